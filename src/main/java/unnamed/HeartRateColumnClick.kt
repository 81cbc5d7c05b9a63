/*
 * Handles a tap on a column of the three heart-rate charts. It finds the host's marker, item list
 * and view model by the host's type, colours the marker for the reading's zone, and posts
 * ChartMarkerRunnable to place it. Any target that is neither HeartRateFragment nor
 * DoneHeartRateActivity is cast to FullScreenColumnHeartActivity, so any other type throws
 * ClassCastException. The zone's ordinal indexes three parallel arrays of seven entries: three
 * resting zones, then four exercise zones.
 */
package unnamed

import android.content.ContextWrapper
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity

/**
 * A tap on a column of a heart-rate chart, the tab's (kind 8), the result screen's (kind 1) or the
 * full-screen one's (kind 4): the marker shows the reading's zone and is placed over the column by
 * ChartMarkerRunnable, whose marker opens the record popup.
 */
class HeartRateColumnClick(val target: Any, val host: ContextWrapper) : OnColumnClickListener {
    override fun onColumnClick(position: Int, view: View) {
        val marker = when (target) {
            is HeartRateFragment -> target.binding.makerColumn
            is DoneHeartRateActivity -> target.viewBinding.makerColumn
            else -> (target as FullScreenColumnHeartActivity).binding.makerColumn
        }
        // The marker is hidden first so the marker from a previous tap does not stay over the old
        // column. If no item is found next, the method returns with the marker hidden.
        marker.root.hide()
        // getOrNull gives null for a position outside the list. A null helper or adapter also ends
        // the tap here.
        val item = when (target) {
            is HeartRateFragment -> target.helper
            is DoneHeartRateActivity -> target.adapter
            else -> (target as FullScreenColumnHeartActivity).adapter
        }?.items?.getOrNull(position) ?: return
        // The ordinal indexes all three arrays below. For example, ordinal 3 picks
        // graph_exercise_1, background_color_exercise_1 and ic_rect_exercise_1, so ordinals must
        // stay below 7.
        val zone = when (target) {
            is HeartRateFragment -> target.viewModel.classifyHeartRate(item)
            is DoneHeartRateActivity -> target.viewModel.classifyHeartRate(item)
            else -> (target as FullScreenColumnHeartActivity).viewModel.classifyHeartRate(item)
        }.ordinal
        marker.contentText.text = host.getString(ZONE_NAMES[zone])
        marker.contentLayout.setBackgroundResource(BACKGROUNDS[zone])
        marker.rectImage.setImageResource(RECTS[zone])
        // Tells ChartMarkerRunnable which host it serves: 8 for the tab, 1 for the result screen
        // and 4 for the full-screen chart.
        val kind = when (target) { is HeartRateFragment -> 8; is DoneHeartRateActivity -> 1; else -> 4 }
        // Placement runs later on the marker's message queue, after this handler returns. The
        // tapped column must contain a columnLine view, or the !! throws.
        marker.root.post(
            ChartMarkerRunnable(view, target, view.findViewById<View>(R.id.columnLine)!!, host, position, item, kind)
        )
    }

    companion object {
        /**
         * The three arrays share one order, with index equal to the zone ordinal. A new zone needs
         * an entry at the same index in all three.
         */
        val ZONE_NAMES = intArrayOf(
            R.string.graph_resting_1, R.string.graph_resting_2, R.string.graph_resting_3, R.string.graph_exercise_1,
            R.string.graph_exercise_2, R.string.graph_exercise_3, R.string.graph_exercise_4
        )
        val BACKGROUNDS = intArrayOf(
            R.drawable.background_color_rest_1, R.drawable.background_color_rest_2, R.drawable.background_color_rest_3,
            R.drawable.background_color_exercise_1, R.drawable.background_color_exercise_2,
            R.drawable.background_color_exercise_3, R.drawable.background_color_exercise_4
        )
        val RECTS = intArrayOf(
            R.drawable.ic_rect_rest_1, R.drawable.ic_rect_rest_2, R.drawable.ic_rect_rest_3, R.drawable.ic_rect_exercise_1,
            R.drawable.ic_rect_exercise_2, R.drawable.ic_rect_exercise_3, R.drawable.ic_rect_exercise_4
        )
    }
}
