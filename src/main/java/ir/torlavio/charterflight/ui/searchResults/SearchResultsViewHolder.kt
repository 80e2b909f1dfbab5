/*
 * Keeps one inflated flight-row binding; its root becomes the recycled item view.
 */
package ir.torlavio.charterflight.ui.searchResults

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSearchResultsBinding

class SearchResultsViewHolder(val binding: ItemSearchResultsBinding) : RecyclerView.ViewHolder(binding.root)
