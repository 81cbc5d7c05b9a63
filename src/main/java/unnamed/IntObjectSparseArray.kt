/*
 * Maps int keys to values through two parallel arrays kept sorted by key, with the first size
 * slots in use. put appends when the key is above every stored key. Otherwise insert
 * binary-searches for the key and either reuses a DELETED slot or shifts later entries right. get
 * treats DELETED as absent.
 */
package unnamed

class IntObjectSparseArray : kotlin.Cloneable {
    @JvmField
    var keys : IntArray
    @JvmField
    var values : Array<Any?>
    @JvmField
    var size : Int = 0


    constructor() {
        // Capacity is the first (1 shl i) - 12 byte count, with i from 4, that reaches 40 bytes,
        // divided by 4. Here 4 and 20 are too small and 52 qualifies, giving 13 slots.
        val size =
            (4 until 32).firstNotNullOfOrNull { i ->
                ((1 shl i) - 12)
                    .takeIf { it >= 10 * (Int.SIZE_BYTES) } } ?: (10 * (Int.SIZE_BYTES))
        keys = IntArray(size / (Int.SIZE_BYTES))
        values = arrayOfNulls<Any>(size / (Int.SIZE_BYTES))
    }

    fun put(key : Int, value : Any?) {
        val i = size
        // A key not above the last stored key may already exist or may belong in the middle, so it
        // goes through insert to keep the order.
        if (i != 0 && key <= keys[i - 1]) {
            insert(key, value)
            return
        }
        if (i >= keys.size) {
            // Grows by the constructor's rule: with 13 slots full, 56 bytes are needed, 52 is too
            // small and 116 fits, so both arrays become 29 long.
            val n = (4 until 32).firstNotNullOfOrNull { ((1 shl it) - 12).takeIf { bytes -> bytes >= (i + 1) * Int.SIZE_BYTES } }
                ?: ((i + 1) * Int.SIZE_BYTES)
            keys = keys.copyOf(n / (Int.SIZE_BYTES))
            values = values.copyOf(n / (Int.SIZE_BYTES))
        }
        keys[i] = key
        values[i] = value
        size = i + 1
    }

    override public fun clone(): IntObjectSparseArray {
        // super.clone() shares the array references, so both arrays are cloned to let the copy
        // change independently.
        val clone: IntObjectSparseArray = super.clone() as IntObjectSparseArray
        clone.keys = keys.clone()
        clone.values = values.clone()
        return clone
    }

    operator fun get(key : Int): Any? {
        val insert = ArrayUtils.binarySearch(size, key, keys)
        return if (insert < 0) {
            null
        } else if (values[insert] === DescriptorKind.DELETED) {
            null
        } else {
            values[insert]
        }
    }

    fun insert(key: Int, value: Any?) {
        val lowerBound = ArrayUtils.binarySearch(size, key, keys)
        if (lowerBound >= 0) {
            values[lowerBound] = value
            return
        }
        // inv() turns the negative search result back into the insertion point, e.g. -3 becomes 2.
        val updatedIndex = lowerBound.inv()
        if (updatedIndex < size && values[updatedIndex] === DescriptorKind.DELETED) {
            keys[updatedIndex] = key
            values[updatedIndex] = value
            return
        }
        if (size >= keys.size) {
            val n = (4 until 32).firstNotNullOfOrNull { ((1 shl it) - 12).takeIf { bytes -> bytes >= (size + 1) * Int.SIZE_BYTES } }
                ?: ((size + 1) * Int.SIZE_BYTES)
            keys = keys.copyOf(n / (Int.SIZE_BYTES))
            values = values.copyOf(n / (Int.SIZE_BYTES))
        }
        val join = size - updatedIndex
        if (join != 0) {
            keys.copyInto(keys,(updatedIndex + 1), updatedIndex, size)
            values.copyInto(values, (updatedIndex + 1), updatedIndex, size)
        }
        keys[updatedIndex] = key
        values[updatedIndex] = value
        size++
    }

    fun valueAt(index : Int): Any? {
        if (index >= values.size) throw ArrayIndexOutOfBoundsException()
        return values[index]
    }

    override fun toString(): String {
        val i = size
        if (i <= 0) return "{}"
        val buffer = StringBuilder(i * 28)
        buffer.append('{')
        for (it in 0 until size) {
            if (it > 0) buffer.append(", ")
            buffer.append(keys[it])
            buffer.append('=')
            var any: Any? = valueAt(it)
            if (any !== this) buffer.append(any)
            else buffer.append("(this Map)")
        }
        buffer.append('}')
        return buffer.toString()
    }

}
