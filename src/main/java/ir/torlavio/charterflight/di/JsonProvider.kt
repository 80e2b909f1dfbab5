package ir.torlavio.charterflight.di

import kotlinx.serialization.json.Json

/**
 * The one Json of the app, for Retrofit's converter and for the payment-return response on Home.
 */
object JsonProvider {
    // The server sends "Note" beside "Result" and "Data", which the models do not declare
    val json = Json { ignoreUnknownKeys = true }
}
