/*
 * Turns default-network callbacks into a flow of online states. Each collector gets its own
 * callback: the current state is sent first, then the callback is registered, and awaitClose
 * unregisters it when collection stops. distinctUntilChanged drops repeats, so a true from
 * onAvailable right after an initial true is not emitted again.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device is online, as a flow: the current state first, then each change. */
class NetworkConnectionManager(private val context: Context) {
    val connectionState: Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(AdTimingPolicy.isNetworkAvailable(context))
            }
        }
        trySend(AdTimingPolicy.isNetworkAvailable(context))
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
