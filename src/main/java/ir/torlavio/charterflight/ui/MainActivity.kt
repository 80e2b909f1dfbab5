/*
 * Hosts the main screen with a menu drawer on the end side that is locked closed, so it opens only
 * through toggleDrawer. onCreate loads the header image and sizes the menu panel to three quarters
 * of the screen width. It also gives one view a rounded ripple background and gives each menu view
 * a click object that holds this activity and an index. The public methods toggle the drawer, open
 * external sites and start the phone dialler. navController stays unresolved until first read.
 */
package ir.torlavio.charterflight.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.binding.MainActivityBinding
import app.ui.BaseActivity
import app.ui.ItemClickListener
import app.ui.ItemClickHandler
import app.util.displaySize
import app.util.dpToPx
import app.util.extractColor
import app.util.loadImage
import app.util.openSiteInBrowser
import top.defaults.drawabletoolbox.DrawableBuilder
import top.defaults.drawabletoolbox.DrawableProperties
import ir.torlavio.charterflight.R

class MainActivity : BaseActivity() {
    lateinit var binding: MainActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val header = binding.iv1
        header.loadImage(R.drawable.mobile_menu_header_bg)

        // LOCKED_CLOSED blocks opening by swipe, but openDrawer and closeDrawer still work, which
        // is what toggleDrawer depends on.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)



        val toggle = object : ActionBarDrawerToggle(
            this@MainActivity, binding.drawerLayout, 0, 0,
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                // Hide the soft keyboard once the drawer is open
                val focusedView = currentFocus ?: View(this@MainActivity)
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        }
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState matches the toggle's indicator to the drawer's present open or closed state.
        toggle.syncState()

        // The params are assigned back rather than only mutated so the view is laid out again with
        // the new width; on a 1080 px wide display the panel becomes 810 px.
        binding.mobileMenuContentLayout.layoutParams =
            binding.mobileMenuContentLayout.layoutParams.apply {
                width = (windowManager.displaySize().x * 0.75).toInt()
            }


        val drawableBuilder = DrawableBuilder()
        val properties: DrawableProperties = drawableBuilder.properties
        properties.shape = GradientDrawable.RECTANGLE
        drawableBuilder.cornerRadius(10.dpToPx())
        properties.solidColor = this@MainActivity.extractColor(R.color.purple_dark2)
        properties.useRipple = true
        val drawable: Drawable = drawableBuilder.build()
        binding.previuosSeasonBackground.background = drawable


        // Views get either an ItemClickListener (indices 0 to 5) or an ItemClickHandler (indices 0
        // to 4), and both use indices 0 to 4, so an index only has meaning together with its
        // class.
        binding.mobileMenuFlightTextView.setOnClickListener(ItemClickListener(this, 0))
        binding.mobileMenuAboutTextView.setOnClickListener(ItemClickListener(this, 1))
        binding.mobileMenuSupportPhoneImageView.setOnClickListener(ItemClickHandler(this, 1))
        binding.mobileMenuAboutImageView.setOnClickListener(ItemClickListener(this, 2))
        binding.mobileMenuTursabTextView.setOnClickListener(ItemClickHandler(this, 2))

        binding.mobileMenuContactUsTextView.setOnClickListener(ItemClickListener(this, 3))
        binding.mobileMenuSupportEmailImageView.setOnClickListener(ItemClickHandler(this, 3))

        binding.mobileMenuUserTextView.setOnClickListener(ItemClickListener(this, 4))
        binding.mobileMenuSupportPersonPage.setOnClickListener(ItemClickHandler(this, 4))

        binding.mobileMenuCloseTextView.setOnClickListener(ItemClickListener(this, 5))
        binding.mobileMenuHotelTextView.setOnClickListener(ItemClickHandler(this, 0))

        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        onBackPressed { this.finishAffinity() }

    }

    fun openHotelPage() {
        openSiteInBrowser(null, "https://agency.example/Hotel.html")
    }

    fun openBookingSite() {
        openSiteInBrowser(null, "http://booking.example/")
    }

    /**
     * Gravity.END must match the side the drawer is laid out on, or these calls find no drawer.
     */
    fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.END))
            binding.drawerLayout.closeDrawer(Gravity.END)
        else
            binding.drawerLayout.openDrawer(Gravity.END)
    }

    fun dialSupportPhone() {
        try {
            // ACTION_DIAL only fills in the number in the dialler, so it needs no call permission.
            // If no app can handle the intent, the exception is printed and the app does not
            // crash.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:01234567890"))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openTursabSite() {
        openSiteInBrowser(null, "https://partner.example/")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Lazy because the nav host fragment exists only after setContentView; callers read
     * navController.value.
     */
    val navController: Lazy<NavController> = lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    /**
     * Asks for the phone permission; the support number is dialled whatever the answer.
     */
    val phoneDialLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
