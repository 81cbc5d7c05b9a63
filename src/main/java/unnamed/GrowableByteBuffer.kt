/*
 * Byte buffer whose array at least doubles when it runs out of room; size counts the valid bytes,
 * and toByteArray copies only those.
 */
package unnamed

class GrowableByteBuffer : BufferBase() {
    lateinit var data: ByteArray
    var size = 0

    override fun toByteArray(): Any {
        return data.copyOf(size)
    }

    override fun ensureCapacity(minCapacity: Int) {
        if (data.size < minCapacity) {
            data = data.copyOf(minCapacity.coerceAtLeast(data.size * 2))
        }
    }

    override fun count(): Int = size

}
