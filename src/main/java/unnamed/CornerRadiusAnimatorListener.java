/*
 * Animator update listener that, on each frame, builds an eight-entry corner array from
 * startRadius, startCorners and the animation's fraction through G6.a. It applies that array, with
 * fixed clip bounds, to a ClippableRoundedCornerLayout reached through the owner.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class CornerRadiusAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startRadius;
    /**
     * Must hold at least eight entries, since indexes 0 through 7 are read on every frame.
     */
    public final float[] startCorners;
    public final Rect clipBounds;
    public final a00 owner;

    public CornerRadiusAnimatorListener(a00 owner, float startRadius, float[] startCorners, Rect clipBounds) {
        this.owner = owner;
        this.startRadius = startRadius;
        this.startCorners = startCorners;
        this.clipBounds = clipBounds;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = animator.getAnimatedFraction();
        float[] newCorners = new float[] {
                G6.a(startRadius, startCorners[0], progress),
                G6.a(startRadius, startCorners[1], progress),
                G6.a(startRadius, startCorners[2], progress),
                G6.a(startRadius, startCorners[3], progress),
                G6.a(startRadius, startCorners[4], progress),
                G6.a(startRadius, startCorners[5], progress),
                G6.a(startRadius, startCorners[6], progress),
                G6.a(startRadius, startCorners[7], progress)
        };
        // The layout is looked up through owner.b on each frame instead of being cached, so it
        // reflects whatever owner.b holds at that moment.
        ClippableRoundedCornerLayout roundedLayout = ((Yo0) owner.b).d;
        // The clip rectangle stays the same on every frame; only the corner array changes.
        roundedLayout.a(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom, newCorners);
    }
}
