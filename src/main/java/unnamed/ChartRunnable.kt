/*
 * When run, finds the column marker view of the screen it holds and makes it INVISIBLE, so the
 * marker keeps its layout space. The host's runtime type alone decides which binding's marker is
 * used.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity

/**
 * Hides a column chart's marker; posted 3 s after the marker is shown. The host picks the marker:
 * the sugar tab, the sugar and BMI result screens, and the full-screen sugar and weight charts.
 */
class ChartRunnable(val host: Any, val kind: Int) : Runnable {
    override fun run() {
        // A host of any other type maps to null, so running does nothing instead of throwing.
        val marker: View? = when (host) {
            is SugarFragment -> host.binding.makerColumn.root
            is DoneSugarActivity -> host.binding.makerColumn.root
            is DoneBmiActivity -> host.binding.markerColumnBmi.root
            is DoneHeartRateActivity -> host.viewBinding.makerColumn.root
            is FullScreenColumnSugarActivity -> host.binding.makerColumn.root
            is FullScreenWeightActivity -> host.binding.makerColumn.root
            else -> null
        }
        // INVISIBLE rather than GONE keeps the marker measured, so showing it again does not
        // relayout the chart.
        marker?.visibility = View.INVISIBLE
    }
}
