/*
 * Drives the whole app through AppDriver from a cold start: the application class, night mode, the
 * Home screen and its tiles, the side drawer, the background refresh, and the charter118 deep link
 * that carries a payment result. A payment return is a VIEW intent whose response query parameter
 * is JSON; the tests check the toast, the navigation destination and the dialog fragments each
 * result produces. Two tests recreate the activity to show a result is not handled a second time.
 */
package ir.torlavio.charterflight.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import app.di.AppComponent
import app.di.HiltBaseApp
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.AndroidApp
import ir.torlavio.charterflight.ui.home.HomeFragment
import ir.torlavio.charterflight.ui.home.dialog.DialogConfirmDownloadTicket
import ir.torlavio.charterflight.ui.home.dialog.DialogErrorPurchaseTicket
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app as Android starts it (the manifest's application and launcher activity), against the
 * flight-service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own driver and service.
     */
    private val app = AppDriver()

    @After
    fun stop() = app.close()

    /**
     * URLEncoder writes spaces as "+", so they are turned into %20 for the note text to arrive
     * with its spaces.
     */
    private fun paymentReturn(response: String) = app.start(
        Intent(Intent.ACTION_VIEW, Uri.parse("charter118://application?response=" + URLEncoder.encode(response, "UTF-8").replace("+", "%20")))
    )

    @Test
    fun theAppOpensOnHomeAndBackLeavesIt() {
        val activity = app.start()

        assertTrue(RuntimeEnvironment.getApplication() is AndroidApp)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.id.homeFragment, app.destination())
        assertTrue(app.shown() is HomeFragment)

        // Back on the start destination finishes the activity instead of navigating.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backStillLeadsHomeAfterTheAppWasLeftAndComeBackTo() {
        val activity = app.start()
        app.click(R.id.layout_airfare)

        // After leaving the app from the Airfare screen and returning, Back must still pop to Home
        // rather than finish the activity.
        app.leaveAndComeBack()
        activity.onBackPressed()
        app.idle()
        assertEquals(R.id.homeFragment, app.destination())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun homeTilesOpenTheFlightSearchThePagesAndTheDialer() {
        app.start()

        app.click(R.id.layout_domestic_hotel_reservation)
        assertEquals(Uri.parse("https://agency.example/Hotel.html"), app.started()!!.data)
        app.click(R.id.tv_kish_tourism)
        assertEquals(Uri.parse("https://partner.example/"), app.started()!!.data)
        app.click(R.id.layout_Telegram)
        assertEquals(Intent.ACTION_VIEW, app.started()!!.action)
        app.click(R.id.layout_phoneNumber)
        // Intent has no value equality, so the two dial intents are compared by toString.
        assertEquals(Intent("android.intent.action.DIAL", Uri.parse("tel:01234567890")).toString(), app.started().toString())

        app.click(R.id.layout_airfare)
        assertEquals(R.id.airfareFragment, app.destination())
    }

    @Test
    fun theSideMenuOpensFromAScreensMenuIconAndRunsItsEntries() {
        val activity = app.start()
        app.click(R.id.layout_airfare)

        app.click(R.id.ivMenu)
        // the drawer slides in as frames are drawn
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // computeScroll advances the drawer's slide by one frame.
            activity.binding.drawerLayout.computeScroll()
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.END))
        activity.binding.mobileMenuHotelTextView.performClick()
        assertEquals(Uri.parse("https://agency.example/Hotel.html"), app.started()!!.data)
        activity.binding.mobileMenuSupportEmailImageView.performClick()
        assertEquals(Intent.ACTION_SENDTO, app.started()!!.action)
        activity.binding.mobileMenuUserTextView.performClick()
        app.idle()

        assertEquals(R.id.listReservationsFragment, app.destination())
    }

    @Test
    fun homeRefreshesTheAirportsAndAirlinesFromTheServer() {
        app.start()
        // The DAO from the same component the app uses, so it sees the tables Home's refresh
        // fills.
        val dao = ((RuntimeEnvironment.getApplication() as HiltBaseApp).generatedComponent() as AppComponent).dao.get()

        // Opening Home starts the refresh on its own threads; the test only waits for the 8
        // airports and 5 airlines to land.
        app.waitFor { runBlocking { dao.getAirports().first().size == 8 && dao.getAirlines().first().size == 5 } }
        assertEquals("THR", runBlocking { dao.getAirports().first() }.first().code)
    }

    @Test
    fun anUnpaidReturnShowsTheNoteAndOpensTheReservations() {
        paymentReturn("""{"Result":false,"Note":"پرداخت انجام نشد"}""")

        // A false Result shows the Note as a toast and sends the user to the reservations list.
        assertEquals("پرداخت انجام نشد", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.listReservationsFragment, app.destination())
        app.activity.onBackPressed()
        app.idle()
        assertEquals(R.id.homeFragment, app.destination())

        // the screen turned on Home: the return is not handled again
        app.turn()
        assertEquals(R.id.homeFragment, app.destination())
        // Still a single toast after recreating the activity, so the result was not shown again.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aPaidReturnOffersTheTicketOrSupportWhenThePnrCameBack() {
        paymentReturn("""{"Result":true,"Data":{"linkticket":"https://ticket.example/1"}}""")
        // the screen turned while the sheet is open: the app goes on and the sheet is not shown twice
        app.turn()
        // Only one fragment in the manager after recreating, so the sheet was not added twice.
        assertEquals(1, app.shown().parentFragmentManager.fragments.size)
        paymentReturn("""{"Result":true,"Data":{"linkticket":"https://ticket.example/1"}}""")
        // The same paid return, started again, offers the ticket in a dialog found by its tag.
        val download = app.shown().parentFragmentManager.findFragmentByTag("DialogConfirmDownloadTicket") as DialogConfirmDownloadTicket
        download.requireView().findViewById<android.view.View>(R.id.btnDownload)!!.performClick()
        assertEquals(Uri.parse("https://ticket.example/1"), app.started()!!.data)

        // A paid return with a pnr but no ticket link shows the error dialog instead; its button
        // opens the dialer.
        paymentReturn("""{"Result":true,"Data":{"pnr":"AB12"}}""")
        val error = app.shown().parentFragmentManager.findFragmentByTag("DialogErrorPurchaseTicket") as DialogErrorPurchaseTicket
        error.requireView().findViewById<android.view.View>(R.id.btnDownload)!!.performClick()
        assertEquals("android.intent.action.DIAL", app.started()!!.action)
        // The download dialog from the earlier return is gone by now.
        assertNull(app.shown().parentFragmentManager.findFragmentByTag("DialogConfirmDownloadTicket"))
    }

    @Test
    fun aMalformedReturnShowsNothing() {
        // Truncated JSON: the app stays on Home with no toast and no dialog.
        paymentReturn("""{"Result":""")

        assertEquals(R.id.homeFragment, app.destination())
        assertFalse(ShadowToast.shownToastCount() > 0)
        assertEquals(1, app.shown().parentFragmentManager.fragments.size)
    }
}
