/*
 * Routes Animator lifecycle callbacks to many kinds of target. The kind code, fixed at
 * construction, picks a branch in each override, and the payload is cast to the type that branch
 * needs. A kind with no branch in a given callback falls through to the AnimatorListenerAdapter
 * default, so kind 14 reacts to repeat and end but not to cancel or start. Kind 5 forwards start,
 * end and cancel to AnimationCallbacks. Kind 0 passes start and end to each Callback in a
 * ListHolder.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.focus.FocusRingDrawable
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.dorvetor.bloodpresure.bloodsugar.ui.water.wave.WaveLabelView
import com.dorvetor.bloodpresure.bloodsugar.ui.water.wave.WaveView

class MultiAnimatorListener(
    val payload: Any?,
    val kind: Int
) : AnimatorListenerAdapter() {
    /**
     * Wave views (kinds 14 and 13) copy their current offsets into the progress fields on every
     * repeat and again at the end.
     */
    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            14 -> {
                val view = payload as WaveView
                view.waveProgress = view.wave1Offset
                view.waveProgress2 = view.wave2Offset
                return
            }
            13 -> {
                val view = payload as WaveLabelView
                view.waveProgress = view.wavePhase
                view.waveProgress2 = view.wave2Phase
                return
            }
            8 -> {
                super.onAnimationRepeat(animation)
                val counter = payload as FrameCounter
                // The count is incremented before the listener sees it, so the first repeat
                // reports 1.
                counter.listener.onRepeat(++counter.repeatCount)
                return
            }
            7 -> {
                super.onAnimationRepeat(animation)
                val drawable = payload as FrameDrawable
                val currentIndex = drawable.frameIndex
                val size = drawable.frameSet.frames.size
                // Moves to the next frame and wraps around: with 4 frames, index 3 becomes 0. The
                // frame set needs at least one frame, since a size of zero makes the modulo throw
                // ArithmeticException.
                drawable.frameIndex = (currentIndex + 1) % size
                drawable.ended = true
                return
            }
            else -> {
                super.onAnimationRepeat(animation)
                return
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            14 -> {
                val view = payload as WaveView
                view.waveProgress = view.wave1Offset
                view.waveProgress2 = view.wave2Offset
                return
            }
            13 -> {
                val view = payload as WaveLabelView
                view.waveProgress = view.wavePhase
                view.waveProgress2 = view.wave2Phase
                return
            }
            12 -> {
                val transition = payload as Transition
                transition.m()
                // The listener removes itself, so it does not fire again for later runs of this
                // animator.
                animation.removeListener(this)
                return
            }
            11 -> {
                val sheet = payload as SideSheetBehavior<*>
                sheet.x(5)
                val ref = sheet.viewRef
                // The child is held through a reference that may be unset or cleared, so layout is
                // requested only while the view still exists.
                if (ref != null && ref.get() != null) {
                    val child = sheet.viewRef.get() as View
                    child.requestLayout()
                }
                return
            }
            10 -> {
                // A null payload does nothing here; otherwise 0 is View.VISIBLE.
                val view = payload as View?
                view?.setVisibility(0)
                return
            }
            9 -> {
                val helper = payload as TranslationHelper
                // Both the view's translation and the helper's stored translation are reset to
                // zero.
                helper.view.setTranslationY(0.0f)
                helper.setTranslation(0.0f)
                return
            }
            5 -> {
                val callbacks = payload as AnimationCallbacks
                callbacks.onEnd()
                return
            }
            4 -> {
                val behavior = payload as ExpandableTransformationBehavior
                behavior.b = null
                return
            }
            3 -> {
                val holder = payload as AnimatorHolder
                // finish is called before the held animator starts.
                holder.finish()
                val animator = holder.animator
                animator.start()
                return
            }
            2 -> {
                val bottomSheet = payload as BottomSheetBehavior<*>
                bottomSheet.P(5)
                val ref = bottomSheet.Y
                if (ref != null && ref.get() != null) {
                    val child = bottomSheet.Y.get() as View
                    child.requestLayout()
                }
                return
            }
            1 -> {
                val c = payload as AnimationCounter
                // Runs the actions once the last pending animation has ended
                if (--c.pendingCount == 0) {
                    val callbacks = c.actions
                    for (item in callbacks) {
                        (item as Action2).execute()
                    }
                    // isActive is cleared only when the count reaches exactly zero. Further end
                    // events drive the count negative without running the actions again.
                    c.isActive = false
                }
                return
            }
            0 -> {
                val holder = payload as ListHolder
                val items = holder.callbacks
                // Iterating over a snapshot copy means callbacks that change the holder's list
                // during onEnd do not disturb this loop.
                val localSelf = ArrayList(items)
                val listSize = localSelf.size
                var index = 0
                while (index < listSize) {
                    val item = localSelf[index++] as Callback
                    item.onEnd(holder)
                }
                return
            }
            else -> {
                super.onAnimationEnd(animation)
                return
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            6 -> {
                super.onAnimationCancel(animation)
                val drawable = payload as FocusRingDrawable
                drawable.k = 1.0f
                drawable.invalidateSelf()
                return
            }
            5 -> {
                val callbacks = payload as AnimationCallbacks
                callbacks.onCancel()
                return
            }
            else -> {
                super.onAnimationCancel(animation)
                return
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            5 -> {
                val callbacks = payload as AnimationCallbacks
                callbacks.onStart(animation)
                return
            }
            0 -> {
                val holder = payload as ListHolder
                val items = holder.callbacks
                // Iterates over a snapshot as onAnimationEnd does, telling each callback that the
                // animation started.
                val localSelf = ArrayList(items)
                val listSize = localSelf.size
                var index = 0
                while (index < listSize) {
                    val callback = localSelf[index++] as Callback
                    callback.onStart(holder)
                }
                return
            }
            else -> {
                super.onAnimationStart(animation)
                return
            }
        }
    }
}
