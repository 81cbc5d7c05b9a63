/*
 * Serializes UByteArray values element by element as signed bytes. Encoding writes the first size
 * entries through encodeElement. Decoding reads each byte, converts it to UByte and appends it to
 * a ByteBuilder after making room.
 */
package unnamed

import kotlin.UByte
import kotlin.UByteArray

internal class UByteArraySerializer(
    element: Serializer2<UByte>,
) : PrimitiveArraySerializer<UByte, UByteArray, ByteBuilder>(element) {

    companion object {
        val instance: UByteArraySerializer = UByteArraySerializer(UByteSerializer)
    }

    override fun collectionSize(collection: UByteArray): Int {
        return collection.size
    }

    override fun empty(): UByteArray {
        return ubyteArrayOf()
    }

    override fun toBuilder(collection: UByteArray): ByteBuilder {
        val buffer = ByteBuilder()
        // The builder takes over the array itself, no copy is made
        buffer.buffer = collection
        // Size covers the whole shared array, so later appends go after the existing bytes.
        buffer.size = collection.size
        buffer.ensureCapacity(10)

        return buffer
    }

    override fun writeContent(encoder: Encoder2, content: UByteArray, size: Int) {
        // For example, 200u is written as byte -56, and readElement turns -56 back into 200u.
        for (i in 0 until size) { encoder.encodeElement(descriptor, i).encodeByte(
                content[i].toByte()
            )
        }
    }

    override fun readElement(decoder: Decoder, index: Int, builder: ByteBuilder) {
        val value = decoder.decodeElement(descriptor, index).decodeByte().toUByte()
        builder.ensureCapacity()
        // Writes at the current size and then increments it. This relies on the ensureCapacity
        // call above for room.
        builder.buffer[builder.size++] = value
    }
}
