/*
 * Holds the reservation reply from the web service: request id, invoice id and the request's total
 * price, mapped from snake-case JSON keys.
 */
package ir.torlavio.charterflight.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebServiceReservationResponseModel(
    @SerialName("id_request")
    val idRequest: Long,
    @SerialName("id_faktor")
    val idFactor: Long,
    @SerialName("totalprice_request")
   val  totalPriceRequest:Long
)
