/*
 * Shows flight search results in a RecyclerView, with list diffing done by
 * SearchResultsDiffCallback. Each row shows the flight's capacity, time, number, airline name and
 * logo. Its price text, colours and click handling depend on whether any seats remain.
 */
package ir.torlavio.charterflight.ui.searchResults

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.ItemSearchResultsBinding
import app.util.extractColor
import app.util.loadImage
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel
import java.text.DecimalFormat

class SearchResultsAdapter :
    ListAdapter<WebServiceAvailableResponseModel, SearchResultsViewHolder>(SearchResultsDiffCallback()) {
    /**
     * Holds a caller-supplied callback for one result; it starts as a lambda that does nothing.
     */
    var setOnItemClickListener: (WebServiceAvailableResponseModel) -> Unit = {}

    // Creates the view holder for one search result row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultsViewHolder {
        return SearchResultsViewHolder(
            binding = ItemSearchResultsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // Binds the flight at the given position; sold-out flights are shown greyed out and not clickable.
    override fun onBindViewHolder(holder: SearchResultsViewHolder, position: Int) {

        val item = getItem(position)
        holder.binding.apply {
            capacityText.text = item.capacity.toString() + " نفر"
            timeText.text = item.time
            numberText.text = item.number
            airlineNameText.text = item.airlineNameEn
            ivLogo.loadImage(item.logo)


            val context = holder.binding.root.context
            // A capacity of zero or below counts as sold out.
            if (item.capacity > 0) {
                root.setOnClickListener(ResultClickListener(this@SearchResultsAdapter,item,1))
                // The pattern groups thousands and drops decimals, so 1250000 becomes "1,250,000".
                priceText.text = DecimalFormat("#,###").format(item.priceFinal) + " ریال"
                priceText.setTextColor(context.extractColor(R.color.purple_dark3))
                // Both branches set the card colour, so a recycled row never keeps the grey of a
                // sold-out flight.
                cardView.setCardBackgroundColor(Color.parseColor("#f4f4f4"))
            } else {
                // A recycled row must not keep the listener of an open flight.
                root.setOnClickListener(null)
                // setOnClickListener marks a view clickable even when given null, so clickable is
                // cleared after it.
                root.isClickable = false
                priceText.text = "بسته شد!"
                priceText.setTextColor(Color.RED)
                cardView.setCardBackgroundColor(Color.LTGRAY)
            }
        }
    }
}
