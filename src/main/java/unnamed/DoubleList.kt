/*
 * Growable buffer of doubles: values holds the capacity, size counts the filled slots, and toArray
 * copies only those slots.
 */
package unnamed

class DoubleList : BufferBase() {
    lateinit var values: DoubleArray
    var size = 0

    override fun toArray(): Any {
        return values.copyOf(size)
    }

    override fun ensureCapacity(newCapacity: Int) {
        if (values.size >= newCapacity) return
        // Doubles the capacity when short, or jumps straight to the request if that is larger: 4
        // needing 5 becomes 8, and 4 needing 20 becomes 20.
        values = values.copyOf((values.size * 2).coerceAtLeast(newCapacity))
    }

    override fun size(): Int {
        return size
    }
}
