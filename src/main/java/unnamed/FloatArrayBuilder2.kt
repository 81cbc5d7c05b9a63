package unnamed

class FloatArrayBuilder2(initialCapacity: Int) : FloatListBase() {
    init {
        values = if (initialCapacity == 0) EmptyArrays.EMPTY_FLOAT_ARRAY else FloatArray(initialCapacity)
    }

    fun append(value: Float) {
        val required = count + 1
        val current = values
        // Grow by half, or to the required size if that is larger.
        if (current.size < required) {
            // Capacity grows by half, with at least room for one more value. For example 4 becomes
            // 6, 1 becomes 2, and an empty array becomes 1.
            values = current.copyOf(Math.max(required, current.size * 3 / 2))
        }
        // Writing only after the growth check keeps count below values.size.
        values[count] = value
        count++
    }
}
