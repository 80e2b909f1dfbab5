/*
 * Passes each request on unchanged and returns the chain's response, so calls leave exactly as
 * built.
 */
package ir.torlavio.charterflight.data.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The web service client's interceptor. The service asks for no extra header, so every request
 * goes out as it is.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
