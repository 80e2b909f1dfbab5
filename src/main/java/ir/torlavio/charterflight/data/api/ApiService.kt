/*
 * Declares the app's web calls as Retrofit suspend functions. Two GET calls fetch the airport and
 * airline lists. The captcha, availability, reservation and payment calls are POSTs that send
 * their request model in the body. Every reply is wrapped in BaseResponse.
 */
package ir.torlavio.charterflight.data.api

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirlinesEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity
import ir.torlavio.charterflight.data.model.BaseResponse
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.data.model.GetCaptchaResponseModel
import ir.torlavio.charterflight.data.model.WebServiceAvailableRequestModel
import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel
import ir.torlavio.charterflight.data.model.WebServicePayAndBuyTicketRequestModel
import ir.torlavio.charterflight.data.model.WebServicePayAndBuyTicketResponseModel
import ir.torlavio.charterflight.data.model.WebServiceReservationRequestModel
import ir.torlavio.charterflight.data.model.WebServiceReservationResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The charter-flight web service, paths relative to the base URL that AppComponent gives Retrofit.
 * A body return type throws retrofit2.HttpException on a non-2xx reply; payAndBuyTicket hands back
 * the whole Response, whose code and error body its callers read.
 */
interface ApiService {
    @GET("airports")
    suspend fun getAirportList(): BaseResponse<List<AirportEntity>>

    @GET("airlines")
    suspend fun getAirlineList(): BaseResponse<List<AirlinesEntity>>

    @POST("captcha")
    suspend fun getCaptcha(@Body model: GetCaptchaRequestModel): BaseResponse<GetCaptchaResponseModel>

    @POST("available")
    suspend fun getAvailable(@Body model: WebServiceAvailableRequestModel): BaseResponse<List<WebServiceAvailableResponseModel>>

    @POST("available15days")
    suspend fun getAvailable15Days(@Body model: WebServiceAvailableRequestModel): BaseResponse<List<WebServiceAvailableResponseModel>>

    @POST("reservation")
    suspend fun reservation(@Body model: WebServiceReservationRequestModel): BaseResponse<WebServiceReservationResponseModel>

    /**
     * Because it returns Response, a non-2xx reply does not throw: body() is null and the error
     * body holds the reply. A network failure still throws an IOException, as it does for the
     * other calls.
     */
    @POST("pay")
    suspend fun payAndBuyTicket(@Body model: WebServicePayAndBuyTicketRequestModel): Response<BaseResponse<WebServicePayAndBuyTicketResponseModel>>
}
