/*
 * Wraps an interpolator so that each output is mirrored as 1 minus its value. inverseIfNeeded
 * returns the original interpolator unchanged when forward is true.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class InvertedInterpolator implements TimeInterpolator {
    public final Interpolator interpolator;

    public InvertedInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public static TimeInterpolator inverseIfNeeded(boolean forward, Interpolator interpolator) {
        if (forward) {
            return interpolator;
        }
        return new InvertedInterpolator(interpolator);
    }

    @Override
    public final float getInterpolation(float f) {
        // Example: if the wrapped curve gives 0.25, this gives 0.75, and the start value 0 becomes
        // 1.
        return 1.0f - this.interpolator.getInterpolation(f);
    }
}
