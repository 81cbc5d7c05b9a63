/*
 * View and activity extensions that defer work until layout is done, plus a height animation that
 * needs the parent's measured height. addLayoutListener waits for the next global layout pass,
 * while waitForLayout only waits for the view's message queue. expandLikeBounce reads the parent's
 * height when it is called, so it should run after layout.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.view.WindowCompat

/** The onboarding page's layout helpers: layout passes, the visible frame and the text block's bounce. */

/** Runs [block] once, on the next layout pass. */
fun View.addLayoutListener(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before running the block, so the block runs only once
            // even if it triggers another layout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

fun <V : View> V.waitForLayout(block: (V) -> Unit) = post { block(this) }

fun Activity.displayFrame(outRect: Rect) = window.decorView.getWindowVisibleDisplayFrame(outRect)

/** The content draws under the system bars when the window does not fit them. */
fun Activity.isEdgeToEdge(): Boolean = !window.decorView.fitsSystemWindows && WindowCompat.getInsetsController(window, window.decorView) != null

val Activity.contentView: View get() = findViewById<View>(android.R.id.content)!!

/** The share of the window that the picture and its text block fill together, as (name, reader). */
object ScreenAt {
    val livePercentHeightImageView: Pair<String, () -> Float> = "percent_height_image_view" to { 0.85f }
}

/** Grows [view] from [fromHeight] to [percent] of its parent's height with an overshoot. */
fun expandLikeBounce(view: View, percent: Float, fromHeight: Int, durationMs: Long) {
    // Returns without animating when the parent is not a View. A parent that has not been laid out
    // has height 0, which gives a target of 0. Example: a 1000 px parent with percent 0.85 grows
    // the view to 850 px, overshooting briefly.
    val parentHeight = (view.parent as? View)?.height ?: return
    ValueAnimator.ofInt(fromHeight, (parentHeight * percent).toInt()).apply {
        duration = durationMs
        interpolator = OvershootInterpolator()
        addUpdateListener {
            // Reassigning layoutParams on every frame requests a new layout, so each new height
            // shows.
            view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
        }
        start()
    }
}
