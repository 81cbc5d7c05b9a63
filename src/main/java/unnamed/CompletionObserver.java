/*
 * Observes an inner completable on behalf of a CompletionSource parent. Completion, or an error
 * that the parent accepts, clears the parent's active flag and calls drain so the parent can move
 * on. The subscription is stored in this AtomicReference and set only once.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletionObserver extends AtomicReference<Disposable> implements CompletableObserver {
    private static final long serialVersionUID = 5638352172918776687L;
    public final CompletionSource parent;

    public CompletionObserver(CompletionSource completionSource) {
        this.parent = completionSource;
    }

    @Override
    public final void onComplete() {
        CompletionSource completionSource = parent;
        completionSource.active = false;
        completionSource.drain();
    }

    @Override
    public final void onError(Throwable th) {
        // Only an error that tryAdd accepts is handled; if tryAdd returns false, the error is
        // ignored here.
        if (parent.errors.tryAdd(th)) {
            CompletionSource completionSource = parent;
            // Any errorMode other than 3 disposes the upstream at once, while mode 3 leaves it
            // running.
            if (completionSource.errorMode != 3) {
                completionSource.upstream.dispose();
            }
            parent.active = false;
            parent.drain();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableUtils.setOnce(this, disposable);
    }
}
