/*
 * Shows airports in a list with one row each, holding the nameFA value and the code, and reports a
 * tapped row through a replaceable callback. The rows on screen come from submitList, while items
 * is a separate holding list that the owner fills.
 */
package ir.torlavio.charterflight.ui.cities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CityItemBaseBinding
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity

class CitiesAdapter : ListAdapter<AirportEntity, RecyclerView.ViewHolder>(AirportDiffCallback()) {

    /**
     * The adapter never reads this itself. It keeps the full set so that a filtered list can be
     * rebuilt from it after submitList has narrowed what is shown.
     */
    internal val items = ArrayList<AirportEntity>()

    internal var onItemClick: (AirportEntity) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<CityItemBaseBinding>(
            inflater,
            R.layout.city_item_dialog_fragment,
            parent,
            false
        )
        return CityViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val airport = getItem(position)
        val binding = (holder as CityViewHolder).binding
        binding.tvCity.text = "${airport.nameFA} , ${airport.code}"

        binding.root.setOnClickListener {
            onItemClick(airport)
        }
    }


}
