/*
 * Turns a push-style stream into a blocking Iterator. onNext offers each item to an SpscQueue and
 * wakes the consumer, and hasNext parks the iterating thread on a lock condition until an item,
 * completion, an error or disposal shows up. The object is itself an AtomicReference that holds
 * the upstream DisposableHandle: onSubscribe sets it and dispose clears it through
 * DisposableHelper. Terminal state is kept in the volatile completed and error fields, which each
 * producer callback writes before it signals.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingIterableSubscriber extends AtomicReference implements StreamObserver, Iterator, DisposableHandle {
    private static final long serialVersionUID = 6695226475494099826L;

    public final SpscQueue queue;
    public final ReentrantLock lock;
    public final Condition notEmpty;

    public volatile boolean completed;
    public volatile Throwable error;

    public BlockingIterableSubscriber(int capacity) {
        super();
        this.queue = new SpscQueue(capacity);
        this.lock = new ReentrantLock();
        this.notEmpty = lock.newCondition();
    }

    // Wakes any thread blocked in hasNext().
    public final void signalConsumer() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            notEmpty.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void dispose() {
        // Disposing alone would leave a consumer parked in await, so signalConsumer follows to let
        // hasNext see the disposal and return.
        DisposableHelper.dispose(this);
        signalConsumer();
    }

    @Override
    public final boolean hasNext() {
        for (; ; ) {
            // Disposal takes precedence over buffered items: once disposed, hasNext throws the
            // recorded error if there is one and otherwise returns false, even if the queue still
            // holds items.
            boolean disposed = DisposableHelper.isDisposed((DisposableHandle) get());
            if (disposed) {
                Throwable e = error;
                if (e != null) {
                    throw ExceptionHelper.wrap(e);
                }
                return false;
            }
            // completed is read before the queue, so a true done flag, which is set after the last
            // onNext, is never paired with an emptiness check taken before that item arrived.
            boolean done = completed;
            boolean empty = queue.isEmpty();
            // A recorded error is thrown as soon as completion is seen, ahead of any items still
            // buffered.
            if (done) {
                Throwable e = error;
                if (e != null) {
                    throw ExceptionHelper.wrap(e);
                }
                if (empty) {
                    return false;
                }
            }
            if (!empty) {
                return true;
            }
            // The wait condition is checked again under the lock, and signalConsumer also takes
            // that lock, so a signal cannot fall between the check and await and be lost.
            try {
                ReentrantLock lock = this.lock;
                lock.lock();
                try {
                    while (!completed && queue.isEmpty() && !DisposableHelper.isDisposed((DisposableHandle) get())) {
                        notEmpty.await();
                    }
                } finally {
                    lock.unlock();
                }
            } catch (InterruptedException e) {
                // On interruption, the upstream is disposed and any other waiters are woken before
                // the InterruptedException is rethrown in wrapped form.
                DisposableHelper.dispose(this);
                signalConsumer();
                throw ExceptionHelper.wrap(e);
            }
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return queue.poll();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }

    @Override
    public final void onNext(Object t) {
        // Each item wakes the consumer at once, so a thread waiting in hasNext checks the queue
        // again.
        queue.offer(t);
        signalConsumer();
    }

    @Override
    public final void onSubscribe(DisposableHandle s) {
        DisposableHelper.set(this, s);
    }

    @Override
    public final void onError(Throwable t) {
        // error is written before completed, so a consumer that sees completed as true also sees
        // the error through volatile ordering.
        error = t;
        completed = true;
        signalConsumer();
    }

    @Override
    public final void onComplete() {
        completed = true;
        signalConsumer();
    }
}
