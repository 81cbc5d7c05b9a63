/*
 * Serializer for Nothing, whose descriptor is Serializer2. Both serialize and deserialize always
 * throw SerializationError, because Nothing has no values.
 */
package unnamed

/**
 * A serializer for Nothing.
 */
internal object NothingSerializer : aR<Nothing> {
    override val descriptor: sp0 = Serializer2

    override fun serialize(encoder: Ny, value: Nothing) {
        throw SerializationError("'kotlin.Nothing' cannot be serialized")
    }

    override fun deserialize(decoder: Decoder2): Nothing {
        throw SerializationError("'kotlin.Nothing' does not have instances")
    }
}
