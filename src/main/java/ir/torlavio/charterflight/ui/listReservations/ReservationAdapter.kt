/*
 * Shows stored reservations through ListAdapter. Each submitted list is diffed against the
 * previous one by ReservationDiffCallback, and onBindViewHolder fills one row's texts from its
 * entity. The click lambda comes from the caller, so the screen decides what a tap does.
 */
package ir.torlavio.charterflight.ui.listReservations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListReservationsBinding
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity
import java.text.DecimalFormat

/**
 * The reservations kept on the device; a tap hands the reservation to onItemClick.
 */
class ReservationAdapter(private val onItemClick: (ListReservationsEntity) -> Unit) :
    ListAdapter<ListReservationsEntity, ReservationAdapter.ReservationViewHolder>(ReservationDiffCallback()) {

    class ReservationViewHolder(val binding: ItemListReservationsBinding) : RecyclerView.ViewHolder(binding.root)

    class ReservationDiffCallback : DiffUtil.ItemCallback<ListReservationsEntity>() {
        /**
         * idRequest identifies a row, so a reservation whose other fields change is updated in
         * place, and equals then decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: ListReservationsEntity, newItem: ListReservationsEntity) =
            oldItem.idRequest == newItem.idRequest

        override fun areContentsTheSame(oldItem: ListReservationsEntity, newItem: ListReservationsEntity) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReservationViewHolder(ItemListReservationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        val reservation = getItem(position)
        holder.binding.apply {
            // Each end uses its Persian name when present and falls back to fromFlight or toFlight
            // otherwise.
            routeText.text = "${reservation.fromFlightFA ?: reservation.fromFlight} به ${reservation.toFlightFA ?: reservation.toFlight}"
            dateText.text = "${reservation.dateFlight} - ${reservation.timeFlight}"
            airlineText.text = reservation.airlineNameEn ?: reservation.airline
            // The pattern #,### groups thousands with the default locale's separator: 2000000
            // shows as 2,000,000 in an English locale.
            priceText.text = "${DecimalFormat("#,###").format(reservation.totalPrice)} ریال - ${reservation.NumberTickets} بلیط"
            statusText.text = if (reservation.isActiveReservation) "در انتظار پرداخت" else "مهلت پرداخت تمام شده"
            // Set again on every bind, so a recycled row reports the reservation it now shows.
            root.setOnClickListener { onItemClick(reservation) }
        }
    }
}
