/*
 * Growable unsigned-byte buffer: ensureCapacity grows storage to the larger of the request and
 * double its length, and snapshot copies the first size bytes.
 */
package unnamed

@ExperimentalUnsignedTypes
@Suppress("PublicApiImplicitType")
class ByteBuilder : BufferBase<UByte>() {
    private var buffer = UByteArray(0)
    private var size = 0

    override val currentSize get() = size

    override fun snapshot() = buffer.copyOf(size)

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
