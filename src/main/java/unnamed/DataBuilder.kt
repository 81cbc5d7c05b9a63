/*
 * Collects key-value pairs in insertion order and wraps them in a uQ. putAll accepts only null,
 * Boolean, Byte, Int, Long, Float, Double and String values or arrays of them. Primitive arrays
 * become boxed arrays, and any other type throws IllegalArgumentException.
 */
package unnamed

class DataBuilder(kind: Int) {
    /**
     * Both branches create an empty LinkedHashMap, so kind does not affect the result.
     */
    val values: LinkedHashMap<String, Any?> = when (kind) {
        1 -> LinkedHashMap()
        else -> LinkedHashMap()
    }

    fun put(element: XP, key: String): XP? = values.put(key, element) as XP?

    fun putAll(values: HashMap<String, Any?>) {
        for ((k, v) in values) {
            // When a later entry has an invalid type, entries copied before it stay in the map.
            val wrappedArray = if (v == null) {
                null
            } else {
                when (v::class) {
                    Boolean::class, Byte::class, Int::class, Long::class, Float::class, Double::class,
                    String::class,
                    Array<Boolean>::class, Array<Byte>::class, Array<Int>::class, Array<Long>::class, Array<Float>::class, Array<Double>::class, Array<String>::class,
                        -> v

                    // For example, an IntArray of 1, 2 is stored as an Array<Int> of 1, 2.
                    BooleanArray::class -> (v as BooleanArray).toTypedArray()
                    ByteArray::class -> (v as ByteArray).toTypedArray()
                    IntArray::class -> (v as IntArray).toTypedArray()
                    LongArray::class -> (v as LongArray).toTypedArray()
                    FloatArray::class -> (v as FloatArray).toTypedArray()
                    DoubleArray::class -> (v as DoubleArray).toTypedArray()
                    else -> throw IllegalArgumentException("Key $k has invalid type ${v::class}")
                }
            }
            this.values[k] = wrappedArray
        }
    }

    fun build(): uQ {
        return uQ(values)
    }
}
