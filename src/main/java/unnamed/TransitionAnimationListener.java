/*
 * Drives one ViewHolder transition, expand when mode is 0 and collapse for any other value. At
 * start, expand makes the container visible and marks the layout SHOWING, while collapse marks it
 * HIDING. At end, expand calls updateState if the layout is not expanded and marks it SHOWN;
 * collapse hides the container, clears editText focus when the layout is not expanded, and marks
 * it HIDDEN.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * Listeners for the transition animation.
 */
public final class TransitionAnimationListener extends AnimatorListenerAdapter {
    public final ViewHolder owner;
    public final AnimatorSet animatorSet;
    public final int mode;

    public TransitionAnimationListener(ViewHolder owner, AnimatorSet animatorSet, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            // Expand transition
            case 0 -> {
                // The container becomes visible before the expand runs, so it shows for the whole
                // animation.
                owner.container.setVisibility(View.VISIBLE);

                owner.layout.setTransitionState(TransitionState.SHOWING);
            }
            // Collapse transition
            default ->  {
                owner.layout.setTransitionState(TransitionState.HIDING);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            // Expand transition
            case 0 -> {
                if (!owner.layout.isExpanded()) {
                    owner.layout.updateState();
                }
                owner.layout.setTransitionState(TransitionState.SHOWN);

                // currentAnimator is cleared only if it still points at this listener's set; a
                // newer animation started in the meantime keeps its reference.
                if (owner.currentAnimator == animatorSet) {
                    owner.currentAnimator = null;
                }
            }
            // Collapse transition
            default ->  {
                // Delayed view hiding
                owner.container.setVisibility(View.GONE);

                if (!owner.layout.isExpanded()) {
                    owner.editText.clearFocus();
                }

                // HIDDEN is set only after the container is gone and focus is handled, so anything
                // reacting to the state sees the final view state.
                owner.layout.setTransitionState(TransitionState.HIDDEN);

                if (owner.currentAnimator == animatorSet) {
                    owner.currentAnimator = null;
                }
            }
        }
    }
}
