package unnamed

import kotlin.jvm.internal.StringCompanionObject

/** Returns a map serializer with string keys and the given value serializer. */
fun mapSerializer(valueSerializer: Serializer2<Any>) = MapSerializer(StringSerializer, valueSerializer, 1)

/** Returns the serializer itself when its descriptor is nullable, else a wrapper that accepts null. */
fun makeNullable(serializer: Serializer2<Any>) =
    if (serializer.descriptor.isNullable()) serializer else NullableSerializer(serializer)

/** Touches the builtin string serializer. */
fun StringCompanionObject.stringSerializer() {
    // Only reads the serializer and returns Unit, so callers get nothing back.
    val serializer = StringSerializer
}
