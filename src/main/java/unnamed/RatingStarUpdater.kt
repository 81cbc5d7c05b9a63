/*
 * Updates one star of a custom rating bar. The star whose index equals the rating takes the
 * partial fill, and any other star handled here is filled fully. When the index also equals
 * partialFill, scale-up and scale-down animations are started on the star.
 */
package unnamed

import android.view.animation.AnimationUtils
import com.core.baseui.customviews.ratingBar.CustomRatingBar
import com.core.baseui.customviews.ratingBar.PartialView

class RatingStarUpdater(
    private val index: Int,
    private val rating: Double,
    private val partialView: PartialView,
    private val partialFill: Float,
    private val ratingBar: CustomRatingBar
) : Runnable {

    override fun run() {
        // Exact equality: index 3 with rating 3.0 is partially filled, while index 3 with rating
        // 3.5 is filled fully.
        if (index.toDouble() == rating) {
            partialView.setPartialFilled(partialFill)
        } else {
            partialView.setFilled()
        }

        if (index.toFloat() == partialFill) {
            val anim = AnimationUtils.loadAnimation(ratingBar.getContext(), R.anim.rate_scale_up)
            val anim1 = AnimationUtils.loadAnimation(ratingBar.getContext(), R.anim.rate_scale_down)
            partialView.startAnimation(anim)
            partialView.startAnimation(anim1)
        }
    }
}
