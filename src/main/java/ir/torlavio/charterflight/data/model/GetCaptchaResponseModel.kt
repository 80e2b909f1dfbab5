/*
 * Decodes the captcha reply, which is a numeric request ID plus the captcha link string.
 */
package ir.torlavio.charterflight.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCaptchaResponseModel (
    @SerialName("id_request")
    val requestID:Long,
    @SerialName("link_captcha")
    val linkCaptcha:String
)
