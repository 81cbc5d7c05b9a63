/*
 * Copies the result of future into abstractFuture, but only while abstractFuture's value field
 * still refers to this setter object.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSetter implements Runnable {
    public final k0 abstractFuture;
    public final ListenableFuture future;

    public FutureSetter(k0 abstractFuture, ListenableFuture listenableFuture) {
        this.abstractFuture = abstractFuture;
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        // If the value field no longer holds this runnable, another result was set first, and it
        // is left in place.
        if (this.abstractFuture.value == this) {
            Object futureValue = k0.getFutureValue(this.future);
            // k0.complete runs only when ATOMIC_HELPER.b returns true.
            if (k0.ATOMIC_HELPER.b(this.abstractFuture, this, futureValue)) {
                k0.complete(this.abstractFuture);
            }
        }
    }
}
