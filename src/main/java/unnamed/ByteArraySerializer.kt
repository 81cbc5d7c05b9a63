/*
 * Serializes byte arrays one element at a time. Decoding appends each byte to a growable buffer,
 * and encoding writes bytes through the encoder by index.
 */
package unnamed

object ByteArraySerializer : PrimitiveArraySerializer<Byte, ByteArray, GrowableByteBuffer>(ByteSerializer.instance) {
    override fun readElement(decoder: Decoder, index: Int, builder: GrowableByteBuffer) {
        val value = decoder.decodeByteElement(descriptor, index)
        // Capacity is ensured before every write, so that size++ always indexes inside data.
        builder.ensureCapacity()
        builder.data[builder.size++] = value
    }

    override fun ByteArray.toBuilder(): GrowableByteBuffer {
        val bufferWithData = this
        return GrowableByteBuffer().apply {
            data = bufferWithData
            size = bufferWithData.size
            ensureCapacity(10)
        }
    }

    override fun empty(): ByteArray = ByteArray(0)

    override fun writeContent(encoder: Encoder2, content: ByteArray, size: Int) {
        // Only the first size elements are written, so content may be longer than size.
        repeat(size) { encoder.encodeByteElement(descriptor, it, content[it]) }
    }

    override fun ByteArray.sizeOf(): Int = size
}
