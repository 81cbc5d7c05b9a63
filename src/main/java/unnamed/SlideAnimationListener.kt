/*
 * Updates a view on each animation frame, either sliding it in from the left or asking for a new
 * layout, as chosen by the action code.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class SlideAnimationListener( private val action: Int , private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (action) {
            0 -> {
                // The offset shrinks linearly from -30 px at fraction 0 to 0 at fraction 1, and is
                // -15 at 0.5.
                val translationX = -30f * (1f - animation.animatedFraction)
                this.view.apply {
                    this.translationX = translationX
                }
            }
            else->{
                // Any code other than 0 only requests a layout pass, so the view re-measures on
                // each frame.
                this.view.requestLayout()
            }
        }

    }
}
