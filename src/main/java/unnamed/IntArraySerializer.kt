/*
 * Serializes IntArray values one indexed int element at a time, using IntListBuilder as the
 * growing buffer while decoding. Decoding starts from toBuilder for an existing array or from
 * empty, and readElement appends each decoded int. Encoding writes only the first size ints.
 */
package unnamed

class IntArraySerializer(elementSerializer: KSerializer<Int>) : PrimitiveArraySerializer(elementSerializer) {
    companion object {
        @JvmField
        val INSTANCE: IntArraySerializer = IntArraySerializer(IntSerializer)
    }

    override fun collectionSize(obj: Any) = (obj as IntArray).size

    override fun readElement(decoder: Decoder, index: Int, builder: Any) {
        val value = decoder.decodeIntElement(descriptor, index)
        val intBuilder = builder as IntListBuilder
        // Room is made before the write at index size, which then advances by one.
        BufferBase.ensureRoomForNext(intBuilder)
        intBuilder.values[intBuilder.size++] = value
    }

    override fun toBuilder(obj: Any): Any {
        val builder = IntListBuilder()
        // The builder takes the given array as its buffer, so decoding continues after its
        // existing elements.
        builder.values = obj as IntArray
        builder.size = obj.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty() = IntArray(0)

    override fun writeContent(encoder: Encoder, content: Any, size: Int) {
        val values = content as IntArray
        for (i1 in 0 until size) {
            encoder.encodeIntElement(i1, values[i1], descriptor)
        }
    }
}
