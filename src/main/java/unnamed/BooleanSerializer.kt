/*
 * Serializer for Boolean values: it decodes with decodeBoolean and encodes by casting, so a
 * non-Boolean value throws ClassCastException.
 */
package unnamed

object BooleanSerializer : Serializer2 {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.q)
    override fun deserialize(decoder: Decoder2): Any? = decoder.decodeBoolean()
    override fun serialize(encoder: Encoder, value: Any?) = encoder.x(value as Boolean)
}
