/*
 * Declares the app's single data interface. Local tables come back as flows that keep emitting,
 * and web service calls come back as flows of the server's BaseResponse wrapper. Calls whose HTTP
 * status matters return Retrofit's Response around that wrapper. The only suspend call is the
 * last-search write.
 */
package ir.torlavio.charterflight.data.repository

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity
import ir.torlavio.charterflight.data.model.BaseResponse
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.data.model.GetCaptchaResponseModel
import ir.torlavio.charterflight.data.model.PassengerModel
import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel
import ir.torlavio.charterflight.data.model.WebServicePayAndBuyTicketResponseModel
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The data every view model reads and writes, implemented by RepositoryImpl.
 */
interface Repository {
    /**
     * Emits the whole airport table as a list, which is empty when nothing is stored.
     */
    fun getAirportList(): Flow<List<AirportEntity>>

    /**
     * Nullable: emits null while no route has been stored.
     */
    fun getLastSearch(): Flow<LastSearchEntity?>

    /**
     * Emits the captcha response wrapped in BaseResponse for the given request model.
     */
    fun webServiceGetCaptcha(model: GetCaptchaRequestModel): Flow<BaseResponse<GetCaptchaResponseModel>>

    /**
     * Refreshes the airport and airline tables in the background when empty or a week old.
     */
    fun getNecessaryDataFromServer()

    /**
     * Retrofit's Response lets the caller read the HTTP status as well as the parsed body.
     */
    fun webServicePayAndBuyTicket(requestId: Long, factorId: Long): Flow<Response<BaseResponse<WebServicePayAndBuyTicketResponseModel>>>

    /**
     * date is nullable here, while the 15-day variant takes no date at all.
     */
    fun webServiceAvailable(origin: String, destination: String, date: String?): Flow<BaseResponse<List<WebServiceAvailableResponseModel>>>

    fun getListReservations(): Flow<List<ListReservationsEntity>>

    /**
     * Same origin and destination codes as webServiceAvailable, with the same list of results
     * inside BaseResponse.
     */
    fun webServiceAvailable15Days(origin: String, destination: String): Flow<BaseResponse<List<WebServiceAvailableResponseModel>>>

    /**
     * Reserves the flight, stores the reservation on the device and asks for the payment link.
     */
    fun webServiceReservation(
        requestId: Long,
        mobile: String,
        email: String,
        captchaCode: String,
        passengers: List<PassengerModel>,
        airline: String,
        iatA_code: String,
        from: String,
        to: String,
        date: String,
        time: String
    ): Flow<Response<BaseResponse<WebServicePayAndBuyTicketResponseModel>>>

    /**
     * Suspends until the route, given by code and title for each end, is written.
     */
    suspend fun insertLastSearch(fromCode: String, fromTitle: String, toCode: String, toTitle: String)
}
