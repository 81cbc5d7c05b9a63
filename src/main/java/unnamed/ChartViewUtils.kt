/*
 * Configures a chart's RecyclerView in one call.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Column charts animate their own columns, so the list's item animations are turned off.
 */
object ChartViewUtils {
    fun setupChart(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
        // A fixed size lets adapter changes skip remeasuring the RecyclerView itself.
        recyclerView.setHasFixedSize(true)
    }
}
