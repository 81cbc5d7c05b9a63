/*
 * Unregister action for a network constraint callback. When the shared registered flag is set, it
 * logs a debug line and unregisters the callback from the ConnectivityManager; otherwise it does
 * nothing.
 */
package unnamed

import android.net.ConnectivityManager
import kotlin.jvm.internal.Ref

class NetworkCallbackUnregister(
    val registered: Ref.BooleanRef,
    val connectivityManager: ConnectivityManager,
    val callback: ConstraintNetworkCallback
) : Function0<Unit> {
    override fun invoke() {
        if (this.registered.element) {
            WorkLogger.get().debug(
                NetworkTags.TAG,
                "NetworkRequestConstraintController unregister callback"
            )
            this.connectivityManager.unregisterNetworkCallback(this.callback)
        }
    }
}
