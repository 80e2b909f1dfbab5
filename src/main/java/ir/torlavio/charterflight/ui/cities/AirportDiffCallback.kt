/*
 * Lets DiffUtil match airports by id and redraw a row only when equals sees a change. For example,
 * a new nameFA under the same id counts as a changed row, not a new one.
 */
package ir.torlavio.charterflight.ui.cities

import androidx.recyclerview.widget.DiffUtil
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity

class AirportDiffCallback : DiffUtil.ItemCallback<AirportEntity>() {
    override fun areItemsTheSame(oldItem: AirportEntity, newItem: AirportEntity) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AirportEntity, newItem: AirportEntity) = oldItem == newItem
}
