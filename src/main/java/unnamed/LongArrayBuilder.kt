/*
 * Collects longs in a growable buffer, with size counting the filled slots; build copies out
 * exactly those slots.
 */
package unnamed

import java.util.Arrays

class LongArrayBuilder : BufferBase() {
    lateinit var buffer: LongArray
    var size: Int = 0

    override fun build(): Any {
        return Arrays.copyOf(this.buffer, this.size)
    }

    override fun ensureCapacity(i: Int) {
        if (buffer.size < i) {
            var current = buffer
            // Grows to at least double the old size: a 4-long buffer asked for 5 becomes 8.
            buffer = Arrays.copyOf(current, i.coerceAtLeast(2 * current.size))
        }
    }

    override fun position(): Int {
        return this.size
    }
}
