/*
 * Serializes Float values; encoding converts any Number to Float, and non-numbers throw
 * ClassCastException.
 */
package unnamed

object FloatSerializer : Serializer2 {
     override val descriptor: sp0 = PrimitiveDescriptor("kotlin.Float", Re0.u)

    override fun deserialize(decoder: Decoder2): Any = decoder.decodeFloat()

    override fun serialize(encoder: Ny, value: Any) {
        encoder.z((value as Number).toFloat())
    }
}
