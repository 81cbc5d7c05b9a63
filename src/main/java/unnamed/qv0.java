/*
 * Memoizes a supplier: the first get calls the delegate under the instance lock, caches its result
 * and drops the delegate, and later calls return the cached value without locking.
 */
package unnamed;

import java.util.Objects;

public final class qv0 implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueSupplier valueSupplier = this.delegate;
                    // A missing delegate before the first get throws NullPointerException here.
                    Objects.requireNonNull(valueSupplier);
                    Object obj = valueSupplier.get();
                    this.value = obj;
                    // value is written before the volatile flag, so a thread that sees initialized
                    // as true also sees the value.
                    this.initialized = true;
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueText = String.valueOf(this.value);
            // The size hints 25 and 19 are the lengths of the fixed text around the value: 24 plus
            // 1, and 18 plus 1.
            obj = StringHelper.concat(valueText.length() + 25, "<supplier that returned ", valueText, ">");
        }
        String delegateText = String.valueOf(obj);
        return StringHelper.concat(delegateText.length() + 19, "Suppliers.memoize(", delegateText, ")");
    }
}
