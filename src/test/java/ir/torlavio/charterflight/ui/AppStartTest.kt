package ir.torlavio.charterflight.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.di.HiltBaseApp
import example.service.FlightService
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    private val service = FlightService()

    @Before
    fun pointAtTheStandIn() {
        System.setProperty(AppComponent.BASE_URL_PROPERTY, service.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty(AppComponent.BASE_URL_PROPERTY)
        service.close()
    }

    private fun start(intent: Intent? = null): MainActivity {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller.setup().get().also { idle() }
    }

    private fun paymentReturn(response: String) = start(
        Intent(Intent.ACTION_VIEW, Uri.parse("charter118://application?response=" + URLEncoder.encode(response, "UTF-8").replace("+", "%20")))
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun MainActivity.destination() = host().navController.currentDestination?.id
    private fun MainActivity.shown(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    private fun MainActivity.started(): Intent? = shadowOf(this).nextStartedActivity
    private fun MainActivity.click(id: Int) = findViewById<android.view.View>(id)!!.performClick().also { idle() }

    @Test
    fun theAppOpensOnHomeAndBackLeavesIt() {
        val activity = start()

        assertTrue(RuntimeEnvironment.getApplication() is AndroidApp)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.id.homeFragment, activity.destination())
        assertTrue(activity.shown() is HomeFragment)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeTilesOpenTheFlightSearchThePagesAndTheDialer() {
        val activity = start()

        activity.click(R.id.layout_domestic_hotel_reservation)
        assertEquals(Uri.parse("https://agency.example/Hotel.html"), activity.started()!!.data)
        activity.click(R.id.tv_kish_tourism)
        assertEquals(Uri.parse("https://partner.example/"), activity.started()!!.data)
        activity.click(R.id.layout_Telegram)
        assertEquals(Intent.ACTION_VIEW, activity.started()!!.action)
        activity.click(R.id.layout_phoneNumber)
        assertEquals(Intent("android.intent.action.DIAL", Uri.parse("tel:01234567890")).toString(), activity.started().toString())

        activity.click(R.id.layout_airfare)
        assertEquals(R.id.airfareFragment, activity.destination())
    }

    @Test
    fun theSideMenuOpensFromAScreensMenuIconAndRunsItsEntries() {
        val activity = start()
        activity.click(R.id.layout_airfare)

        activity.click(R.id.ivMenu)
        // the drawer slides in as frames are drawn
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            activity.binding.drawerLayout.computeScroll()
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.END))
        activity.binding.mobileMenuHotelTextView.performClick()
        assertEquals(Uri.parse("https://agency.example/Hotel.html"), activity.started()!!.data)
        activity.binding.mobileMenuSupportEmailImageView.performClick()
        assertEquals(Intent.ACTION_SENDTO, activity.started()!!.action)
        activity.binding.mobileMenuUserTextView.performClick()
        idle()

        assertEquals(R.id.listReservationsFragment, activity.destination())
    }

    @Test
    fun homeRefreshesTheAirportsAndAirlinesFromTheServer() {
        start()
        val dao = ((RuntimeEnvironment.getApplication() as HiltBaseApp).generatedComponent() as AppComponent).dao.get()

        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { dao.getAirports().first().size < 8 || dao.getAirlines().first().size < 5 }) {
            check(System.currentTimeMillis() < end) { "the tables were not filled" }
            Thread.sleep(20)
        }
        assertEquals("THR", runBlocking { dao.getAirports().first() }.first().code)
    }

    @Test
    fun anUnpaidReturnShowsTheNoteAndOpensTheReservations() {
        val activity = paymentReturn("""{"Result":false,"Note":"پرداخت انجام نشد"}""")

        assertEquals("پرداخت انجام نشد", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.listReservationsFragment, activity.destination())
    }

    @Test
    fun aPaidReturnOffersTheTicketOrSupportWhenThePnrCameBack() {
        val paid = paymentReturn("""{"Result":true,"Data":{"linkticket":"https://ticket.example/1"}}""")
        val download = paid.shown().parentFragmentManager.findFragmentByTag("DialogConfirmDownloadTicket") as DialogConfirmDownloadTicket
        download.requireView().findViewById<android.view.View>(R.id.btnDownload)!!.performClick()
        assertEquals(Uri.parse("https://ticket.example/1"), paid.started()!!.data)

        val failed = paymentReturn("""{"Result":true,"Data":{"pnr":"AB12"}}""")
        val error = failed.shown().parentFragmentManager.findFragmentByTag("DialogErrorPurchaseTicket") as DialogErrorPurchaseTicket
        error.requireView().findViewById<android.view.View>(R.id.btnDownload)!!.performClick()
        assertEquals("android.intent.action.DIAL", failed.started()!!.action)
        assertNull(failed.shown().parentFragmentManager.findFragmentByTag("DialogConfirmDownloadTicket"))
    }

    @Test
    fun aMalformedReturnShowsNothing() {
        val activity = paymentReturn("""{"Result":""")

        assertEquals(R.id.homeFragment, activity.destination())
        assertFalse(ShadowToast.shownToastCount() > 0)
        assertEquals(1, activity.shown().parentFragmentManager.fragments.size)
    }
}
