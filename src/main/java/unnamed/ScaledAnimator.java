/*
 * An AnimatorBase whose animator is a 350 ms ValueAnimator with accelerate-decelerate easing that
 * reports each frame through a ViewUpdateListener with code 8. updateScale stores the start, end,
 * height and factor, then rebuilds four property holders: two base holders from AnimatorBase and
 * two int holders that run in opposite directions between scaleHeight and scaleHeight times
 * scaleFactor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaledAnimator extends AnimatorBase {
    public int scaleHeight;
    public float scaleFactor;
    public final EvaluatorState evaluatorState = new EvaluatorState();

    public ScaledAnimator(TransportRequest router) {
        super(router);
    }

    @Override
    public final Animator createAnimator() {
        return createValueAnimator();
    }

    @Override
    public final ValueAnimator createValueAnimator() {
        final ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ViewUpdateListener(this, 8));
        return animator;
    }

    public PropertyValuesHolder createScaleHolder(boolean reverse) {
        String name;
        int start;
        int end;
        if (reverse) {
            int i = this.scaleHeight;
            start = i;
            // Example: scaleHeight 200 and scaleFactor 0.8 give 200 to 160 for the reverse holder
            // and 160 to 200 for the forward holder. The int cast truncates toward zero.
            end = (int) (i * this.scaleFactor);
            name = "ANIMATION_SCALE_REVERSE";
        } else {
            int i2 = this.scaleHeight;
            start = (int) (i2 * this.scaleFactor);
            end = i2;
            name = "ANIMATION_SCALE";
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, start, end);
        // IntEvaluator keeps the interpolated values whole ints between start and end.
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    public final void updateScale(int screenWidth, float scale, int width, int screenHeight) {
        // With no animator the method returns before storing anything, so these values are lost
        // until a later call finds an animator.
        if (this.animator == null) {
            return;
        }
        // Holders are rebuilt only when at least one of the four values differs from the stored
        // one.
        if (this.startValue == screenWidth && this.endValue == width && this.scaleHeight == screenHeight && this.scaleFactor == scale) {
            return;
        }
        this.startValue = screenWidth;
        this.endValue = width;
        this.scaleHeight = screenHeight;
        this.scaleFactor = scale;
        // createScaleHolder reads scaleHeight and scaleFactor, so the fields are assigned before
        // the holders are built.
        PropertyValuesHolder[] holderArr = {createBaseHolder(false), createBaseHolder(true), createScaleHolder(false), createScaleHolder(true)};
        ((ValueAnimator) this.animator).setValues(holderArr);
    }
}
