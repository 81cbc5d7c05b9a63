/*
 * Holds unsigned longs in a backing array that at least doubles when more capacity is asked for;
 * size counts the used prefix.
 */
package unnamed

public class GrowableLongList() : BufferBase() {
    public var values: ULongArray = emptyArrayULong()

    override fun toArray(): Any = values.copyOf(size)

    override fun ensureCapacity(capacity: Int) {
        if (values.size < capacity) {
            val newValues: ULongArray = values.copyOf(capacity.coerceAtLeast(values.size * 2))
            values = newValues
        }
    }

    override var size: Int = 0
}
