/*
 * Builds a NetworkState snapshot from the ConnectivityManager. Connected and not-roaming both come
 * from the active NetworkInfo and are false when there is none. Metered comes straight from the
 * manager, and validated comes from the capabilities of the active network.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo

object NetworkStateUtils {
    val TAG = Logger2.tagWithPrefix("NetworkStateTracker")

    fun getNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val info: NetworkInfo? = connectivityManager.activeNetworkInfo
        val connected = info != null && info.isConnected
        val validated = getValidatedState(connectivityManager)
        val isMetered = connectivityManager.isActiveNetworkMetered
        val notRoaming = info != null && !info.isRoaming

        return NetworkState(connected, validated, isMetered, notRoaming)
    }

    private fun getValidatedState(connectivityManager: ConnectivityManager): Boolean {
        try {
            val network = connectivityManager.activeNetwork
            val capabilities =
                connectivityManager.getNetworkCapabilities(network)
            return (capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        } catch (e: SecurityException) {
            Logger2.get().error(TAG, "Unable to validate active network", e)
            return false
        }
    }
}
