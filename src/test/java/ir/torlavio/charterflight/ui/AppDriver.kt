/*
 * Starts MainActivity through Robolectric's ActivityController, with the FlightService base URL
 * published as the system property the app's component takes, and gives tests lifecycle steps,
 * taps and lookups. A test calls start once, then acts through click, turn or leaveAndComeBack,
 * each of which ends by running the main looper so posted work is done before assertions. Lookups
 * read the NavHostFragment's controller and primary fragment, and the intents the activity
 * started. close clears the property and stops the service; tests call it from @After.
 */
package ir.torlavio.charterflight.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import example.service.FlightService
import ir.torlavio.charterflight.R
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app in a test as Android starts it (the manifest's application and launcher activity)
 * against the flight-service stand-in, and taps it as a user would.
 */
class AppDriver : AutoCloseable {
    val service = FlightService().also { System.setProperty(AppComponent.BASE_URL_PROPERTY, it.baseUrl) }
    lateinit var activity: MainActivity
    /**
     * Kept so that lifecycle steps after start act on the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    fun start(intent: Intent? = null): MainActivity {
        controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        activity = controller.setup().get()
        idle()
        return activity
    }

    /** The app left (another app in front, the activity stopped) and come back to. */
    fun leaveAndComeBack() {
        // A full background and foreground cycle that keeps the same activity instance.
        controller.pause().stop().restart().resume()
        idle()
    }

    /** The screen turned: the activity made again from its saved state, as a configuration change does. */
    fun turn() {
        // recreate returns a new activity, so the field is replaced; a reference a test kept to
        // the old one goes stale.
        activity = controller.recreate().get()
        idle()
    }

    /**
     * Runs only the main-looper tasks already due; delayed posts wait for waitFor.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper run while the requests and the database work on their own threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Advances the looper clock 20 ms so delayed posts run, then sleeps so background
            // threads get time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    fun destination() = host.navController.currentDestination?.id
    /**
     * Throws if the nav host has no primary fragment.
     */
    fun shown(): Fragment = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * nextStartedActivity consumes the intent, so each call returns the next one or null.
     */
    fun started(): Intent? = shadowOf(activity).nextStartedActivity
    fun <T : View> view(id: Int): T = activity.findViewById(id)!!
    fun click(id: Int) = view<View>(id).performClick().also { idle() }

    /** The list laid out, so that its rows exist. */
    fun list(id: Int, root: View = activity.window.decorView): RecyclerView =
        root.findViewById<RecyclerView>(id)!!.apply { measure(0, 0); layout(0, 0, 1000, 5000) }

    override fun close() {
        System.clearProperty(AppComponent.BASE_URL_PROPERTY)
        service.close()
    }
}
