/*
 * Exposes one delegate serializer as its only child. Serializing, deserializing and reading the
 * descriptor all throw IllegalStateException, so only the child and type-parameter serializer
 * lists can be queried.
 */
package unnamed

class WrappingSerializer(val delegate: Serializer2<*>) : GeneratedSerializer<Any?> {
    override fun childSerializers(): Array<Serializer2<*>> {
        return arrayOf(delegate)
    }

    override fun deserialize(decoder: Decoder2): Any? {
        throw IllegalStateException("unsupported")
    }

    override val descriptor: SerialDescriptor
        get() = throw IllegalStateException("unsupported")

    override fun serialize(encoder: Encoder, value: Any?) {
        throw IllegalStateException("unsupported")
    }

    override fun typeParametersSerializers(): Array<Serializer2<*>> {
        return ActivityUtils2.emptySerializers
    }
}
