package unnamed

import android.content.ContextWrapper
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity

/**
 * A tap on a column of a heart-rate chart, the tab's (kind 8) or the result screen's (kind 1): the
 * marker shows the reading's zone and is placed over the column by ChartMarkerRunnable, whose
 * marker opens the record popup.
 */
class HeartRateColumnClick(val target: Any, val host: ContextWrapper) : OnColumnClickListener {
    override fun onColumnClick(position: Int, view: View) {
        val fragment = target as? HeartRateFragment
        val activity = target as? DoneHeartRateActivity
        val marker = fragment?.binding?.makerColumn ?: activity!!.viewBinding.makerColumn
        marker.root.hide()
        val item = (fragment?.helper ?: activity?.adapter)?.items?.getOrNull(position) ?: return
        val zone = (fragment?.viewModel?.classifyHeartRate(item) ?: activity!!.viewModel.classifyHeartRate(item)).ordinal
        marker.contentText.text = host.getString(ZONE_NAMES[zone])
        marker.contentLayout.setBackgroundResource(BACKGROUNDS[zone])
        marker.rectImage.setImageResource(RECTS[zone])
        marker.root.post(
            ChartMarkerRunnable(view, target, view.findViewById<View>(R.id.columnLine)!!, host, position, item, if (fragment != null) 8 else 1)
        )
    }

    companion object {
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
