/*
 * Serializable holder for the JSON "linkticket" and "pnr" strings; each one defaults to null when
 * its field is missing.
 */
package ir.torlavio.charterflight.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeepLinkResponseModel(
    @SerialName("linkticket")
    val linkTicket: String? = null,
    @SerialName("pnr")
    val pnr: String? = null
)
