/*
 * Lifecycle observer whose kind chooses the action. Kind 0 registers a back-press callback with
 * the owning activity's back dispatcher on ON_CREATE. Any other kind unregisters the owner entry
 * from a registry on ON_DESTROY. Every other event is ignored.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDispatchObserver (
    private val kind: Int,
    private val target: Any,
    private val owner: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_CREATE) {
                    (target as BackPressCallback)
                        .register((owner as ComponentActivity).onBackInvokedDispatcher)
                }
            }
            else -> {
                target as ObserverRegistry
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target).unregister(owner as ObserverEntry)
                }
            }
        }
    }
}
