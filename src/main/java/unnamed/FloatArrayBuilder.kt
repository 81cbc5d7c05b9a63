/*
 * Holds floats in values, of which the first size slots are used; toFloatArray copies only those,
 * and ensureCapacity at least doubles, so 8 slots asked for 10 become 16.
 */
package unnamed

class FloatArrayBuilder : BufferBase() {
    lateinit var values: FloatArray
    var size = 0

    override fun toFloatArray(): Any? {
        return values.copyOf(size)
    }

    override fun ensureCapacity(desiredCapacity: Int) {
        if (values.size < desiredCapacity) {
            val newSize = values.size * 2
            values = values.copyOf(desiredCapacity.coerceAtLeast(newSize))
        }
    }

    override fun size(): Int {
        return size
    }
}
