/*
 * Drives the app's home screen under Robolectric through AppDriver to check the flight search.
 * Each test opens the airfare search with openSearch. Each city is chosen in a
 * CitiesDialogFragment by typing a filter and tapping the one row left. The date is chosen in the
 * PersianDatePicker dialog. The tests then tap search and check the latest toast, the navigation
 * destination and the texts shown. The driver is closed after every test, and its service is
 * locked by one test to hold the airport list back.
 */
package ir.torlavio.charterflight.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.ui.cities.CitiesDialogFragment
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.PersianDatePicker
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import saman.zamani.persiandate.PersianDate

/**
 * The flight search from Home: the cities dialog, the Persian date picker and the search's checks.
 */
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * driver.
     */
    private val app = AppDriver()

    @After
    fun stop() = app.close()

    /**
     * Every test calls this first, before it looks up any view of the search screen.
     */
    private fun openSearch() = app.start().also { app.click(R.id.layout_airfare) }

    // picks the airport whose row shows the text, in the dialog the field opens
    private fun pick(field: Int, tag: String, typed: String, row: String) {
        app.click(field)
        // The dialog is found by the fragment tag its field uses ("Source" or "Destination"); if
        // no fragment has that tag, the cast of null throws and the test fails here.
        val dialog = app.activity.supportFragmentManager.findFragmentByTag(tag) as CitiesDialogFragment
        // Waits for the airports to load, so the text typed next filters the full list rather than
        // an empty one; the last test covers typing before the load.
        app.waitFor { app.list(R.id.recyclerView, dialog.requireView()).adapter!!.itemCount > 0 }
        // the search field, the dialog's first view
        ((dialog.requireView() as ViewGroup).getChildAt(0) as EditText).setText(typed)
        // the filtered list is diffed off the main thread
        app.waitFor { app.list(R.id.recyclerView, dialog.requireView()).adapter!!.itemCount == 1 }
        // findViewHolderForAdapterPosition gives null when no row is laid out at that position,
        // which the !! below turns into a failure.
        val list = app.list(R.id.recyclerView, dialog.requireView())
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows the Persian name and the code, so a Latin filter ("teh") or a Persian one
        // ("تهر") can be checked against the airport it matched.
        assertEquals(row, item.findViewById<TextView>(R.id.tvCity)!!.text.toString())
        // Tapping the row chooses the airport, and idle lets the dialog close and the field update
        // before the next step.
        item.performClick()
        app.idle()
    }

    @Test
    fun theSearchChecksNetworkOriginDestinationAndDateInThatOrder() {
        openSearch()
        // The current network is kept so it can be put back; with null set on the shadow, the app
        // sees no connection.
        val connectivity = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // With no network the search stops at its first check, before the cities are looked at.
        app.click(R.id.layoutSearch)
        assertEquals("اینترنت متصل نیست!", ShadowToast.getTextOfLatestToast())
        shadowOf(connectivity).setActiveNetworkInfo(network)

        // Each tap fails on the next missing value in turn (origin, then destination, then date),
        // so this sequence pins the order of the checks.
        app.click(R.id.layoutSearch)
        assertEquals("لطفا مبدا مشخص کنید", ShadowToast.getTextOfLatestToast())
        pick(R.id.etSource, "Source", "teh", "تهران , THR")
        app.click(R.id.layoutSearch)
        assertEquals("لطفا مقصد مشخص کنید", ShadowToast.getTextOfLatestToast())
        pick(R.id.etDestination, "Destination", "KIH", "کیش , KIH")
        app.click(R.id.layoutSearch)
        assertEquals("لطفا تاریخ پرواز مشخص کنید", ShadowToast.getTextOfLatestToast())
        // None of the failed checks navigates away from the airfare screen.
        assertEquals(R.id.airfareFragment, app.destination())
    }

    @Test
    fun aSearchOverTheNext15DaysOpensTheResultsAndBecomesTheLastSearch() {
        openSearch()
        pick(R.id.etSource, "Source", "mash", "مشهد , MHD")
        pick(R.id.etDestination, "Destination", "تهر", "تهران , THR")
        // The swap turns Mashhad→Tehran into Tehran→Mashhad, and the field shows the city name
        // alone, without ", THR".
        app.click(R.id.layoutTransfer)
        assertEquals("تهران", app.view<TextView>(R.id.etSource).text.toString())

        // the "next 15 days" box, beside its label
        val next15Days = (app.view<View>(R.id.tvSearchNext15Days).parent as ViewGroup).getChildAt(0)
        // Ticking the box disables the calendar (asserted next), so this search runs with no date
        // chosen.
        next15Days.performClick()
        app.idle()
        assertFalse(app.view<View>(R.id.ivCalendar).isEnabled)
        app.click(R.id.layoutCircleSearch)

        // The results title puts origin before destination, so after the swap it reads "تهران به
        // مشهد".
        assertEquals(R.id.searchResultsFragment, app.destination())
        assertEquals("تهران به مشهد", app.view<TextView>(R.id.tvLocation).text.toString())
        // Going back returns to the search, where the route just searched shows in the last-search
        // row. The row is polled because it may not be filled at once.
        app.activity.onBackPressed()
        app.idle()
        app.waitFor { app.view<TextView>(R.id.etSourceLastSearch).text.toString() == "تهران" }
        assertEquals(View.VISIBLE, app.view<View>(R.id.layoutLastSearch).visibility)
    }

    @Test
    fun theDatePickerShowsTheChosenDayOnBothCalendars() {
        openSearch()
        app.click(R.id.ivCalendar)
        // This is the picker dialog that the tap on the calendar has just shown.
        val dialog = ShadowDialog.getLatestDialog()
        val picker = dialog.findViewById<PersianDatePicker>(R.id.datePicker)!!
        // 9 Mordad 1402, a Monday
        picker.setDisplayDate(Date(PersianDate().initJalaliDate(1402, 5, 9).time))
        // Confirming closes the dialog (asserted last) and fills both date fields.
        dialog.findViewById<View>(R.id.positive_button)!!.performClick()
        app.idle()

        // The start field shows the Jalali date as yyyy/MM/dd with the Persian weekday, and the
        // end field shows the same day in English, as dd/MM/yyyy.
        assertEquals("1402/05/09 - دوشنبه", app.view<TextView>(R.id.tvCalendarStart).text.toString())
        assertEquals("Monday - 31/07/2023", app.view<TextView>(R.id.tvCalendarEnd).text.toString())
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun textTypedInTheCitiesDialogBeforeTheAirportsArriveFiltersThem() {
        // lateinit because the dialog is assigned inside the lock but read after it is released.
        lateinit var dialog: CitiesDialogFragment
        // the stand-in answers nothing while the test holds it, so the airport table stays empty
        synchronized(app.service) {
            // Everything up to the typing runs while the lock is held, so "tbz" is typed into a
            // dialog whose list is still empty.
            openSearch()
            app.click(R.id.etSource)
            dialog = app.activity.supportFragmentManager.findFragmentByTag("Source") as CitiesDialogFragment
            ((dialog.requireView() as ViewGroup).getChildAt(0) as EditText).setText("tbz")
            app.idle()
        }

        // Once the lock is released the airports arrive, and the test waits for the first rows.
        app.waitFor { app.list(R.id.recyclerView, dialog.requireView()).adapter!!.itemCount > 0 }
        // Only the one airport matching "tbz" is shown, so text typed before the data arrived
        // still filters it.
        assertEquals(1, app.list(R.id.recyclerView, dialog.requireView()).adapter!!.itemCount)
    }
}
