/*
 * Holds the flight details sent when asking for a captcha. It serializes to the snake-case JSON
 * keys given in each SerialName and is Parcelable, so one instance can be passed between Android
 * components.
 */
package ir.torlavio.charterflight.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cabinClass may be null; every other field must be given when the object is built.
 */
@Parcelize
@Serializable
data class GetCaptchaRequestModel (
    @SerialName("from_flight")
    val from: String,
    @SerialName("to_flight")
    val to: String,
    @SerialName("date_flight")
    val date: String,
    @SerialName("time_flight")
    val time: String,
    @SerialName("number_flight")
    val number: String,
    @SerialName("ajency_online_ID")
    val agencyOnlineID: Long,
    @SerialName("cabinclass")
    val cabinClass: String?,
    @SerialName("airline")
    val airline: String,
    @SerialName("iatA_code")
    val iatA_code: String
):Parcelable
