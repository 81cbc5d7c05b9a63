/*
 * Routes lifecycle events by type code. Type 0 cancels pending input on an activity's decor view
 * at stop, type 1 forwards to ComponentActivity.e, and any other code sets a start flag on a
 * tracker.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle

class LifecycleEventHandler(
    val target: Any,
    val type: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                val activity = target as ComponentActivity
                if (event == Lifecycle.Event.ON_STOP) {
                    val window = activity.getWindow()
                    if (window != null) {
                        // peekDecorView can return null when no decor view exists yet, and the
                        // cancel is then skipped.
                        val decorView = window.peekDecorView()
                        decorView?.cancelPendingInputEvents()
                    }
                }
            }
            1 -> {
                val activity = target as ComponentActivity
                ComponentActivity.e(activity, source, event)
            }
            else -> {
                val tracker = target as LifecycleStartTracker
                // Only start and stop change the flag; other events leave it unchanged.
                when (event) {
                    Lifecycle.Event.ON_START -> tracker.isStarted = true
                    Lifecycle.Event.ON_STOP -> tracker.isStarted = false
                    else -> {}
                }
            }
        }
    }

}
