/*
 * A concrete AbstractCoroutineContextKey that forwards a base key and a safe-cast function to the
 * Kotlin superclass without adding behavior.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class TypedContextKey extends AbstractCoroutineContextKey {
    public TypedContextKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        super(baseKey, safeCast);
    }
}
