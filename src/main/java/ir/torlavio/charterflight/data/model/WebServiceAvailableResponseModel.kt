/*
 * Describes one flight offer decoded by kotlinx serialization: its id, final price, capacity,
 * route, flight number, date, time, airline and cabin class come from snake_case keys. iatA_code
 * has no SerialName, so its JSON key is the property name itself.
 */
package ir.torlavio.charterflight.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebServiceAvailableResponseModel(
    @SerialName("ajency_online_ID") val id: Long,
    @SerialName("price_final") val priceFinal: Double,
    @SerialName("capacity") val capacity: Int,
    @SerialName("from") val from: String,
    @SerialName("to") val to: String,
    @SerialName("number_flight") val number: String,
    @SerialName("date_flight") val date: String,
    @SerialName("time_flight") val time: String,
    @SerialName("airline") val airline: String,
    val iatA_code: String,
    @SerialName("cabinclass") val cabinClass: String?
) {
    /**
     * These are mutable body properties with null defaults, so decoding accepts JSON without them
     * and callers can fill them in afterwards.
     */
    @SerialName("logo") var logo: String? = null
    @SerialName("airlineNameEn") var airlineNameEn: String? = null
}
