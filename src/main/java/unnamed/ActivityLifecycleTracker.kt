/*
 * Hands each newly created activity to LifecycleReporter.attach, ignoring any saved state.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityLifecycleTracker : ActivityCallbacksAdapter() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LifecycleReporter.attach(activity)
    }
}
