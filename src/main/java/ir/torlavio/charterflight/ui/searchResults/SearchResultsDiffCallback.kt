/*
 * Tells ListAdapter which flight rows match and whether a matched row must be rebound.
 */
package ir.torlavio.charterflight.ui.searchResults

import androidx.recyclerview.widget.DiffUtil
import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel

/**
 * A flight is the same row when its id, day and time match: the 15-day list may repeat an id.
 */
class SearchResultsDiffCallback : DiffUtil.ItemCallback<WebServiceAvailableResponseModel>() {
    override fun areItemsTheSame(oldItem: WebServiceAvailableResponseModel, newItem: WebServiceAvailableResponseModel) =
        oldItem.id == newItem.id && oldItem.date == newItem.date && oldItem.time == newItem.time

    /**
     * Logo and English airline name are compared beyond equals, so a change in either one redraws
     * the row even where equals leaves them out.
     */
    override fun areContentsTheSame(oldItem: WebServiceAvailableResponseModel, newItem: WebServiceAvailableResponseModel) =
        oldItem == newItem && oldItem.logo == newItem.logo && oldItem.airlineNameEn == newItem.airlineNameEn
}
