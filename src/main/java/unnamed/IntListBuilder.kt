/*
 * A growable int buffer: capacity at least doubles (10 asked for 11 becomes 20), and `build`
 * copies only the first `size` slots.
 */
package unnamed

class IntListBuilder : BufferBase() {
    lateinit var values: IntArray

    @JvmField
    var size: Int = 0

    override fun build(): Any = values.copyOf(size)

    override fun ensureCapacity(capacity: Int) {
        if (values.size >= capacity) return
        values = values.copyOf(capacity.coerceAtLeast(2 * values.size))
    }

    override fun position(): Int = size
}
