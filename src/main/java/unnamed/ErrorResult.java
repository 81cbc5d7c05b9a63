/*
 * Immutable holder that pairs a Throwable with two untyped values, all set once in the
 * constructor.
 */
package unnamed;

public final class ErrorResult {
    public final Throwable throwable;
    public final Object first;
    public final Object second;

    public ErrorResult(Throwable th, Object obj, Object obj2) {
        this.throwable = th;
        this.first = obj;
        this.second = obj2;
    }
}
