/*
 * A growable short array. build returns a copy trimmed to size, and data must be assigned before
 * any call.
 */
package unnamed

import kotlin.ranges.coerceAtLeast

@OptIn(ExperimentalUnsignedTypes::class)
class ShortArrayBuilder : BufferBase() {

    var size = 0
    lateinit var data: ShortArray

    override fun build(): ShortArray =
        data.copyOf(size)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Growth at least doubles the storage. A need of 9 in 8 slots gives 16, while a need
            // of 40 gives 40.
            val newSize = requiredCapacity.coerceAtLeast(data.size * 2)
            data = data.copyOf(newSize)
        }
    }

    override fun length() = size

}
