/*
 * Both entrances go through animateIn, which starts the animator at once and returns it, so a
 * caller can still add listeners or cancel it. zoomIn changes only scale, not alpha.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.DecelerateInterpolator

/** The settings dialogs' entrance: 250 ms from transparent, or from half scale, easing out. */
fun View.fadeIn() = animateIn(PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f))

fun View.zoomIn() = animateIn(
    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f),
)

private fun View.animateIn(vararg values: PropertyValuesHolder) =
    ObjectAnimator.ofPropertyValuesHolder(this, *values).apply {
        interpolator = DecelerateInterpolator()
        duration = 250L
        start()
    }
