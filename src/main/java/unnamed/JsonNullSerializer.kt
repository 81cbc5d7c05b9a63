/*
 * Serializes JsonNull by writing and reading a bare null after checking the encoder or decoder.
 */
package unnamed

object JsonNullSerializer : SerializerScanner<JsonNull> {
    override val descriptor: SerialDescriptor = AppUtils.buildSerialDescriptor(
        "kotlinx.serialization.json.JsonNull",
        DescriptorKind.ENUM,
        emptyArray<SerialDescriptor>(),
        DescriptorLambda(9)
    )

    override fun deserialize(decoder: Decoder2): JsonNull {
        MintegralAdapter.checkDecoder(decoder)
        // decodeNotNullMark is true when the input is not null, so anything but a null literal
        // fails.
        if (decoder.decodeNotNullMark()) throw JsonDecodingException("Expected 'null' literal")
        return JsonNull
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        MintegralAdapter.checkEncoder(encoder)
        encoder.encodeNull()
    }
}
