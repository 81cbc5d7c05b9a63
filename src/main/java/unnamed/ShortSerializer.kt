/*
 * Writes a Short through encodeShort and reads it back through the decoder's o call, under the
 * name kotlin.Short.
 */
package unnamed

/**
 * Serializer for [kotlin.Short] values.
 */
public object ShortSerializer : KSerializer<Short> {
    override val descriptor: SerialDescriptor = Ue0("kotlin.Short", Re0.x)

    override fun deserialize(decoder: Decoder): Short = decoder.o()

    override fun serialize(encoder: Encoder, value: Short) = encoder.encodeShort(value)
}
