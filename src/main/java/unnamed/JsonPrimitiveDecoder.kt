/*
 * Decodes one primitive value held in a JSON tree. init pushes the "primitive" tag, and both
 * currentElement for that tag and currentObject return the stored value.
 */
package unnamed

class JsonPrimitiveDecoder(json: Json, val value: DataValue, s: String) : AbstractJsonTreeDecoder(json,s) {

    override fun currentElement(str: String): DataValue {
        // !== compares references, so the tag must be that same string instance, not just equal
        // text.
        if (str !== "primitive") {
            throw IllegalArgumentException("This input can only handle primitives with 'primitive' tag")
        }
        return this.value
    }

    override fun decodeElementIndex(serialDescriptor: SerialDescriptor): Int {
        return 0
    }

    override fun currentObject(): DataValue {
        return this.value
    }

    init {
        tags.add("primitive")
    }
}
