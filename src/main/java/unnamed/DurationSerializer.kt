/*
 * Lets kotlin.time.Duration values be serialized as strings: serialize writes the ISO-8601 text
 * from toIsoString, and deserialize parses it back with parseIsoString.
 */
package unnamed

import kotlin.time.Duration

object DurationSerializer : Serializer<Duration> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Duration {
        return Duration.parseIsoString(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeString(value.toIsoString())
    }
}
