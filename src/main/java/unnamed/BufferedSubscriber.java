/*
 * Gathers every upstream item into one collection from bufferSupplier and, when upstream
 * completes, queues that collection and drains it to downstream. onSubscribe must run first: it
 * creates the buffer and a BoundaryObserver bound to this object, hands itself to downstream, and
 * only then subscribes the boundary observer to source. The buffer is read and replaced under this
 * object's monitor in onNext and onComplete. Once onComplete sets it to null, later items are
 * dropped and a second completion returns early.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class BufferedSubscriber extends AbstractBufferSubscriber implements Disposable {
    public final BufferSupplier bufferSupplier;
    public BoundaryObserver innerSubscriber;
    public final ObservableSource source;
    public Disposable upstream;
    public Collection buffer;

    public BufferedSubscriber(DownstreamObserver downstream, BufferSupplier bufferSupplier, ObservableSource source) {
        super(downstream, new CollectionFactory(11));
        this.bufferSupplier = bufferSupplier;
        this.source = source;
    }

    @Override
    public final void accept(DownstreamObserver downstreamObserver, Object obj) {
        // Drain step: each collection taken from the queue is emitted downstream as one item.
        this.downstream.onNext((Collection) obj);
    }

    @Override
    public final void dispose() {
        // The cancelled flag makes a repeated dispose do nothing.
        if (!this.cancelled) {
            this.cancelled = true;
            this.innerSubscriber.dispose();
            this.upstream.dispose();
            // The queue is cleared only when enter() returns true; otherwise it is left untouched.
            if (enter()) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final void onComplete() {
        Collection collection;
        synchronized (this) {
            collection = this.buffer;
            if (collection == null) {
                return;
            }
            this.buffer = null;
        }
        // The collection is queued outside the lock, and done is set before the drain is
        // attempted.
        this.queue.offer(collection);
        this.done = true;
        if (enter()) {
            QueueDrainHelper.q(this.queue, this.downstream, this, this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Both the boundary observer and upstream are disposed before downstream sees the error.
        dispose();
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        synchronized (this) {
            Collection collection = this.buffer;
            if (collection != null) {
                collection.add(obj);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            Collection collection;
            try {
                Object supplied = this.bufferSupplier.get();
                Objects.requireNonNull(supplied, "The buffer supplied is null");
                collection = (Collection) supplied;
            } catch (Throwable th) {
                // A supplier failure or null buffer marks this cancelled, disposes the new
                // upstream, reports the error downstream and returns, so source is never
                // subscribed.
                CalendarUtils.throwIfFatal(th);
                this.cancelled = true;
                disposable.dispose();
                ObserverErrors.error(th, this.downstream);
                return;
            }
            this.buffer = collection;
            BoundaryObserver boundaryObserver = new BoundaryObserver(this);
            this.innerSubscriber = boundaryObserver;
            this.downstream.onSubscribe(this);
            // Downstream may dispose inside its onSubscribe; in that case the boundary observer is
            // never subscribed.
            if (!this.cancelled) {
                this.source.subscribe(boundaryObserver);
            }
        }
    }
}
