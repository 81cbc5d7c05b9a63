/*
 * Handles a tap on one star of the rate dialog. The mode given at construction sets the rating.
 * Each branch fades in the status image for that rating and enables the rate button. It then sets
 * the message, selects stars 1 through the rating, and clears the rest. Finally it writes the
 * rating into ratingRef. That Ref.IntRef object is passed in, so any code holding the same
 * reference sees the last star tapped.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View

import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogNewRateAppBinding

import kotlin.jvm.internal.Ref

class RateButtonClickListener(
    val binding: DialogNewRateAppBinding,
    val ratingRef: Ref.IntRef,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Mode n gives rating n+1 for modes 0 to 3. Any other value, including negatives, takes
        // the five-star branch.
        when (mode) {
            0 -> {
                binding.apply {
                    imageStatus.apply {
                        visibility = View.VISIBLE
                        setImageResource(DrawableIds.rate_1)
                        // The animation restarts from transparent on every tap and fades the image
                        // fully in over 700 ms. This happens even if the same star is tapped
                        // twice.
                        ObjectAnimator.ofFloat(
                            imageStatus,
                            "alpha", 0f, 1f
                        ).apply {
                            duration = 700L
                        }.start()
                        showView()
                    }
                    btnRate.apply {
                        setText(StringIds.text_rate)
                        // The button is enabled on every tap, so it stays enabled once any star
                        // has been chosen.
                        isEnabled = true
                    }
                    tvMessage.setText(StringIds.msg_new_rate_1)
                    // Deselecting the higher stars lets a lower tap undo an earlier higher choice.
                    imageStar1.isSelected = true
                    imageStar2.isSelected = false
                    imageStar3.isSelected = false
                    imageStar4.isSelected = false
                    imageStar5.isSelected = false
                    // This overwrites any earlier rating, so only the most recent tap counts.
                    ratingRef.element = 1
                }
            }

            // This is two stars: the rate_2 image, the same button text and message as one star,
            // and rating 2.
            1 -> {
                binding.apply {
                    imageStatus.apply {
                        visibility = View.VISIBLE
                        setImageResource(DrawableIds.rate_2)
                        ObjectAnimator.ofFloat(
                            imageStatus,
                            "alpha", 0f, 1f
                        ).apply {
                            duration = 700L
                        }.start()
                        showView()
                    }
                    btnRate.apply {
                        setText(StringIds.text_rate)
                        isEnabled = true
                    }
                    tvMessage.setText(StringIds.msg_new_rate_1)
                    imageStar1.isSelected = true
                    imageStar2.isSelected = true
                    imageStar3.isSelected = false
                    imageStar4.isSelected = false
                    imageStar5.isSelected = false
                    ratingRef.element = 2
                }
            }

            // This is three stars: the rate_3 image, stars one to three selected, and rating 3.
            2 -> {
                binding.apply {
                    imageStatus.apply {
                        visibility = View.VISIBLE
                        setImageResource(DrawableIds.rate_3)
                        ObjectAnimator.ofFloat(
                            imageStatus,
                            "alpha", 0f, 1f
                        ).apply {
                            duration = 700L
                        }.start()
                        showView()
                    }
                    btnRate.apply {
                        setText(StringIds.text_rate)
                        isEnabled = true
                    }
                    tvMessage.setText(StringIds.msg_new_rate_1)
                    imageStar1.isSelected = true
                    imageStar2.isSelected = true
                    imageStar3.isSelected = true
                    imageStar4.isSelected = false
                    imageStar5.isSelected = false
                    ratingRef.element = 3
                }
            }

            // This is four stars: the rate_4 image, stars one to four selected, and rating 4. It
            // still uses the low-rating message.
            3 -> {
                binding.apply {
                    imageStatus.apply {
                        visibility = View.VISIBLE
                        setImageResource(DrawableIds.rate_4)
                        ObjectAnimator.ofFloat(
                            imageStatus,
                            "alpha", 0f, 1f
                        ).apply {
                            duration = 700L
                        }.start()
                        showView()
                    }
                    btnRate.apply {
                        setText(StringIds.text_rate)
                        isEnabled = true
                    }
                    tvMessage.setText(StringIds.msg_new_rate_1)
                    imageStar1.isSelected = true
                    imageStar2.isSelected = true
                    imageStar3.isSelected = true
                    imageStar4.isSelected = true
                    imageStar5.isSelected = false
                    ratingRef.element = 4
                }
            }

            else -> {
                // This is five stars and the only branch with different wording. The button reads
                // text_rate_reviews and the message is msg_new_rate_5.
                binding.apply {
                    imageStatus.apply {
                        visibility = View.VISIBLE
                        setImageResource(DrawableIds.rate_5)
                        ObjectAnimator.ofFloat(
                            imageStatus,
                            "alpha", 0f, 1f
                        ).apply {
                            duration = 700L
                        }.start()
                        showView()
                    }
                    btnRate.apply {
                        // Tapping a lower star afterwards sets the button back to text_rate.
                        setText(StringIds.text_rate_reviews)
                        isEnabled = true
                    }
                    tvMessage.setText(StringIds.msg_new_rate_5)
                    imageStar1.isSelected = true
                    imageStar2.isSelected = true
                    imageStar3.isSelected = true
                    imageStar4.isSelected = true
                    imageStar5.isSelected = true
                    // All five stars are selected and the stored rating is 5.
                    ratingRef.element = 5
                }
            }
        }
    }
}
