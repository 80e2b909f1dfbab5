package ir.torlavio.charterflight.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.AndroidApp
import ir.torlavio.charterflight.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theAppOpensOnHome() {
        assertTrue(RuntimeEnvironment.getApplication() is AndroidApp)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }
}
