/*
 * Adapts a runnable into a Choreographer frame callback that runs it for each delivered frame and
 * ignores the frame timestamp.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback3 implements Choreographer.FrameCallback {
    public final TaskRunnable2 runnable;

    public RunnableFrameCallback3(TaskRunnable2 runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
