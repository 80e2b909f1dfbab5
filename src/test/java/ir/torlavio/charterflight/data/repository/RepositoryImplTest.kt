/*
 * Checks RepositoryImpl end to end against a FlightService, using the API client, DAO and
 * PreferenceHelper from the app's Hilt-generated AppComponent rather than mocks. The service's
 * base URL is published as a system property before the component is read, so links the service
 * returns start with that URL. Each test drives the repository under runBlocking, then inspects
 * both the flows it returns and the Room tables and shared preferences it writes.
 * getNecessaryDataFromServer returns before its work ends, so the tests poll with waitFor or sleep
 * before asserting. After every test the database, the property and the service are closed, in
 * that order.
 */
package ir.torlavio.charterflight.data.repository

import app.di.AppComponent
import app.di.HiltBaseApp
import example.service.FlightService
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.data.model.PassengerModel
import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel
import ir.torlavio.charterflight.utilities.PreferenceHelper
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import saman.zamani.persiandate.PersianDate

/**
 * The repository as the app's component builds it, against the flight-service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryImplTest {
    /**
     * Property initializers run in declaration order, so the base URL is set before the fields
     * below ask the component for the API service; the logo, captcha and bank links asserted later
     * all start with it.
     */
    private val service = FlightService().also { System.setProperty(AppComponent.BASE_URL_PROPERTY, it.baseUrl) }
    /**
     * Under Robolectric the application object is the manifest's HiltBaseApp subclass; its
     * generated component gives the test the same providers the app itself uses.
     */
    private val component = (RuntimeEnvironment.getApplication() as HiltBaseApp).generatedComponent() as AppComponent
    private val api = component.apiService.get()
    private val dao = component.dao.get()
    private val preferences: PreferenceHelper = component.preferenceHelper.get()
    /**
     * Built by hand from the component's parts, so RepositoryImpl is exercised with the real Room
     * database and shared preferences.
     */
    private val repository = RepositoryImpl(api, dao, preferences)

    @After
    fun close() {
        // Runs after every test, so the next test starts with the property cleared and the service
        // stopped.
        component.appDatabase.get().close()
        System.clearProperty(AppComponent.BASE_URL_PROPERTY)
        service.close()
    }

    @Test
    fun theAirportListIsFetchedWhenTheTableIsEmptyAndThenServedFromTheDevice() = runBlocking {
        // first() takes only the first emission; with an empty airport table this is expected to
        // come from the service.
        val fetched = repository.getAirportList().first()
        // With the service closed, any network call would now fail, so an equal second read proves
        // the list is served from the device.
        service.close()

        assertEquals(AirportEntity(1, "Tehran", "تهران", "THR"), fetched.first())
        assertEquals(fetched, repository.getAirportList().first())
    }

    @Test
    fun theWeeklyRefreshFollowsTheStoredTimestamps() = runBlocking {
        repository.getNecessaryDataFromServer()
        // The service supplies 8 airports and 5 airlines; the test polls until both tables hold
        // them.
        waitFor { runBlocking { dao.getAirports().first().size == 8 && dao.getAirlines().first().size == 5 } }
        // A nonzero airline timestamp shows the refresh has recorded its time before the next step
        // relies on the stored timestamps.
        waitFor { preferences.sharedPref.getLong("LastUpdateAirlinesList", 0) > 0 }

        // refreshed less than a week ago: a table is left as it is
        dao.insertAirports(listOf(AirportEntity(99, "Nowhere", "هیچ‌جا", "NOW")))
        // The timestamps are fresh, so no fetch is expected; the sleep gives a wrongly started
        // refresh time to replace the table, which would turn 9 rows back into 8.
        repository.getNecessaryDataFromServer()
        Thread.sleep(500)
        assertEquals(9, dao.getAirports().first().size)

        // eight days ago: the table is fetched again
        val eightDaysAgo = System.currentTimeMillis() - 8 * 24 * 3600 * 1000L
        // Only the airport timestamp is backdated, so only the airport table is expected to be
        // fetched again.
        PreferenceHelper.putPreference(preferences.sharedPref, "LastUpdateAirportList", eightDaysAgo)
        repository.getNecessaryDataFromServer()
        // Returning to exactly 8 shows the refetch replaced the table rather than adding to it,
        // dropping airport 99.
        waitFor { runBlocking { dao.getAirports().first().size == 8 } }
        assertTrue(preferences.sharedPref.getLong("LastUpdateAirportList", 0) > eightDaysAgo)

        // a week old again after more Home starts, each adding a watcher on each table: the
        // refresh settles, and no read finds the table empty while it runs
        repeat(7) { repository.getNecessaryDataFromServer() }
        PreferenceHelper.putPreference(preferences.sharedPref, "LastUpdateAirportList", eightDaysAgo)
        PreferenceHelper.putPreference(preferences.sharedPref, "LastUpdateAirlinesList", eightDaysAgo)
        repository.getNecessaryDataFromServer()
        // About 100 samples, one every 20 ms over roughly 2 s; a set of just {8} means no sample
        // saw an empty or partly filled table during the refresh.
        val sizes = (1..100).map { Thread.sleep(20); dao.getAirports().first().size }
        val settled = preferences.sharedPref.getLong("LastUpdateAirportList", 0)
        Thread.sleep(1000)
        assertEquals(setOf(8), sizes.toSet())
        assertTrue(settled > eightDaysAgo)
        // The timestamp is unchanged a second after the refresh settled, so the extra calls did
        // not start refresh after refresh.
        assertEquals(settled, preferences.sharedPref.getLong("LastUpdateAirportList", 0))

        // a week old while the server can't be reached: the cached tables stay
        PreferenceHelper.putPreference(preferences.sharedPref, "LastUpdateAirportList", eightDaysAgo)
        PreferenceHelper.putPreference(preferences.sharedPref, "LastUpdateAirlinesList", eightDaysAgo)
        // The refresh now fails; the counts show the cached 8 airports and 5 airlines are kept
        // rather than cleared.
        service.close()
        repository.getNecessaryDataFromServer()
        Thread.sleep(500)
        assertEquals(8, dao.getAirports().first().size)
        assertEquals(5, dao.getAirlines().first().size)
    }

    @Test
    fun flightsOfADateComeWithTheAirlineNameAndLogoAndTheNext15DaysTogether() = runBlocking {
        // The airline rows are inserted first, so the repository has names and logos to attach to
        // each flight.
        dao.insertAirlines(api.getAirlineList().data!!)
        // Tomorrow as a Jalali date string, the form both webServiceAvailable and the returned
        // flights use.
        val tomorrow = jalali(System.currentTimeMillis() + 24 * 3600 * 1000L)

        val day = repository.webServiceAvailable("THR", "MHD", tomorrow).first().data!!
        val fifteenDays = repository.webServiceAvailable15Days("THR", "MHD").first().data!!

        val iranAir = day.first { it.iatA_code == "IR" }
        assertEquals(listOf("IR401", tomorrow, "07:30", "Iran Air", service.baseUrl + "logo/IR.png"),
            listOf(iranAir.number, iranAir.date, iranAir.time, iranAir.airlineNameEn, iranAir.logo))
        assertTrue(day.all { it.from == "THR" && it.to == "MHD" && it.logo != null })
        // IR401 appears on 15 distinct dates, one for each day of the 15-day window.
        assertEquals(15, fifteenDays.filter { it.number == "IR401" }.map { it.date }.distinct().size)
    }

    @Test
    fun aReservationIsStoredOnTheDeviceAndAnswersWithThePaymentLink() = runBlocking {
        val flight = firstFlight("THR", "KIH")
        // The captcha request carries the chosen flight's fields; the answer's requestID ties the
        // later reservation to it.
        val captcha = repository.webServiceGetCaptcha(captchaRequest(flight)).first().data!!
        assertTrue(captcha.linkCaptcha.startsWith(service.baseUrl + "captcha/"))

        // captchaCode gives the right answer for that request, so the reservation passes the
        // captcha check.
        val response = repository.webServiceReservation(
            captcha.requestID, "09120000000", "user@mail.example", service.captchaCode(captcha.requestID)!!,
            listOf(PassengerModel("آقای", "ADL"), PassengerModel("خانم", "CHD")),
            flight.airline, flight.iatA_code, flight.from, flight.to, flight.date, flight.time
        ).first()

        assertEquals(200, response.code())
        assertTrue(response.body()!!.data!!.LinkPayBank.startsWith(service.baseUrl + "bank/"))
        val stored = dao.getListReservations().first().single()
        // Two passengers give NumberTickets 2; "Y9" is the iatA_code the service gives this
        // THR-KIH flight.
        assertEquals(listOf(captcha.requestID, flight.from, flight.to, flight.date, flight.time, "09120000000", flight.airline, "Y9", 2),
            listOf(stored.idRequest, stored.fromFlight, stored.toFlight, stored.dateFlight, stored.timeFlight, stored.mobile, stored.airline, stored.iatA_code, stored.NumberTickets))
        // The stored total is priceFinal times the two passengers, as a Long.
        assertEquals((flight.priceFinal * 2).toLong(), stored.totalPrice)
        // Fetching the flight again shows the service took two seats from its capacity.
        assertEquals(flight.capacity - 2, firstFlight("THR", "KIH").capacity)
    }

    @Test
    fun aWrongCaptchaIsRefusedWithAFreshCaptchaInTheNote() = runBlocking {
        val flight = firstFlight("THR", "KIH")
        val captcha = repository.webServiceGetCaptcha(captchaRequest(flight)).first().data!!
        // Picks whichever of two codes differs from the right one, so the answer is always wrong.
        val wrong = if (service.captchaCode(captcha.requestID) == "00000") "11111" else "00000"

        try {
            // A refused reservation reaches the test as an HttpException thrown from first();
            // reaching fail means it was accepted.
            repository.webServiceReservation(captcha.requestID, "09120000000", "user@mail.example", wrong,
                listOf(PassengerModel("آقای", "ADL")), flight.airline, flight.iatA_code, flight.from, flight.to, flight.date, flight.time).first()
            fail("a wrong captcha was accepted")
        } catch (e: HttpException) {
            // The error body's Note is itself a JSON string, so it is parsed a second time to read
            // the new captcha's id_request and link_captcha.
            val note = JSONObject(JSONObject(e.response()!!.errorBody()!!.string()).getString("Note"))
            assertTrue(note.getLong("id_request") != captcha.requestID)
            assertTrue(note.getString("link_captcha").startsWith(service.baseUrl + "captcha/"))
        }
        // A refused reservation leaves nothing in the reservations table.
        assertEquals(emptyList<Any>(), dao.getListReservations().first())
    }

    @Test
    fun aStoredReservationCanAskForThePaymentLinkAgainAndAnUnknownOneIsRefused() = runBlocking {
        val flight = firstFlight("THR", "MHD")
        val captcha = repository.webServiceGetCaptcha(captchaRequest(flight)).first().data!!
        repository.webServiceReservation(captcha.requestID, "09120000000", "user@mail.example", service.captchaCode(captcha.requestID)!!,
            listOf(PassengerModel("آقای", "ADL")), flight.airline, flight.iatA_code, flight.from, flight.to, flight.date, flight.time).first()
        val stored = dao.getListReservations().first().single()

        val again = repository.webServicePayAndBuyTicket(stored.idRequest, stored.idFactor).first()
        // idFactor + 1 names an invoice the service never issued.
        val unknown = repository.webServicePayAndBuyTicket(stored.idRequest, stored.idFactor + 1).first()

        assertEquals(service.baseUrl + "bank/" + stored.idFactor, again.body()!!.data!!.LinkPayBank)
        // Unlike a refused reservation, this refusal does not throw: the Response comes back with
        // code 400, a null body and the message in errorBody.
        assertEquals(400, unknown.code())
        assertNull(unknown.body())
        assertEquals("فاکتور پیدا نشد", JSONObject(unknown.errorBody()!!.string()).getString("Note"))
    }

    /**
     * Tomorrow's first flight on the route; first() throws NoSuchElementException if the route has
     * none.
     */
    private suspend fun firstFlight(from: String, to: String): WebServiceAvailableResponseModel =
        repository.webServiceAvailable(from, to, jalali(System.currentTimeMillis() + 24 * 3600 * 1000L)).first().data!!.first()

    /**
     * Copies the flight's identifying fields into the captcha request in the order its constructor
     * takes them.
     */
    private fun captchaRequest(flight: WebServiceAvailableResponseModel) = GetCaptchaRequestModel(
        flight.from, flight.to, flight.date, flight.time, flight.number, flight.id, flight.cabinClass, flight.airline, flight.iatA_code
    )

    /**
     * Locale.US keeps the digits ASCII; month and day are zero-padded to two digits, so the
     * strings match the service's dates exactly.
     */
    private fun jalali(millis: Long) = PersianDate(millis).let { String.format(Locale.US, "%04d-%02d-%02d", it.year, it.month, it.day) }

    /**
     * Polls every 20 ms for up to 10 s, then fails with IllegalStateException "timed out"; it
     * never runs the main looper, so it only suits work done on other threads.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
