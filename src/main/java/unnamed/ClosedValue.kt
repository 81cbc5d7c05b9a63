/*
 * Wraps an optional Throwable as a FailedResult whose equality and hash depend only on cause.
 */
package unnamed

internal class ClosedValue(
    @JvmField
    val cause: Throwable?
) : FailedResult() {
    override fun equals(other: Any?): Boolean = other is ClosedValue && cause == other.cause
    override fun hashCode(): Int = cause.hashCode()
    override fun toString(): String = "Closed(${cause})"
}
