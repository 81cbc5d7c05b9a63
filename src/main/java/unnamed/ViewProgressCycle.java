/*
 * Applies a time-cycle value as a view's progress on each frame. A MotionLayout is set directly,
 * and any other view is probed by reflection for a public setProgress(float). The return value
 * tells the caller whether to keep animating.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewProgressCycle extends ViewCycleBase {
    /**
     * Caches a failed lookup, so reflection is attempted until the first NoSuchMethodException and
     * never after.
     */
    public boolean setProgressUnsupported = false;

    @Override
    public final boolean setProperty(float time, long startTime, OptionalHolder holder, View view) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(computeValue(time, startTime, holder, view));
        } else {
            // Once the lookup has failed, later frames return false right away, which stops the
            // animation for this view.
            if (setProgressUnsupported) {
                return false;
            }
            Method method = null;
            try {
                // getMethod only finds public methods, including inherited ones, that take exactly
                // one float.
                method = view.getClass().getMethod("setProgress", new Class[]{Float.TYPE});
            } catch (NoSuchMethodException e) {
                setProgressUnsupported = true;
            }
            if (method != null) {
                try {
                    method.invoke(view, computeValue(time, startTime, holder, view));
                } catch (IllegalAccessException e) {
                    // Access and invocation errors are logged only, and the frame still reports
                    // continueAnimation.
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                } catch (InvocationTargetException e) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                }
            }
        }
        return continueAnimation;
    }
}
