/*
 * Holds one city row's binding, whose root is the view the RecyclerView recycles.
 */
package ir.torlavio.charterflight.ui.cities

import androidx.recyclerview.widget.RecyclerView
import app.binding.CityItemBaseBinding

class CityViewHolder(val binding: CityItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
