/*
 * Counts started and resumed activities to drive a process-wide lifecycle registry. Stops lower
 * the started count and dispatch ON_STOP once it reaches zero after a pause was sent. Post-start
 * callbacks raise it and dispatch ON_START on the first start after a stop. Pauses lower the
 * resumed count and, at zero, schedule the tracker's delayed pause.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle

class ProcessLifecycleCallbacks(private val tracker: ProcessLifecycleTracker) : ActivityLifecycleCallbacksAdapter() {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Before API 29 the process listener is handed over through the injected report fragment.
        if (Build.VERSION.SDK_INT < 29) {
            val findFragmentByTag = activity.fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
            // The cast expects the report fragment to exist under this tag when the activity is
            // created.
            val reportFragment = findFragmentByTag as LifecycleReportFragment
            reportFragment.processListener = tracker.initializationListener
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val processLifecycleTracker = tracker
        val i = processLifecycleTracker.resumedCounter - 1
        processLifecycleTracker.resumedCounter = i
        if (i == 0) {
            val handler = processLifecycleTracker.handler!!
            // The 700 ms delay leaves room for another activity to resume before the delayed pause
            // runnable runs.
            handler.postDelayed(processLifecycleTracker.delayedPauseRunnable, 700L)
        }
    }

    override fun onActivityPreCreated(activity: Activity, bundle: Bundle?) {
        // Registers the post callbacks on each activity before creation, so post-start and
        // post-resume events reach the tracker.
        Api29Helper.registerActivityLifecycleCallbacks(activity, ProcessLifecycleCallbacks.ProcessLifecyclePostCallbacks(tracker))
    }

    override fun onActivityStopped(activity: Activity) {
        val processLifecycleTracker = tracker
        val i = processLifecycleTracker.startedCounter - 1
        processLifecycleTracker.startedCounter = i
        // Moving from A to B starts B (count 2) before A stops (count 1), so no ON_STOP is sent.
        if (i == 0 && processLifecycleTracker.pauseSent) {
            processLifecycleTracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            processLifecycleTracker.stopSent = true
        }
    }

    class ProcessLifecyclePostCallbacks(private val tracker: ProcessLifecycleTracker) : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityPostResumed(activity: Activity) { tracker.activityResumed()
        }

        override fun onActivityPostStarted(activity: Activity) {
            val processLifecycleTracker = tracker
            val i = processLifecycleTracker.startedCounter + 1
            processLifecycleTracker.startedCounter = i
            if (i == 1 && processLifecycleTracker.stopSent) {
                processLifecycleTracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                processLifecycleTracker.stopSent = false
            }
        }
    }
}
