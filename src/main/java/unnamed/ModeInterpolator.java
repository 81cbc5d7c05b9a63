/*
 * Maps animation progress through one of three curves, chosen by the mode fixed at construction.
 */
package unnamed;

import android.animation.TimeInterpolator;

/**
 * The no-argument constructor gives mode 0, which returns the input unchanged; the dialog
 * animations pass mode 2 (the bounce curve).
 */
public final class ModeInterpolator implements TimeInterpolator {
    public final int mode;

    public ModeInterpolator() {
        this.mode = 0;
    }

    public ModeInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float f) {
        float f2;
        switch (this.mode) {
            case 0:
                return f;
            case 1:
                // Mode 1 mirrors the default curve: it evaluates that curve at 1 - f and subtracts
                // the result from 1. For example, f = 0.5 gives 1 - 0.765625 = 0.234375.
                float f3 = 1.0f - f;
                if (f3 < 0.36363637f) {
                    f2 = 7.5625f * f3 * f3;
                } else if (f3 < 0.72727275f) {
                    float f4 = f3 - 0.54545456f;
                    f2 = (7.5625f * f4 * f4) + 0.75f;
                } else if (f3 < 0.90909094f) {
                    float f5 = f3 - 0.8181818f;
                    f2 = (7.5625f * f5 * f5) + 0.9375f;
                } else {
                    float f6 = f3 - 0.95454544f;
                    f2 = (7.5625f * f6 * f6) + 0.984375f;
                }
                return 1.0f - f2;
            default:
                // Any mode other than 0 or 1 uses four parabolic arcs with coefficient 7.5625,
                // breaking near 4/11, 8/11 and 10/11. Each arc's right end reaches 1.0, so f = 1
                // returns 1.0. For f = 0.5, (0.5 - 0.54545456)² × 7.5625 ≈ 0.015625, plus 0.75
                // gives 0.765625.
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float f7 = f - 0.54545456f;
                    return (7.5625f * f7 * f7) + 0.75f;
                }
                if (f < 0.90909094f) {
                    float f8 = f - 0.8181818f;
                    return (7.5625f * f8 * f8) + 0.9375f;
                }
                float f9 = f - 0.95454544f;
                return (7.5625f * f9 * f9) + 0.984375f;
        }
    }
}
