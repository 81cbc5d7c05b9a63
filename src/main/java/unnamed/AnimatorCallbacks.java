/*
 * Relays Animator start and end events to the listeners stored on an AnimatorHolder, with
 * callbackType choosing which event is relayed. Type 0 forwards starts, type 1 calls
 * AnimatorHolder.finish and then forwards ends, and any other type only runs the adapter's
 * default. Listeners are skipped whenever the holder's listener list is null or its cancelled flag
 * is set, so one instance handles one event kind for one holder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final int callbackType;
    public final AnimatorHolder homeCounterViewWrapper;

    public AnimatorCallbacks(AnimatorHolder homeCounterViewWrapper, int callbackType) {
        this.callbackType = callbackType;
        this.homeCounterViewWrapper = homeCounterViewWrapper;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        switch (this.callbackType) {
            case 1:
                super.onAnimationEnd(animator);
                // finish runs before the listener check, so it happens even when the holder is
                // cancelled or has no listeners.
                AnimatorHolder.finish(this.homeCounterViewWrapper);
                ArrayList<AnimationListener> arrayList = this.homeCounterViewWrapper.listeners;
                // A cancelled holder suppresses the end callbacks but not the finish call above.
                if (arrayList != null && !this.homeCounterViewWrapper.cancelled) {
                    for (AnimationListener animationListener : arrayList) {
                        animationListener.onAnimationEnd(this.homeCounterViewWrapper);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.callbackType) {
            case 0:
                super.onAnimationStart(animator);
                AnimatorHolder animatorHolder = this.homeCounterViewWrapper;
                ArrayList<AnimationListener> arrayList = animatorHolder.listeners;
                // The start path has no finish step, only the same null-list and cancelled guard.
                if (arrayList != null && !animatorHolder.cancelled) {
                    for (AnimationListener animationListener : arrayList) {
                        animationListener.onAnimationStart(animatorHolder);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
