/*
 * Holds three social-page Uris, parsed once on first use of the object. openUri passes a Uri's
 * string to openSiteInBrowser, with null as the first argument.
 */
package ir.torlavio.charterflight.ui.home

import android.content.Context
import android.net.Uri
import app.util.openSiteInBrowser

/**
 * The agency's social pages that Home links to.
 */
object Plane118 {
    val phoneWhatsappUri: Uri = Uri.parse("https://wa.example/989120000000")
    val telegramUri: Uri = Uri.parse("https://telegram.example/agency")
    val instagramUri: Uri = Uri.parse("https://instagram.example/agency")
}

fun Uri.openUri(context: Context) = context.openSiteInBrowser(null, toString())
