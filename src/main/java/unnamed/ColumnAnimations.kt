/*
 * Extensions on View for chart columns and markers.
 */
package unnamed

import android.view.View

/** Grows the newest chart column up from its base, then runs [developerAction]. */
fun View.animate(developerAction: () -> Unit) {
    // Scaling pivots on the bottom edge, so a column 200 px tall grows upward from y 200.
    pivotY = height.toFloat()
    scaleY = 0f
    animate().scaleY(1f).setDuration(400L).withEndAction(developerAction).start()
}

/** Fades the view out and leaves it INVISIBLE, so a recycled column keeps its place. */
fun View.fadeInvisible() {
    // Cancelling a grow that is still running means its end action never runs. Alpha is reset so
    // the view is opaque when shown again.
    animate().cancel()
    alpha = 1f
    visibility = View.INVISIBLE
}

/** Moves a chart marker to [top], [left] (pixels) through its margins. */
fun View.placeAt(top: Int, left: Int) = ViewVisibility.placeAt(this, top, left)
