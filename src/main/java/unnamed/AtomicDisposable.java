/*
 * Keeps a Disposable in an atomic reference so it can be swapped or disposed across threads;
 * dispose hands this reference to DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public AtomicDisposable(AtomicDisposable previous) {
        // lazySet stores the previous holder with an ordered write but no full memory barrier.
        lazySet(previous);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public AtomicDisposable() {}
}
