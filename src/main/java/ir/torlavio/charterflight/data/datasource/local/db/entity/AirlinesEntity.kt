/*
 * Serializable airline record; without @SerialName, each serialized key equals its property name,
 * capitalization included.
 */
package ir.torlavio.charterflight.data.datasource.local.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class AirlinesEntity(
    val AirlineIata: String,
    val AirlineNameFa: String,
    val AirlineNameEn: String,

    val AirlineLogo: String,
    val AirlineUrlSite: String
)
