/*
 * Evaluator for Matrix-valued animations. It reads the nine values of both matrices, combines them
 * entry by entry with Im.a and the fraction, and loads the result into a matrix it owns.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final float[] temp = new float[9];
    public final float[] endValues = new float[9];
    /**
     * The same Matrix and arrays are reused on every call, so each returned matrix is overwritten
     * by the next evaluate; a caller that keeps one must copy it, and concurrent calls on one
     * instance share these buffers.
     */
    public final Matrix r = new Matrix();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        ((Matrix) startValue).getValues(temp);
        ((Matrix) endValue).getValues(endValues);

        // Interpolates each of the nine matrix entries between start and end.
        for (int i = 0; i < endValues.length; ++i) {
            // The result replaces endValues[i] in place, which works because each slot reads only
            // its own index.
            endValues[i] = Im.a(endValues[i], temp[i], fraction, temp[i]);
        }
        r.setValues(endValues);
        return r;
    }
}
