/*
 * Walks the booking flow through the UI against FlightService: cities chosen in
 * CitiesDialogFragment, a search for tomorrow or the next 15 days, the sorted result rows,
 * passenger counts and forms, the reservation with its captcha, and paying again from the stored
 * reservations list. The helpers build on each other: search starts the app and waits for the
 * airlines, toReservation carries on to ReservationFragment, and row and text read view holders
 * after laying the list out. Network and database work runs off the main thread, so every step
 * that waits for it uses AppDriver.waitFor rather than idle.
 */
package ir.torlavio.charterflight.ui

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding.LastConfirmBindingBase
import app.binding.PassengerCounterBinding
import app.binding.ReservationBinding
import app.binding.ReservationListBindingBase
import app.navigation.PassengerAdapter
import app.di.AppComponent
import app.di.HiltBaseApp
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.data.model.PassengerModel
import ir.torlavio.charterflight.data.repository.RepositoryImpl
import ir.torlavio.charterflight.ui.cities.CitiesDialogFragment
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.PersianDatePicker
import ir.torlavio.charterflight.ui.lastConfirm.LastConfirmFragment
import ir.torlavio.charterflight.ui.reservation.ReservationFragment
import ir.torlavio.charterflight.ui.reservation.ReservationViewModel
import ir.torlavio.charterflight.ui.reservationGuide.ReservationGuideFragment
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the search results to the payment: the results, the passenger counts and forms, the
 * guide, the reservation, and the reservations kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    private val app = AppDriver()
    /**
     * A getter, so each use asks the current application's component.
     */
    private val dao get() = ((RuntimeEnvironment.getApplication() as HiltBaseApp).generatedComponent() as AppComponent).dao.get()

    @After
    fun stop() = app.close()

    /**
     * Opens the city dialog registered under tag, types a code into its first child EditText,
     * waits for a single match and taps it.
     */
    private fun pick(field: Int, tag: String, typed: String) {
        app.click(field)
        val dialog = app.activity.supportFragmentManager.findFragmentByTag(tag) as CitiesDialogFragment
        // The airport rows load off the main thread, so the list is awaited before typing.
        app.waitFor { app.list(R.id.recyclerView, dialog.requireView()).adapter!!.itemCount > 0 }
        ((dialog.requireView() as ViewGroup).getChildAt(0) as EditText).setText(typed)
        // the filtered list is diffed off the main thread
        app.waitFor { app.list(R.id.recyclerView, dialog.requireView()).adapter!!.itemCount == 1 }
        // The only row left is the typed airport.
        app.list(R.id.recyclerView, dialog.requireView()).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
    }

    /** Searches the route from Home, for the day after today or, with no date, the next 15 days. */
    private fun search(from: String, to: String, tomorrow: Boolean) {
        app.start()
        // The result rows show airline names, so the 5 airlines must be stored before searching.
        app.waitFor { runBlocking { dao.getAirlines().first().size == 5 } }
        app.click(R.id.layout_airfare)
        pick(R.id.etSource, "Source", from)
        pick(R.id.etDestination, "Destination", to)
        if (tomorrow) {
            app.click(R.id.ivCalendar)
            val dialog = ShadowDialog.getLatestDialog()
            // 86,400,000 ms is one day, so the picker shows tomorrow.
            dialog.findViewById<PersianDatePicker>(R.id.datePicker)!!.setDisplayDate(Date(System.currentTimeMillis() + 86_400_000L))
            dialog.findViewById<View>(R.id.positive_button)!!.performClick()
        } else {
            (app.view<View>(R.id.tvSearchNext15Days).parent as ViewGroup).getChildAt(0).performClick()
        }
        app.click(R.id.layoutSearch)
        // A search ends with either rows or the visible message, so both outcomes end the wait.
        app.waitFor { app.list(R.id.recyclerResult).adapter!!.itemCount > 0 || app.view<View>(R.id.tvMessage).visibility == View.VISIBLE }
    }

    private fun row(position: Int): View {
        // Polls until the row is bound, laying the list out on each try.
        app.waitFor { app.list(R.id.recyclerResult).findViewHolderForAdapterPosition(position) != null }
        return app.list(R.id.recyclerResult).findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theResultsShowTheDaysFlightsSortedAsAskedAndStepTheDay() {
        search("THR", "MHD", tomorrow = true)
        val first = row(0)
        // The first row's airline, number, time, seat count and price with thousands separators.
        assertEquals(listOf("Iran Air", "IR401", "07:30", "40 نفر", "28,500,000 ریال"),
            listOf(R.id.airlineNameText, R.id.numberText, R.id.timeText, R.id.capacityText, R.id.priceText).map { text(first, it) })

        // the first tap sorts the dearest first, the next one the cheapest
        app.click(R.id.layoutFilterPrice)
        // W5061 is expected to be the dearest flight, first after one tap.
        app.waitFor { text(row(0), R.id.numberText) == "W5061" }
        app.click(R.id.layoutFilterPrice)
        app.waitFor { text(row(0), R.id.numberText) != "W5061" }

        val day = app.view<TextView>(R.id.tvDate).text.toString()
        val connectivity = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // With no active network, the next-day tap is refused with a toast and the date stays.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.click(R.id.layoutNextDay)
        assertEquals("اینترنت متصل نیست!", ShadowToast.getTextOfLatestToast())
        assertEquals(day, app.view<TextView>(R.id.tvDate).text.toString())
        // The saved network info is put back so later taps reach the service.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        app.click(R.id.layoutNextDay)
        assertNotEquals(day, app.view<TextView>(R.id.tvDate).text.toString())
        app.click(R.id.layoutBeforeDay)
        // Next day then previous day returns to the same date.
        assertEquals(day, app.view<TextView>(R.id.tvDate).text.toString())
    }

    @Test
    fun soldOutFlightsAreGreyAndCannotBeBookedAndAnEmptyRouteSaysSo() {
        // The 15-day search on this route starts with a sold-out flight.
        search("AWZ", "MHD", tomorrow = false)
        val soldOut = row(0)
        assertEquals("بسته شد!", text(soldOut, R.id.priceText))
        assertEquals(Color.LTGRAY, (soldOut as CardView).cardBackgroundColor.defaultColor)
        soldOut.performClick()
        app.idle()
        // Tapping a sold-out row opens no passenger counter.
        assertNull(app.shown().parentFragmentManager.findFragmentByTag("SelectNumberPassengersFragment"))

        // Back returns to the search form, where the route is changed to one with no flights.
        app.activity.onBackPressed()
        app.idle()
        pick(R.id.etSource, "Source", "TBZ")
        pick(R.id.etDestination, "Destination", "KIH")
        app.click(R.id.layoutSearch)
        app.waitFor { app.view<View>(R.id.tvMessage).visibility == View.VISIBLE }
        assertEquals(app.activity.getString(R.string.There_is_no_flight_available_on_this_day), app.view<TextView>(R.id.tvMessage).text.toString())
    }

    /** Books the first flight of tomorrow's THR-KIH for one adult, up to the reservation screen. */
    private fun toReservation(): ReservationBinding {
        search("THR", "KIH", tomorrow = true)
        row(0).performClick()
        app.idle()
        val counter = app.shown().parentFragmentManager.findFragmentByTag("SelectNumberPassengersFragment") as DialogFragment
        // Accepted with the default count of one adult.
        DataBindingUtil.getBinding<PassengerCounterBinding>(counter.requireView())!!.acceptLayout.performClick()
        app.idle()
        app.click(R.id.layoutReservation)
        // The captcha is fetched off the main thread; the screen is usable once it arrives.
        app.waitFor { viewModel().captchaResponseLiveData.value != null }
        return DataBindingUtil.getBinding(app.shown().requireView())!!
    }

    /**
     * With the fragment as owner, ViewModelProvider returns the fragment's existing
     * ReservationViewModel rather than a new one.
     */
    private fun viewModel() = ViewModelProvider(app.shown() as ReservationFragment)[ReservationViewModel::class.java]

    @Test
    fun theCountsNeverGoBelowZeroAndTheFormsFollowThemToTheReservation() {
        search("THR", "KIH", tomorrow = true)
        row(0).performClick()
        app.idle()
        val counter = app.shown().parentFragmentManager.findFragmentByTag("SelectNumberPassengersFragment") as DialogFragment
        val counts = DataBindingUtil.getBinding<PassengerCounterBinding>(counter.requireView())!!
        // panel one takes an adult off, two adds one; seven adds a child, four an infant
        counts.decrementAdultLayout.performClick()
        // The default one adult goes to 0 and stays there on the second decrement.
        counts.decrementAdultLayout.performClick()
        // Bound text updates lazily; this applies it before the text is read.
        counts.executePendingBindings()
        assertEquals("0", counts.adultCountText.text.toString())
        // Ends with 2 adults, 1 child and 1 infant, so four forms follow.
        counts.incrementAdultLayout.performClick()
        counts.incrementAdultLayout.performClick()
        counts.incrementChildLayout.performClick()
        counts.incrementBabyLayout.performClick()
        counts.acceptLayout.performClick()
        app.idle()

        assertEquals(R.id.enterPassengerInformationFragment, app.destination())
        val forms = app.list(R.id.recyclerView).adapter as PassengerAdapter
        // Each form is titled by passenger type and numbered within that type.
        assertEquals(listOf("بزرگسال 1", "بزرگسال 2", "کودک 1", "نوزاد 1"), forms.passengers.map { it.titleTemp })

        app.click(R.id.layoutQuestion)
        val guide = app.shown().parentFragmentManager.findFragmentByTag("ReservationGuideFragment") as ReservationGuideFragment
        guide.requireView().findViewById<View>(R.id.layoutCancel)!!.performClick()
        app.idle()
        // Cancel dismisses the guide.
        assertTrue(guide.isRemoving || !guide.isAdded)

        app.click(R.id.layoutReservation)
        assertEquals(R.id.reservationFragment, app.destination())
        // The reservation screen receives one passenger per form, typed in the same order.
        assertEquals(listOf("ADL", "ADL", "CHD", "INF"), viewModel().passengers.map { it.passengerType })
    }

    @Test
    fun theReservationAsksForEachFieldRefusesAWrongCaptchaAndOpensTheBank() {
        val form = toReservation()
        // An empty form is refused, starting with the toast asking for the mobile number.
        form.reserveLayout.performClick()
        app.waitFor { ShadowToast.getTextOfLatestToast() == "لطفا موبایل وارد کنید" }

        form.mobileInput.setText("09120000000")
        form.emailInput.setText("user@mail.example")
        val captcha = viewModel().captchaResponseLiveData.value!!
        // Whichever of two codes differs from the right one.
        form.captchaInput.setText(if (app.service.captchaCode(captcha.requestID) == "00000") "11111" else "00000")
        form.reserveLayout.performClick()
        // A wrong captcha makes the view model load a new captcha, so its requestID changes.
        app.waitFor { viewModel().captchaResponseLiveData.value!!.requestID != captcha.requestID }
        assertEquals(app.activity.getString(R.string.Please_enter_correct_captcha_code), ShadowToast.getTextOfLatestToast())

        // The right code for the new captcha.
        form.captchaInput.setText(app.service.captchaCode(viewModel().captchaResponseLiveData.value!!.requestID))
        form.reserveLayout.performClick()
        // peek leaves the intent in place for started() below to take.
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertTrue(app.started()!!.data.toString().startsWith(app.service.baseUrl + "bank/"))
        // A successful reservation is also kept on the device with the entered mobile number.
        assertEquals("09120000000", runBlocking { dao.getListReservations().first() }.single().mobile)

        // the server can't be reached: it says so
        app.service.close()
        form.reserveLayout.performClick()
        app.waitFor { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.Error_communicating_with_server_please_contact_support) }
    }

    @Test
    fun theReservationsListPaysAgainWithinTenMinutesAndSaysWhenTheTimeIsOver() {
        app.start()
        // A repository built by hand makes a real reservation on the service to list.
        val repository = ((RuntimeEnvironment.getApplication() as HiltBaseApp).generatedComponent() as AppComponent).let {
            RepositoryImpl(it.apiService.get(), it.dao.get(), it.preferenceHelper.get())
        }
        runBlocking {
            val flight = repository.webServiceAvailable15Days("THR", "MHD").first().data!!.first()
            val captcha = repository.webServiceGetCaptcha(GetCaptchaRequestModel(flight.from, flight.to, flight.date, flight.time,
                flight.number, flight.id, flight.cabinClass, flight.airline, flight.iatA_code)).first().data!!
            repository.webServiceReservation(captcha.requestID, "09120000000", "user@mail.example", app.service.captchaCode(captcha.requestID)!!,
                listOf(PassengerModel("آقای", "ADL")), flight.airline, flight.iatA_code, flight.from, flight.to, flight.date, flight.time).first()
            // Eleven minutes ago is outside the ten-minute window for paying again.
            val old = System.currentTimeMillis() - 11 * 60 * 1000L
            dao.insertListReservation(ListReservationsEntity(1, old, "THR", "KIH", "1405-01-01", "08:45", "0912", "Kish Air", "Y9", 2, 1, 1))
        }
        app.activity.binding.mobileMenuUserTextView.performClick()
        app.idle()
        val list = DataBindingUtil.getBinding<ReservationListBindingBase>(app.shown().requireView())!!.recyclerView
        // This list is read from the fragment's binding, so it is laid out here rather than
        // through app.list.
        fun row(position: Int): View {
            app.waitFor { list.apply { measure(0, 0); layout(0, 0, 1000, 5000) }.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        // the newest first: the reservation just made, then the one made 11 minutes ago
        row(1).performClick()
        app.idle()
        assertEquals("مهلت رزرو بلیت تمام شده", ShadowToast.getTextOfLatestToast())
        // Row 0, the fresh reservation, opens a bank link again.
        row(0).performClick()
        app.waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertTrue(app.started()!!.data.toString().startsWith(app.service.baseUrl + "bank/"))

        // a reservation the server does not know: its refusal (HTTP 400) is shown
        runBlocking { dao.insertListReservation(ListReservationsEntity(2, System.currentTimeMillis(), "THR", "KIH", "1405-01-01", "08:45", "0912", "Kish Air", "Y9", 999_999, 1, 1)) }
        // The list follows the table, so the inserted entry shows as a third row.
        app.waitFor { list.adapter!!.itemCount == 3 }
        // Being the newest, the inserted entry is row 0; the service's Note from its 400 answer is
        // shown as a toast.
        row(0).performClick()
        app.waitFor { ShadowToast.getTextOfLatestToast() == "فاکتور پیدا نشد" }
    }

    @Test
    fun theLastConfirmScreenOpensAndBindsItsViewModel() {
        app.start()
        // Opened directly by destination id; the binding must carry a view model once the fragment
        // is shown.
        app.host.navController.navigate(R.id.lastConfirmFragment)
        app.idle()

        assertTrue(app.shown() is LastConfirmFragment)
        assertNotNull(DataBindingUtil.getBinding<LastConfirmBindingBase>(app.shown().requireView())!!.viewModel)
    }
}
