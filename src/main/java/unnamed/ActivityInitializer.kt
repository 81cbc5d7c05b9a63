/*
 * Produces one of several values tied to an activity, chosen by kind each time it is invoked. Kind
 * 0 reports the activity fully drawn, kind 2 passes a new back callback to the navigation event
 * dispatcher and returns that callback, and kind 3 builds a view model factory. Any other kind
 * returns an executor that wraps a fully drawn listener.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

class ActivityInitializer(val activity: ComponentActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activityConstant = ComponentActivity.a
                activity.reportFullyDrawn()
                Unit
            }
            1 -> ComponentActivity.d(activity)
            2 -> {
                val activityConstant = ComponentActivity.a
                val callback = BackCallback()
                activity.navigationEventDispatcher.a(callback)
                callback
            }
            3 -> {
                val activityConstant = ComponentActivity.a
                // An activity with no intent passes null extras to the factory.
                ViewModelFactory(
                    activity.application,
                    activity,
                    activity.intent?.extras
                )

            }
            else -> {
                val activityConstant = ComponentActivity.a
                val executor = Executor2(FullyDrawnListener(activity, 0))
                // Below API 33 the executor is returned without any lifecycle observer being
                // added.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registers on the main thread, posting there when called from another thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(UiTaskRunner(8, activity, executor))
                    } else {
                        activity.getLifecycle().addObserver(LifecycleDispatchObserver(0, executor, activity))
                    }
                }
                executor
            }
        }
    }
}
