/*
 * Holds two process-wide atomics shared through static fields: a boolean flag that starts false
 * and an untyped reference holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference holder = new AtomicReference();
}
