/*
 * Serializable airport record mapped from snake_case serial names; only code_int is required, and
 * missing names or IATA code decode as null.
 */
package ir.torlavio.charterflight.data.datasource.local.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AirportEntity(
    @SerialName("code_int")
    val id: Int,
    @SerialName("name_en")
    val nameEN: String? = null,
    @SerialName("name_fa")
    val nameFA: String? = null,
    @SerialName("iatA_airport")
    val code: String? = null
)
