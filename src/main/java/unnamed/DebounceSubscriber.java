/*
 * Debounces upstream items: each onNext drops the pending DebounceTask and builds a new one
 * holding the item and a rising index, passing it with timeout and unit to the worker. If an item
 * is replaced while dropConsumer is set, the replaced item goes to that consumer. onComplete runs
 * any pending task at once so the last item still reaches downstream before completion, while
 * onError discards it. The done flag blocks further events after a terminal one, and dispose stops
 * both upstream and worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DebounceSubscriber implements ca0, Disposable {
    public final Consumer dropConsumer;
    public final DownstreamObserver downstream;
    /**
     * Counts items seen; each new task captures the value current when it is built.
     */
    public volatile long index;
    public boolean done;
    public DebounceTask current;
    public Disposable upstream;
    public final TimeUnit unit;
    public final Zn0 worker;
    public final long timeout;

    public DebounceSubscriber(DownstreamObserver downstreamObserver, long timeout, TimeUnit unit, Zn0 worker, Consumer consumer) {
        this.downstream = downstreamObserver;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
        this.dropConsumer = consumer;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        DebounceTask debounceTask = this.current;
        if (debounceTask != null) {
            // The pending task is disposed first and then run directly on the calling thread.
            DisposableHelper.dispose(debounceTask);
        }
        if (debounceTask != null) {
            debounceTask.run();
        }
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // Errors after termination go to CalendarUtils.reportError rather than downstream.
            CalendarUtils.reportError(th);
            return;
        }
        DebounceTask debounceTask = this.current;
        if (debounceTask != null) {
            DisposableHelper.dispose(debounceTask);
        }
        this.done = true;
        this.downstream.onError(th);
        this.worker.dispose();
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // Example: after three items index is 3, so the fourth item's task is built with 4.
        long newIndex = this.index + 1;
        this.index = newIndex;
        DebounceTask previousTask = this.current;
        if (previousTask != null) {
            DisposableHelper.dispose(previousTask);
        }
        Consumer consumer = this.dropConsumer;
        if (consumer != null && previousTask != null) {
            try {
                // current still equals previousTask here, so the consumer receives the item being
                // replaced.
                consumer.accept(this.current.value);
            } catch (Throwable th) {
                // A failing consumer disposes upstream, sends the error downstream and marks done.
                CalendarUtils.throwIfFatal(th);
                this.upstream.dispose();
                this.downstream.onError(th);
                this.done = true;
            }
        }
        DebounceTask nextTask = new DebounceTask(obj, newIndex, this);
        this.current = nextTask;
        // The handle returned by the worker is stored in the new task, so disposing that task
        // later also disposes the handle.
        DisposableHelper.replace(nextTask, this.worker.b(nextTask, this.timeout, this.unit));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription while one is already set.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
