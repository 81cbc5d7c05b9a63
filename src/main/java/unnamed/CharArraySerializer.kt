/*
 * Serializes CharArray values. Decoding appends each indexed char element to a CharArrayBuilder,
 * and encoding writes the chars one by one as indexed elements of the descriptor.
 */
package unnamed

object CharArraySerializer : PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(CharSerializer) {
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: CharArrayBuilder) {
        builder.append(decoder.decodeCharElement(descriptor, index))
    }

    override fun CharArray.collectionSize(): Int {
        return size
    }

    override fun empty(): CharArray {
        return CharArray(0)
    }

    override fun CharArray.toBuilder(): CharArrayBuilder {
        return CharArrayBuilder(this)
    }

    override fun writeContent(encoder: CompositeEncoder, content: CharArray, size: Int) {
        // Only the first size chars are written, so size may be smaller than content.size.
        for (i in 0 until size) {
            encoder.encodeCharElement(descriptor, i, content[i])
        }
    }
}
