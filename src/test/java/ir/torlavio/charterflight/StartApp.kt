/*
 * Starts the app once under Robolectric and saves its first screen as a PNG. The flight service is
 * opened in use, so it closes even if a step fails. Its base URL goes into a system property
 * before MainActivity is built.
 */
package ir.torlavio.charterflight

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.di.AppComponent
import example.service.FlightService
import ir.torlavio.charterflight.ui.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android would (the manifest's application and launcher activity) on
 * Robolectric, against the flight-service stand-in on this machine, and saves what the screen
 * shows to target/screen.png. Not one of the tests: `mvn -B -q test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        FlightService().use { service ->
            System.setProperty(AppComponent.BASE_URL_PROPERTY, service.baseUrl)
            // setup takes the activity through create, start and resume, so its first views exist.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Advances the paused main looper by two seconds, running the tasks posted in that
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            val screen = activity.window.decorView
            // The qualifiers set 360 by 640 dp at xhdpi, two pixels per dp, so a full-screen
            // window gives a 720 by 1280 bitmap.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            val file = File("target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("The app runs against ${service.baseUrl}; its screen is in ${file.absolutePath}")
        }
    }
}
