/*
 * Kotlin extension helpers for images, units, colors, display size, intents, toasts, connectivity
 * and navigation. They compile into a ViewUtils class, so Java callers use them as static methods
 * that take the receiver as the first argument.
 */
@file:JvmName("ViewUtils")

package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.bumptech.glide.Glide

/*
 * The view helpers every screen uses, in one place.
 */

fun ImageView.loadImage(@DrawableRes drawableRes: Int) {
    setImageResource(drawableRes)
}

/**
 * Loads a picture from the web, such as an airline's logo; a null url clears the view.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Uses the system display density and truncates the result; for example, 10 at density 2.625 gives
 * 26.25, which becomes 26.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.extractColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun WindowManager.displaySize(): Point = Point().also { defaultDisplay.getSize(it) }

/**
 * Opens the url in the browser, or in the app of the given package when it is not null. A device
 * with no app for it ignores the call.
 */
fun Context.openSiteInBrowser(packageName: String?, url: String) {
    try {
        // When a package is set, the intent may only go to that app. If that app is missing, the
        // ActivityNotFoundException is caught and nothing opens; there is no fallback to another
        // browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { packageName?.let { setPackage(it) } })
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetworkInfo is null, which counts as unavailable.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Navigates to the destination unless it is already shown, so a double tap navigates once.
 */
fun NavController.navigateSafely(@IdRes destinationId: Int) {
    // For example, on the airfare screen a second tap to airfareFragment matches the current id
    // and is skipped. Otherwise it navigates when an action from the current destination, or a
    // node in the graph, has that id.
    if (currentDestination?.id != destinationId &&
        (currentDestination?.getAction(destinationId) != null || graph.findNode(destinationId) != null)
    ) {
        navigate(destinationId)
    }
}

/**
 * Navigates only when the current destination has the action, so a double tap navigates once.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
