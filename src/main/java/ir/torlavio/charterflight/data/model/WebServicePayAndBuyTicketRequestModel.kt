package ir.torlavio.charterflight.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//Send ticket for buy to server
@Serializable
data class WebServicePayAndBuyTicketRequestModel(
    @SerialName("id_request")
    val idRequest: Long,
    @SerialName("id_faktor")
    val idFactor: Long,
    val redirectURL: String,
    val redirectMethod: String
)
