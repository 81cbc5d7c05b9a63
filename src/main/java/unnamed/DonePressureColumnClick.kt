/*
 * Handles taps on the result chart's columns. It hides the marker and fills it with the tapped
 * reading's level text, background and icon. It then posts ChartMarkerRunnable on the marker view,
 * which places the marker over the column in a later main-thread pass. The three companion arrays
 * are indexed by the reading's pressure level ordinal, so all three must keep one entry per level
 * in the same order.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity

/**
 * A tap on a column of the result screen's chart: the marker shows the reading's level and is
 * placed over the column by ChartMarkerRunnable.
 */
class DonePressureColumnClick(val activity: DonePressureActivity, val host: DonePressureActivity) : OnColumnClickListener {
    override fun onColumnClick(position: Int, view: View) {
        // A null binding ends the tap with no change.
        val binding = activity.viewBinding as ActivityDonePressureBinding? ?: return
        val marker = binding.makerColumn
        marker.root.hide()
        // With no renderer, or a position outside its list, the tap ends with the marker left
        // hidden.
        val item = activity.graphRenderer?.itemBloods?.getOrNull(position) ?: return
        // Example: a level ordinal of 2 gets graph_name_3, background_color_3 and ic_rect_3. A
        // seventh level would throw ArrayIndexOutOfBoundsException.
        val level = item.pressure.ordinal
        marker.contentText.text = host.getString(GRAPH_NAMES[level])
        marker.contentLayout.setBackgroundResource(BACKGROUNDS[level])
        marker.rectImage.setImageResource(RECTS[level])
        marker.root.post(
            ChartMarkerRunnable(view, activity, view.findViewById<View>(R.id.columnLine)!!, host, position, item, 2)
        )
    }

    companion object {
        val GRAPH_NAMES = intArrayOf(
            R.string.graph_name_1, R.string.graph_name_2, R.string.graph_name_3,
            R.string.graph_name_4, R.string.graph_name_5, R.string.graph_name_6
        )
        val BACKGROUNDS = intArrayOf(
            R.drawable.background_color_1, R.drawable.background_color_2, R.drawable.background_color_3,
            R.drawable.background_color_4, R.drawable.background_color_5, R.drawable.background_color_6
        )
        val RECTS = intArrayOf(
            R.drawable.ic_rect_1, R.drawable.ic_rect_2, R.drawable.ic_rect_3,
            R.drawable.ic_rect_4, R.drawable.ic_rect_5, R.drawable.ic_rect_6
        )
    }
}
