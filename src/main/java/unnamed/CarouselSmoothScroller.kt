package unnamed

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.cutomView.SpeedyLinearLayoutManager

/**
 * variant 0 casts target to SnapHelperHost, 1 to RecyclerSnapHost, 2 to CarouselLayoutManager and
 * 3 to SpeedyLinearLayoutManager. A mismatch throws ClassCastException.
 */
class CarouselSmoothScroller(
    private val variant: Int,
    context: Context,
    private val target: Any,
) : LinearSmoothScroller(context) {

    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int =
        when (variant) {
            2 -> {
                val c = target as CarouselLayoutManager
                // Returns 0 when c.f is null or c.A() is false. calculateDyToMakeVisible covers
                // the opposite case, so only one axis ever moves.
                when {
                    c.f == null -> 0
                    c.A() -> {
                        val position = c.getPosition(view)
                        c.x(position, c.w(position)).let { (c.a - it).toInt() }
                    }
                    else -> 0
                }
            }
            else -> super.calculateDxToMakeVisible(view, snapPreference)
        }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int =
        when (variant) {
            2 -> {
                val c = target as CarouselLayoutManager
                when {
                    c.f == null -> 0
                    !c.A() -> {
                        val position = c.getPosition(view)
                        c.x(position, c.w(position)).let { (c.a - it).toInt() }
                    }
                    else -> 0
                }
            }
            else -> super.calculateDyToMakeVisible(view, snapPreference)
        }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        when (variant) {
            // 100 ms per inch: at 420 dpi each pixel takes about 0.24 ms.
            0 -> 100.0f / displayMetrics.densityDpi
            1 -> 100.0f / displayMetrics.densityDpi
            3 -> {
                target as SpeedyLinearLayoutManager
                0.0f / displayMetrics.densityDpi
            }
            else -> super.calculateSpeedPerPixel(displayMetrics)
        }

    override fun calculateTimeForScrolling(dx: Int): Int =
        when (variant) {
            // Caps each scroll step at 100 ms, however long the distance.
            0 -> Math.min(100, super.calculateTimeForScrolling(dx))
            else -> super.calculateTimeForScrolling(dx)
        }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        when (variant) {
            2 -> (target as CarouselLayoutManager).computeScrollVectorForPosition(targetPosition)
            else -> super.computeScrollVectorForPosition(targetPosition)
        }

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        when (variant) {
            0 -> computeSnapScroll(targetView, state, action)
            1 -> computeRecyclerSnapScroll(targetView, state, action)
            else -> super.onTargetFound(targetView, state, action)
        }
    }

    private fun computeSnapScroll(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val t = target as SnapHelperHost
        val manager = t.mRecyclerView.layoutManager
        val snapDistances = t.calculateDistanceToFinalSnap(manager, targetView)
        val dx = snapDistances[0]
        val dy = snapDistances[1]
        // Duration comes from the larger axis distance, so snap offsets of 30 and -80 px
        // decelerate over 80 px.
        val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
        // Updates only for a positive duration. Otherwise the action is left as it was.
        if (time > 0) action.update(dx, dy, time, mDecelerateInterpolator)
    }

    private fun computeRecyclerSnapScroll(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val t = target as RecyclerSnapHost
        // With no RecyclerView attached there is nothing to measure, so the action stays
        // unchanged.
        val rv = t.mRecyclerView ?: return
        val manager = rv.layoutManager
        val snapDistances = t.calculateDistanceToFinalSnap(manager, targetView)
        val dx = snapDistances[0]
        val dy = snapDistances[1]
        val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
        if (time > 0) action.update(dx, dy, time, mDecelerateInterpolator)
    }
}
