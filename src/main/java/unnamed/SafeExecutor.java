/*
 * Forwards tasks to a delegate executor. If the delegate rejects a task, the rejection fails the
 * promise instead of reaching the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
    public final Executor delegate;
    public final Promise promise;

    public SafeExecutor(Executor delegate, Promise promise) {
        this.delegate = delegate;
        this.promise = promise;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            delegate.execute(runnable);
        } catch (RejectedExecutionException rejectedExecutionException) {
            // The rejected task never runs, and only the promise records the failure.
            promise.setException(rejectedExecutionException);
        }
    }
}
