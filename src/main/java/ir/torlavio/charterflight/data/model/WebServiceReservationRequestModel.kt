package ir.torlavio.charterflight.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// request to reserve flight
@Serializable
data class WebServiceReservationRequestModel(
    @SerialName("id_request")
    val idRequest: Long,
    @SerialName("captchcode")
    val captchaCode: String,
    val mobile: String,
    val email: String,
    val passengers: List<PassengerModel>
)
