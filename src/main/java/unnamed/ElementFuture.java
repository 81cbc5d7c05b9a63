/*
 * Adapts a reactive stream into a CompletableFuture that settles with a single element. Mode 1
 * keeps the latest item, mode 2 keeps one item and fails on a second, and any other mode completes
 * with the first item. The overridden completion methods dispose the held subscription before
 * settling. A stream that ends empty completes with defaultValue when hasDefault is set, and
 * otherwise with NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

public final class ElementFuture extends CompletableFuture<Object> implements Disposable2 {
    public final int mode;
    public final AtomicReference<Disposable3> disposable = new AtomicReference<Disposable3>();
    /**
     * Pending item for modes 1 and 2; it is cleared on error and on completion.
     */
    public Object value;

    public final boolean hasDefault;
    public final Object defaultValue;


    public ElementFuture(int mode, Object defaultValue, boolean hasDefault) {
        this.mode = mode;
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        DisposableUtils.dispose(disposable);
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean complete(Object value) {
        DisposableUtils.dispose(disposable);
        return super.complete(value);
    }

    @Override
    public final boolean completeExceptionally(Throwable ex) {
        DisposableUtils.dispose(disposable);
        return super.completeExceptionally(ex);
    }


    @Override
    public void onNext(Object value) {
        // Under the default branch the first item completes the future, and later calls to
        // complete return false because the future is already done.
        switch (mode) {
            default:
                complete(value);
                break;
            case 1:
                this.value = value;
                break;
            case 2: // SingleElement
                // A second item finds value non-null, so value is cleared and the future fails.
                if (this.value != null) {
                    this.value = null;
                    completeExceptionally(new IllegalArgumentException("Sequence contains more than one element!"));
                } else {
                    this.value = value;
                }
        }
    }

    @Override
    public final void onError(Throwable t) {
        value = null;
        // Swaps in the DISPOSED marker instead of disposing, because the source has already
        // terminated.
        disposable.lazySet(DisposableUtils.DISPOSED);

        // If the future was already settled or cancelled, the error is reported globally instead.
        if (!completeExceptionally(t)) {
            CalendarUtils.reportError(t);
        }
    }

    @Override
    public final void onComplete()  {
        switch (mode) {
            case 0:
                // A first item already completed the future; otherwise the stream was empty.
                if (!isDone()) {
                    value = null;
                    disposable.lazySet(DisposableUtils.DISPOSED);
                    if (hasDefault) {
                        complete(defaultValue);
                    } else {
                        completeExceptionally(new NoSuchElementException());
                    }
                }
                break;
            case 1:
                // fallthrough
            default:
                if (!isDone()) {
                    Object w = value;
                    value = null;
                    disposable.lazySet(DisposableUtils.DISPOSED);
                    // In mode 1, items a then b complete with b, and no items gives the default or
                    // NoSuchElementException.
                    if (w != null) {
                        complete(w);
                    } else if (hasDefault) {
                        complete(defaultValue);
                    } else {
                        completeExceptionally(new NoSuchElementException());
                    }
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable3 d) {
        DisposableUtils.setIfEmpty(disposable, d);
    }
}
