/*
 * Attached to a pressure chart's list, it hides, on each horizontal scroll callback, the marker of
 * the screen that kind selects. It casts target to that screen's type.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity

/**
 * Hides the column marker once a pressure column chart scrolls: kind 2 on the result screen,
 * 6 on the full-screen chart, 11 on the pressure tab.
 */
class ChartScrollHandler(val target: Any, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Callbacks with a dx of 0, such as RecyclerView's notification after a layout pass, leave
        // the marker shown.
        if (dx == 0) return
        when (kind) {
            // Here the binding may be null, so each step is a safe call, and a missing view simply
            // skips the hide.
            2 -> ((target as DonePressureActivity).viewBinding as ActivityDonePressureBinding?)?.makerColumn?.root?.hide()
            6 -> (target as FullScreenColumnPressureActivity).binding.makerColumn.root.hide()
            else -> (target as PressureFragment).binding.makerColumnBinding.root.hide()
        }
    }
}
