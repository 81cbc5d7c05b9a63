/*
 * Wraps one immutable long. All instances share a single static NativeSharedCounter, created when
 * the class initialises.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHandle {
    public static final NativeSharedCounter sharedCounter = new NativeSharedCounter();
    public final long value;
    public SharedCounterHandle(long j) {
        this.value = j;
    }
}
