/*
 * Holds a coroutine context with two parallel arrays of the same length, one for values and one
 * for their context slots.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ContextSlot[] continuations;

    public CoroutineState(int size, CoroutineContext context) {
        this.context = context;
        values = new Object[size];
        continuations = new ContextSlot[size];
    }
}
