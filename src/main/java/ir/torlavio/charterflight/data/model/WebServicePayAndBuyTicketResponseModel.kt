/*
 * Holds the server's reply to a pay-and-buy ticket request.
 */
package ir.torlavio.charterflight.data.model

import kotlinx.serialization.Serializable

/**
 * Without SerialName, the serialized key is exactly LinkPayBank.
 */
@Serializable
data class WebServicePayAndBuyTicketResponseModel(
    val LinkPayBank: String
)
