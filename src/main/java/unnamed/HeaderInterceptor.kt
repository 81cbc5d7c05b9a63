/*
 * Copies each request with an Accept: application/json header and passes the copy down the chain.
 * header replaces any Accept value set before.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The app's interceptor on each call of its HTTP client: the service takes JSON. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
