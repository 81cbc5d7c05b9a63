/*
 * Attached to a column chart's list, it finds, on each horizontal scroll callback, the marker of
 * the screen that kind selects and makes it INVISIBLE. Any kind other than 7 and 10 is read as the
 * sugar tab.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity

/**
 * Hides a column chart's marker once the chart scrolls, as the marker belongs to a column that
 * has moved: kind 7 the full-screen sugar chart, 10 the heart-rate tab, 14 the sugar tab.
 */
class ChartScrollListener(val host: Any, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A dx of 0, as in RecyclerView's callback after a layout pass, leaves the marker where it
        // is.
        if (dx == 0) return
        val marker = when (kind) {
            7 -> ((host as FullScreenColumnSugarActivity).binding as ActivityFullColumnSugarBinding).makerColumn
            10 -> ((host as HeartRateFragment).binding as FragmentHeartRateBinding).makerColumn
            else -> ((host as SugarFragment).binding as FragmentSugarBinding).makerColumn
        }
        // INVISIBLE, not GONE, so the chart's layout stays unchanged when the marker later
        // reappears.
        marker.root.visibility = View.INVISIBLE
    }
}
