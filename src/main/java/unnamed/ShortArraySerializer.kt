package unnamed

/**
 * Serializer for [ShortArray] values, read and written element by element.
 */
public object ShortArraySerializer : PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(ShortSerializer) {
    override fun empty(): ShortArray = ShortArray(0)

    override fun collectionSize(content: ShortArray): Int = content.size

    override fun builder(content: ShortArray): ShortArrayBuilder {
        val builder = ShortArrayBuilder()
        builder.data = content
        // Starting at content.size makes decoded elements append after the existing ones.
        builder.size = content.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun writeContent(encoder: Encoder2, content: ShortArray, size: Int) {
        // Only the first size elements are written. Size above content.size makes get throw.
        for (i in 0 until size) {
            encoder.encodeShortElement(descriptor, i, content.get(i))
        }
    }

    override fun readElement(decoder: Decoder, index: Int, builder: ShortArrayBuilder) {
        val value = decoder.decodeShortElement(descriptor, index)
        // Capacity is checked before each write, so size++ stays inside data.
        builder.ensureCapacity()
        builder.data[builder.size++] = value
    }
}
