/*
 * Returns at once when the fragment has no activity. Any kind other than 0 clears the loading
 * state.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSugarBinding

/**
 * Steps of the sugar tab's setup: kind 0 puts the content 12dp below the status bar, kind 3 ends
 * the loading state.
 */
class SugarFragmentTask(val fragment: SugarFragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.activity ?: return
        val binding = fragment.binding as FragmentSugarBinding
        if (kind == 0) {
            val resources = fragment.resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBar = if (id > 0) resources.getDimensionPixelSize(id) else 0
            val params = binding.rootView.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                // Example: a 66 px status bar at density 2.75 gives 66 + 33 = 99 px. With no
                // status_bar_height resource, the margin is just the 12dp.
                params.topMargin = statusBar + (12 * resources.displayMetrics.density).toInt()
            }
        } else {
            fragment.setLoading(false)
        }
    }
}
