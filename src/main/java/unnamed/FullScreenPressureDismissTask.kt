/*
 * Makes the full-screen pressure chart's marker invisible when run. INVISIBLE keeps the marker's
 * space in the layout, unlike GONE, so the chart does not shift.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity

/**
 * Hides the marker of the full-screen pressure column chart, posted when it shows (kind 1: after
 * 3 s), as ChartRunnable does for the other full-screen charts.
 */
class FullScreenPressureDismissTask(val activity: FullScreenColumnPressureActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.binding.makerColumn.root.visibility = View.INVISIBLE
    }
}
