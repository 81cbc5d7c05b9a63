/*
 * Answers whether an ad request is worth making by asking whether the active network reports
 * internet capability; isConnected and canLoad run this same check.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Network checks that decide whether an ad request is worth making. */
object AdTimingPolicy {
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // When no capabilities come back for the active network, the answer is offline.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    /** An ad load is worth starting only online. */
    fun canLoad(context: Context): Boolean = isNetworkAvailable(context)
}
