/*
 * Serializable generic wrapper: the JSON "Result" flag becomes isSuccessful, and "Data" becomes an
 * optional payload of type T that defaults to null.
 */
package ir.torlavio.charterflight.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    @SerialName("Result")
    val isSuccessful: Boolean,
    @SerialName("Data")
    val data: T? = null
)
