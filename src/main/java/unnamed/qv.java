/*
 * Resumes a wrapped continuation at most once, using an atomic decision flag to settle a race with
 * the suspending side. A decision of 0 becomes 2 with no dispatch, 1 resumes the intercepted
 * continuation with the result, and any other value throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class qv extends ContinuationBase {
    /**
     * newUpdater finds the field by name, so it must remain a volatile int called
     * _decision$volatile.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(qv.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void resume(Object obj) {
        resumeOnce(obj);
    }

    @Override
    public final void resumeOnce(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = decisionUpdater;
            int decision = atomicIntegerFieldUpdater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    Continuation intercepted = IntrinsicsKt.intercepted(this.continuation);
                    CoroutineLauncher.resumeCancellable(CompletionStates.toResult(obj), intercepted);
                    return;
                }
                throw new IllegalStateException("Already resumed");
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }

    public qv(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
