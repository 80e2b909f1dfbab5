/*
 * Holds one flight reservation as a serializable record, with the constructor fields used in
 * data-class equality and later-filled display fields kept outside it.
 */
package ir.torlavio.charterflight.data.datasource.local.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListReservationsEntity(
    val idRequest: Long,
    val timeReservation: Long,
    val fromFlight: String,
    val toFlight: String,
    val dateFlight: String,
    val timeFlight: String,
    val mobile: String,
    val airline: String,
    val iatA_code: String,
    val idFactor: Long,
    val totalPrice: Long,
    val NumberTickets: Int,
) {
    // Optional, serialized but not part of equals/hashCode/toString/copy
    var fromFlightFA: String? = null
    var toFlightFA: String? = null
    var logo: String? = null
    /**
     * Serialized under the key AirlineNameEn.
     */
    @SerialName("AirlineNameEn")
    var airlineNameEn : String?=null

    /**
     * True while under 600,000 ms have passed since timeReservation, so both must be epoch
     * milliseconds; a 9-minute-old reservation is active, a 10-minute-old one is not.
     */
    val isActiveReservation: Boolean
        get() = System.currentTimeMillis() - timeReservation < 10 * 60 * 1000
}
