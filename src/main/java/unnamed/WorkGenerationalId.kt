/*
 * Pairs a work spec id with a generation number as a value key: equality and hashing use both
 * fields, with the hash computed as 31 times the id's hash plus the generation, so one id at
 * generations 1 and 2 gives two distinct keys.
 */
package unnamed

/**
 * Identifies a work spec together with its generation.
 */
class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGenerationalId) return false

        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workSpecId.hashCode()
        result = 31 * result + generation.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
    }
}
