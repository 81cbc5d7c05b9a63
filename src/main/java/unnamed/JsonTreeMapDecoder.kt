/*
 * Decodes a JsonObject as a map by presenting its entries as alternating elements: index 2n is the
 * key and 2n+1 its value. For {"a":1,"b":2}, indices 0 to 3 are returned, then DECODE_DONE. Index
 * 3 maps to key "b", and since position is odd, the value 2 is read.
 */
package unnamed

internal class JsonTreeMapDecoder(
    json: Json,
    override val value: JsonObject
) : JsonTreeDecoder(json, value) {

    private val keys = value.content.keys.toList()
    private val size: Int = keys.size * 2
    private var position = -1

    override fun elementName(desc: SerialDescriptor, index: Int): String =
        keys[index / 2]     // Key `2n`, Value `2n+1`

    override fun getCurrentElement(tag: String): JsonElement = if (position % 2 == 0) JsonPrimitive(tag) else value.getValue(tag)

    override fun currentObject(): JsonElement = value

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (position < size - 1) {
            position++
            return position
        }
        return CompositeDecoder.DECODE_DONE
    }

    override fun endStructure(descriptor: SerialDescriptor) {}
}
