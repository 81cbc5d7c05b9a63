/*
 * Starts MeasureActivity from the held activity each time it runs. Because it is a Runnable, a
 * caller can post it to a handler or view to defer the launch. DelayedTask is another name for
 * this class.
 */
package unnamed

import android.content.Intent
import android.app.Activity
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity

/**
 * Posted by MainActivityCallback (kind 5) once the camera is granted and the heart-rate ad has run, and by
 * CurrentActivityHandler (as DelayedTask) after the camera request: opens the measure screen.
 */
class RestartSnackbarRunnable(val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, MeasureActivity::class.java))
    }
}

typealias DelayedTask = RestartSnackbarRunnable
