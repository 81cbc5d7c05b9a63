/*
 * Tunes a RecyclerView smooth scroll by a numeric variant. Variants 0 and 1 set the scroll speed
 * from screen density. Variant 3 makes the per-pixel speed zero and forces at least one
 * millisecond. Every other override and variant falls back to LinearSmoothScroller. The base class
 * reads the speed from calculateSpeedPerPixel when it times a scroll in calculateTimeForScrolling,
 * so those two overrides act together.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.cutomView.SpeedyLinearLayoutManager

class CarouselSmoothScroller(
    private val variant: Int,
    context: Context,
    private val target: Any,
) : LinearSmoothScroller(context) {

    /**
     * For every variant the visibility offsets, scroll vector and target handling come straight
     * from the base class.
     */
    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int =
        when (variant) {
            else -> super.calculateDxToMakeVisible(view, snapPreference)
        }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int =
        when (variant) {
            else -> super.calculateDyToMakeVisible(view, snapPreference)
        }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        when (variant) {
            // Dividing 100 by densityDpi gives milliseconds per pixel. At 400 dpi that is 0.25 ms,
            // so 1000 px would take 250 ms.
            0 -> 100.0f / displayMetrics.densityDpi
            1 -> 100.0f / displayMetrics.densityDpi
            3 -> {
                // Throws ClassCastException unless target is a SpeedyLinearLayoutManager.
                target as SpeedyLinearLayoutManager
                0.0f / displayMetrics.densityDpi
            }
            else -> super.calculateSpeedPerPixel(displayMetrics)
        }

    override fun calculateTimeForScrolling(dx: Int): Int =
        when (variant) {
            // Caps the time at 100 ms, so the 1000 px example above finishes in 100 ms instead of
            // 250 ms.
            0 -> Math.min(100, super.calculateTimeForScrolling(dx))
            // With zero speed per pixel the base time comes out as 0 for any dx, so this keeps the
            // scroll at 1 ms.
            3 -> Math.max(1, super.calculateTimeForScrolling(dx))
            else -> super.calculateTimeForScrolling(dx)
        }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        when (variant) {
            else -> super.computeScrollVectorForPosition(targetPosition)
        }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        when (variant) {
            else -> super.onTargetFound(targetView, state, action)
        }
    }
}
