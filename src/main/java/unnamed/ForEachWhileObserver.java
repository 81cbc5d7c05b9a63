/*
 * Consumes a stream item by item, testing each with a predicate and stopping at the first false
 * result, then runs either the error consumer or the completion action at most once. The object is
 * itself an AtomicReference holding the upstream subscription: onSubscribe stores it through
 * setOnce, and a false predicate, a throwing predicate or dispose all clear it through
 * DisposableHelper. The done flag is the shared state that turns every later item and terminal
 * call into a no-op.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForEachWhileObserver extends AtomicReference implements Disposable2, Disposable3 {
    private static final long serialVersionUID = -4403180040475402120L;
    /**
     * Set before either terminal handler runs, so later items are dropped and a second onError
     * goes to CommonUtils.onError instead of the consumer.
     */
    public boolean done;
    public final Action onCompleteHandler;
    public final Consumer onErrorHandler;
    public final Predicate predicate;

    public ForEachWhileObserver(Predicate predicate, Consumer consumer, Action action) {
        this.predicate = predicate;
        this.onErrorHandler = consumer;
        this.onCompleteHandler = action;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        try {
            this.onCompleteHandler.run();
        } catch (Throwable th) {
            // After throwIfFatal, a failing completion action can only be reported through
            // CommonUtils.onError, as no other handler remains.
            CommonUtils.throwIfFatal(th);
            CommonUtils.onError(th);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            CommonUtils.onError(th);
            return;
        }
        this.done = true;
        try {
            this.onErrorHandler.accept(th);
        } catch (Throwable th2) {
            CommonUtils.throwIfFatal(th2);
            // Both the original error and the consumer's own failure are kept together in one
            // CompositeException.
            CommonUtils.onError(new CompositeException(th, th2));
        }
    }

    // Keeps receiving items until the predicate returns false, then completes.
    @Override
    public final void onNext(Object obj) {
        boolean test;
        if (this.done) {
            return;
        }
        try {
            test = this.predicate.test(obj);
        } catch (Throwable th) {
            CommonUtils.throwIfFatal(th);
            // The upstream is disposed before onError, so no further items are pulled while the
            // error consumer runs.
            DisposableHelper.dispose(this);
            onError(th);
            return;
        }
        if (test) {
            return;
        }
        // A false result cancels the upstream first, then completes. With items 1, 2, 3 and the
        // predicate x < 2, item 1 passes and item 2 triggers dispose and onComplete, so 3 never
        // reaches the predicate.
        DisposableHelper.dispose(this);
        onComplete();
    }

    @Override
    public final void onSubscribe(Disposable3 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
