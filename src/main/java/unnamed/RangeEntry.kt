/*
 * Orders entries by major, then by minor when majors are equal; from and to play no part.
 */
package unnamed

class RangeEntry(
        val major: Int,
        val minor: Int,
        val from: String,
        val to: String
) : Comparable<RangeEntry> {

    override fun compareTo(other: RangeEntry): Int {
        val majorCmp = major - other.major
        return if (majorCmp == 0) minor - other.minor else majorCmp
    }
}
