/*
 * Builds a JSON object from elements that arrive alternately as key and value. The first call of
 * each pair stores a primitive's content as the pending key, and the second writes the element
 * under that key into content. Object or array keys throw an error that names their kind.
 */
package unnamed

import java.util.LinkedHashMap

class JsonMapEncoder(
    json: Json,
    nodeConsumer: (DataValue) -> Unit,
    flags: Int
) : JsonEncoderHolder(json, nodeConsumer, flags) {

    private lateinit var tag: String
    private var expectingKey = true

    /**
     * The cast keeps the LinkedHashMap, so entries come out in insertion order.
     */
    override fun currentElement(): DataValue = Data(content as LinkedHashMap<String, DataValue>)

    override fun putElement(element: DataValue, key: String) {
        if (expectingKey) {
            tag = when (element) {
                // A primitive's content is used as the key as is
                is PrimitiveValue -> element.content
                is Data -> throw JsonErrors.invalidKeyKind(ObjectValueSerializer.descriptor)
                is ArrayValue -> throw JsonErrors.invalidKeyKind(ArrayValueSerializer.descriptor)
            }
            expectingKey = false
        } else {
            // A repeated key replaces the earlier value and keeps its original position.
            content[tag] = element
            expectingKey = true
        }
    }
}
