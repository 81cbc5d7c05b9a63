/*
 * Smooth scroller for RecyclerView whose scroll speed is scaled by speedFactor and which brings
 * the target to the start of the list.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

private class ScaledSmoothScroller(
    context: Context,
    private val speedFactor: Float
) : LinearSmoothScroller(context) {
    // Càng lớn càng chậm
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // e.g. speedFactor 1.5 gives three times the base milliseconds per pixel.
        return super.calculateSpeedPerPixel(displayMetrics) * speedFactor * 2
    }

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START


}
