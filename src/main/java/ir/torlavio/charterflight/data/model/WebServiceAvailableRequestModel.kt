/*
 * Carries origin, destination and an optional date under snake_case JSON keys for kotlinx
 * serialization; the date defaults to null when absent.
 */
package ir.torlavio.charterflight.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebServiceAvailableRequestModel(
    @SerialName("from_flight") val from: String,
    @SerialName("to_flight") val to: String,
    @SerialName("date_flight") val date: String? = null
)
