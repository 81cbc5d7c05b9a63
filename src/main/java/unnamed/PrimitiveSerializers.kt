/*
 * Builds a lookup table from Kotlin classes to the kotlinx.serialization serializers for the
 * built-in scalar, array, Unit and Nothing types. The OptIn covers the experimental
 * unsigned-array, Uuid and serialization APIs used below. The map is filled once, when this
 * top-level value is first initialised, and is read-only afterwards. Looking up a class that has
 * no entry returns null.
 */
@file:OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.UByteArraySerializer
import kotlinx.serialization.builtins.UIntArraySerializer
import kotlinx.serialization.builtins.ULongArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// Serializers of the built-in types; optional entries are skipped when their class is missing at runtime.
val companions: Map<KClass<*>, KSerializer<*>> = buildMap {
    // There are 23 unconditional entries, and every key is distinct, so no put overwrites another.
    put(String::class, String.serializer())
    put(Char::class, Char.serializer())
    put(CharArray::class, CharArraySerializer())
    put(Double::class, Double.serializer())
    put(DoubleArray::class, DoubleArraySerializer())
    put(Float::class, Float.serializer())
    put(FloatArray::class, FloatArraySerializer())
    put(Long::class, Long.serializer())
    put(LongArray::class, LongArraySerializer())
    // Unsigned scalar serializers are registered without a guard, unlike the unsigned arrays
    // further down.
    put(ULong::class, ULong.serializer())
    put(Int::class, Int.serializer())
    put(IntArray::class, IntArraySerializer())
    put(UInt::class, UInt.serializer())
    put(Short::class, Short.serializer())
    put(ShortArray::class, ShortArraySerializer())
    put(UShort::class, UShort.serializer())
    put(Byte::class, Byte.serializer())
    put(ByteArray::class, ByteArraySerializer())
    put(UByte::class, UByte.serializer())
    put(Boolean::class, Boolean.serializer())
    put(BooleanArray::class, BooleanArraySerializer())
    put(Unit::class, Unit.serializer())
    // Nothing has no instances, so this entry can never encode or decode an actual value.
    put(Nothing::class, NothingSerializer())
    // Each guarded put catches only these two class-loading failures; any other error still aborts
    // building the map, while a skipped entry leaves the rest in place.
    try {
        put(Duration::class, Duration.serializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(ULongArray::class, ULongArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UIntArray::class, UIntArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UShortArray::class, UShortArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UByteArray::class, UByteArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        // Uuid is the last entry; when every optional class is present the map holds 29 entries.
        put(Uuid::class, Uuid.serializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
}
