/*
 * Ends one side of a RecyclerView item change animation. When the view's property animation ends,
 * it restores the view to full opacity and zero translation. It then passes the holder to the item
 * animator's c method and removes that holder from changeAnimations. Last, it asks the item
 * animator to dispatch completion if nothing else is running. Kind 0 handles the change's old
 * holder and any other kind the new holder, so each listener covers one side of a ChangeInfo.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.t;

public final class ViewAnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final TranslateFadeItemAnimator itemAnimator;
    public final ChangeInfo holder;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public ViewAnimationEndListener(TranslateFadeItemAnimator itemAnimator, ChangeInfo holder, ViewPropertyAnimator viewAnimator, View view, int i) {
        super();
        this.kind = i;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Clearing the listener first stops this callback from firing again when the
                // view's ViewPropertyAnimator, shared per view, is started later.
                viewAnimator.setListener(null);
                View view = this.view;
                // Resetting alpha and both translations returns the view to a neutral state before
                // the holder is handed on.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                ChangeInfo changeInfo = this.holder;
                t oldHolder = changeInfo.oldHolder;
                TranslateFadeItemAnimator translateFadeItemAnimator = this.itemAnimator;
                translateFadeItemAnimator.c(oldHolder);
                // Removed before dispatchFinishedWhenDone runs, so that call sees this holder's
                // animation as no longer pending.
                translateFadeItemAnimator.changeAnimations.remove(changeInfo.oldHolder);
                translateFadeItemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                // Same sequence as kind 0, applied to the new holder instead of the old one.
                viewAnimator.setListener(null);
                View view2 = this.view;
                view2.setAlpha(1.0f);
                view2.setTranslationX(0.0f);
                view2.setTranslationY(0.0f);
                ChangeInfo changeInfo2 = this.holder;
                t newHolder = changeInfo2.newHolder;
                TranslateFadeItemAnimator translateFadeItemAnimator2 = this.itemAnimator;
                translateFadeItemAnimator2.c(newHolder);
                translateFadeItemAnimator2.changeAnimations.remove(changeInfo2.newHolder);
                translateFadeItemAnimator2.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                t oldHolder = this.holder.oldHolder;
                this.itemAnimator.getClass();
                return;
            default:
                t newHolder = this.holder.newHolder;
                this.itemAnimator.getClass();
                return;
        }
    }
}
