/*
 * Drives many unrelated targets from one ValueAnimator update listener. The constructor stores an
 * untyped target and an integer kind. On each frame, onAnimationUpdate casts the target to the
 * type that kind expects and pushes the animator's current value into it. The kind must match the
 * target's real type, or the cast throws ClassCastException on the first frame. Any kind outside 0
 * to 11 falls through to the wave branch.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.ImageButton
import androidx.drawerlayout.widget.DrawerLayout
import com.aminography.primedatepicker.monthview.SimpleMonthView
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.dorvetor.bloodpresure.bloodsugar.ui.water.wave.LabelView
import com.dorvetor.bloodpresure.bloodsugar.ui.water.wave.WaveLabelView

class AnimatorUpdateHandler(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as AnimatedView
                // Kind 0 does not use the animation argument. It reads the fraction from the
                // target's own animator field, reshapes it through the target's interpolator and
                // stores the result.
                val interpolated = view.interpolator.getInterpolation(view.animator.animatedFraction)
                view.state.fraction = interpolated
            }
            1 -> {
                val color =
                    Hj.f(
                        -1728053248,
                        G6.c(
                            animation.animatedFraction,
                            ScrimDefaults.scrimAlpha,
                            0,
                        ),
                    )
                (target as DrawerLayout).setScrimColor(color)
            }
            2 -> {
                val value = animation.animatedValue as Float
                (target as AnimatorHolder).view.alpha = value
            }
            3 -> {
                (target as LabelView).apply {
                    waterLevelPercent = animation.animatedValue as Float
                    updateLabelPosition()
                }
            }
            4 -> {
                val holder = target as DrawableHolder
                // A null autoState counts as AUTOMATIC, so only ENABLED redraws the drawable.
                // Every other state reports the current state to the callback, and nothing happens
                // when the callback is null.
                when (holder.autoState ?: AutoState.AUTOMATIC) {
                    AutoState.ENABLED -> holder.invalidateSelf()
                    else -> holder.callback?.onStateChange(holder.stateHolder.current())
                }
            }
            5 -> {
                val value = animation.animatedValue as Float
                (target as ProgressDrawable).apply {
                    // The value is scaled to the 0 to 255 alpha range, and toInt truncates: 0.5
                    // gives 127.5, which is stored as 127.
                    drawable.alpha = (value * 255f).toInt()
                    progress = value
                }
            }
            6 -> {
                val value = animation.animatedValue as FloatArray
                val radii = value
                (target as ClippableRoundedCornerLayout).apply {
                    a(this.left, this.top, this.right, this.bottom, radii)
                }
            }
            7 -> {
                val value = animation.animatedValue as Float
                (target as ProgressView).setProgress(value)
            }
            8 -> {
                val fraction = animation.animatedValue as Float
                (target as AlphaView).setAlphaFraction(fraction)
            }
            9 -> {
                val value = animation.animatedValue as Float
                (target as ImageButton).alpha = value
            }
            10 -> {
                val holder = (target as TargetHolder).target as ViewHolder
                holder.icon.alpha = animation.animatedValue as Float
                // Icon and label cross-fade, so their alphas always sum to 1. At 0.3 the icon is
                // 0.3 and the label text 0.7.
                holder.label.textView.alpha = 1f - animation.animatedValue as Float
            }

            11 -> {
                // Reads the named PROGRESS property, so the animator must be built with a value
                // holder of that name. Otherwise getAnimatedValue returns null and the cast
                // throws.
                val value = animation.getAnimatedValue("PROGRESS") as Float
                (target as SimpleMonthView).apply {
                    r = value
                    invalidate()
                }
            }
            else -> {
                (target as WaveLabelView).apply {
                    // Frames arriving while startAnim is false change nothing and request no
                    // redraw.
                    if (startAnim) {
                        wavePhase = waveProgress + animation.animatedValue as Float
                        // The phase wraps once it reaches the wavelength. With waveProgress 30, a
                        // value of 90 and waveLength 100, the sum 120 is stored as 20.
                        if (wavePhase >= waveLength) {
                            wavePhase %= waveLength.toFloat()
                        }
                        if (waveCount > 1) {
                            // The second wave scales the same animated value by cycleDuration /
                            // cycleDuration2, so it moves at its own speed. With 1000 and 2000 it
                            // advances half as far per frame.
                            wave2Phase = (
                                waveProgress2 + cycleDuration * (animation.animatedValue as Float) / cycleDuration2
                            ).toFloat()
                            if (wave2Phase >= waveLength2) {
                                wave2Phase %= waveLength2.toFloat()
                            }
                        }
                        // Schedules a redraw on the next animation frame so the new phases are
                        // drawn.
                        postInvalidateOnAnimation()
                    }
                }
            }
        }
    }
}
