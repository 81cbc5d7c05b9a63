/*
 * Thin wrappers over Animator: read an animator's total duration, or seek a set to a play time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorCompat {
    public static long getAnimatorTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    /**
     * Accepts only an AnimatorSet; any other Animator fails the cast with ClassCastException.
     */
    public static void setAnimatorCurrentPlayTime(Animator animator, long j) {
        ((AnimatorSet) animator).setCurrentPlayTime(j);
    }
}
