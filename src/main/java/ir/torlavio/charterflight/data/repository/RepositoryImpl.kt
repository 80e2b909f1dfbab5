/*
 * Connects the remote API, the local database DAO and shared preferences behind the Repository
 * interface. Local tables for airports, last searches and reservations are passed out as DAO
 * flows. Each network call is wrapped in a cold flow that sends its request only when collected.
 * getNecessaryDataFromServer starts two background collectors that reload the airport and airline
 * tables when they are empty or stale, and stores the refresh time in preferences. Availability
 * results are filled in from that airline table, and a reservation is stored locally before
 * payment is requested for the factor the server returns.
 */
package ir.torlavio.charterflight.data.repository

import ir.torlavio.charterflight.data.api.ApiService
import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDao
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.data.model.PassengerModel
import ir.torlavio.charterflight.data.model.WebServiceAvailableRequestModel
import ir.torlavio.charterflight.data.model.WebServicePayAndBuyTicketRequestModel
import ir.torlavio.charterflight.data.model.WebServiceReservationRequestModel
import ir.torlavio.charterflight.utilities.IoLauncher
import ir.torlavio.charterflight.utilities.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * The class keeps no state besides its three collaborators; the preferences hold the last refresh
 * times of the airport and airline tables.
 */
class RepositoryImpl(
    private val webService: ApiService,
    private val flightDao: AppDao,
    private val preferenceHelper: PreferenceHelper
) : Repository {

    override fun getAirportList(): Flow<List<AirportEntity>> {
        // An empty local list is filled from the server and not emitted; the dao flow emits again after the insert
        return flightDao.getAirports().filter { data ->
            if (data.isEmpty()) {
                // If the server returns null data, nothing is inserted and the empty list is still
                // dropped, so the flow waits for the next table change; an exception from the call
                // ends the flow at its collector.
                webService.getAirportList().data?.let { airportList ->
                    flightDao.insertAirports(airportList)
                }
                false
            } else {
                // Only non-empty lists pass, and distinctUntilChanged then drops any list equal to
                // the one emitted just before it.
                true
            }
        }.distinctUntilChanged().flowOn(Dispatchers.IO)
    }

    override fun getLastSearch() = flightDao.getLastSearch()

    /**
     * The request is sent each time this flow is collected, not when the method is called.
     */
    override fun webServiceGetCaptcha(model: GetCaptchaRequestModel) = flow {
        emit(webService.getCaptcha(model))
    }

    override fun getNecessaryDataFromServer() {
        //Airports
        IoLauncher.launchIo {
            // This flow never ends. Every change to the airport table runs this block again,
            // and writing the new timestamp after the insert is what stops the refreshed list from
            // triggering another fetch. A failed fetch ends it in the catch.
            flightDao.getAirports().onEach { list ->
                val currentTime = System.currentTimeMillis()
                val lastUpdateAirportList =
                    preferenceHelper.sharedPref.getLong("LastUpdateAirportList", 0L)
                // The threshold is 604,800,000 ms, which is seven days. A time that was never
                // written reads as 0, so the difference is always above the threshold and the list
                // is fetched. A time written one day earlier gives 86,400,000, which is below it,
                // so a non-empty list is kept.
                if (list.isEmpty() || (currentTime - lastUpdateAirportList > 604_800_000L)) {
                    val airportList = webService.getAirportList().data
                    // The list is replaced and the timestamp written only when the server returned
                    // data. A failure or a null result leaves the cached list and the time in place.
                    if (airportList != null) {
                        flightDao.replaceAirports(airportList)
                        // The time is read again after the replace instead of reusing currentTime,
                        // so the stored value marks when the write finished.
                        PreferenceHelper.putPreference(
                            preferenceHelper.sharedPref,
                            "LastUpdateAirportList",
                            System.currentTimeMillis()
                        )
                    }
                }
            }.catch {}.collect()
        }
        //Airlines
        IoLauncher.launchIo {
            // This follows the same refresh rule as the airports, with its own timestamp key; the
            // availability calls read logos and English names from this table.
            flightDao.getAirlines().onEach { list ->
                val currentTime = System.currentTimeMillis()
                val lastUpdateAirlinesList =
                    preferenceHelper.sharedPref.getLong("LastUpdateAirlinesList", 0L)
                if (list.isEmpty() || (currentTime - lastUpdateAirlinesList > 604_800_000L)) {
                    val airlineList = webService.getAirlineList().data
                    if (airlineList != null) {
                        flightDao.replaceAirlines(airlineList)
                        PreferenceHelper.putPreference(
                            preferenceHelper.sharedPref,
                            "LastUpdateAirlinesList",
                            System.currentTimeMillis()
                        )
                    }
                }
            }.catch {}.collect()
        }
    }

    /**
     * The redirect fields are fixed; only the two ids come from the caller, and the call runs only
     * when the flow is collected.
     */
    override fun webServicePayAndBuyTicket(requestId: Long, factorId: Long) = flow {
        val model = WebServicePayAndBuyTicketRequestModel(
            idRequest = requestId,
            idFactor = factorId,
            redirectURL = "charter118://application",
            redirectMethod = "Get"
        )
        emit(webService.payAndBuyTicket(model))
    }

    override fun webServiceAvailable(origin: String, destination: String, date: String?) = flow {
        emit(
            webService.getAvailable(
                WebServiceAvailableRequestModel(
                    from = origin,
                    to = destination,
                    date = date
                )
            )
        )
    }.onEach {
        // Each returned flight is filled in place with the logo and English name of the local
        // airline matched by iatA_code. A flight with no match keeps its fields, and a failed
        // lookup skips only that flight.
        if (!it.data.isNullOrEmpty()) {
            for (i in it.data) {
                try {
                    val airline = flightDao.getAirline(i.iatA_code)
                    if (airline != null) {
                        i.logo = airline.AirlineLogo
                        i.airlineNameEn = airline.AirlineNameEn
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun getListReservations() = flightDao.getListReservations()

    /**
     * This works like webServiceAvailable but sends no date, and it applies the same airline
     * fill-in to each result.
     */
    override fun webServiceAvailable15Days(origin: String, destination: String) = flow {
        emit(
            webService.getAvailable15Days(
                WebServiceAvailableRequestModel(
                    from = origin,
                    to = destination,
                )
            )
        )
    }.onEach {
        if (!it.data.isNullOrEmpty()) {
            for (i in it.data) {
                try {
                    val airline = flightDao.getAirline(i.iatA_code)
                    if (airline != null) {
                        i.logo = airline.AirlineLogo
                        i.airlineNameEn = airline.AirlineNameEn
                    }
                } catch (e: Exception) {

                }
            }
        }

    }

    override fun webServiceReservation(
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
    ) = flow {
        val model = WebServiceReservationRequestModel(
            idRequest = requestId,
            captchaCode = captchaCode,
            mobile = mobile,
            email = email,
            passengers = passengers,
        )

        val call = webService.reservation(model)

        // An unsuccessful call fails the flow with a fixed user-facing message before anything is
        // stored.
        if (!call.isSuccessful) {
            throw  Exception("خطا در رزرو بلیط ، لطفا بعدا تلاش کنید.")
        }
        var response = call.data
        // When the call succeeds but carries no data, the flow completes without emitting and
        // nothing is stored or paid.
        if (response != null) {

            // NumberTickets counts the passengers sent, so three passengers store 3; the factor id
            // and total price come from the server response.
            val listReservationsEntity = ListReservationsEntity(
                idRequest = requestId,
                timeReservation = System.currentTimeMillis(),
                fromFlight = from,
                toFlight = to,
                dateFlight = date,
                timeFlight = time,
                mobile = mobile,
                airline = airline,
                iatA_code = iatA_code,
                idFactor = response.idFactor,
                totalPrice = response.totalPriceRequest,
                NumberTickets = passengers.size
            )

            // The record is written before the payment call, so it stays in the table even if
            // payment fails.
            flightDao.insertListReservation(listReservationsEntity)

            // Payment uses the ids from the response, not the requestId argument.
            val payModel = WebServicePayAndBuyTicketRequestModel(
                idRequest = response.idRequest,
                idFactor = response.idFactor,
                redirectURL = "charter118://application",
                redirectMethod = "Get"
            )
            emit(webService.payAndBuyTicket(payModel))

        }
    }

    override suspend fun insertLastSearch(
        fromCode: String,
        fromTitle: String,
        toCode: String,
        toTitle: String
    ) {
        // Each search is stored with the current time; a route already stored takes the new time.
        flightDao.insertLastSearch(
            LastSearchEntity(
                id = 0,
                date = System.currentTimeMillis(),
                fromCode = fromCode,
                fromTitle = fromTitle,
                toCode = toCode,
                toTitle = toTitle
            )
        )
    }

}
