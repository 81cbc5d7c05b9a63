/*
 * Describes one month of a calendar type for a list, with equality and hashing over every field
 * including its list position.
 */
package unnamed

class MonthDataHolder(
    val calendarType: CalendarType,
    val year: Int,
    val month: Int
) {
    /**
     * -1 until assigned; because it is part of equals and hashCode, the same month at two list
     * positions compares unequal.
     */
    var listPosition = -1
    /**
     * Counts months from year 0, e.g. year 2024 and month 3 give 2024*12 + 3 = 24291.
     */
    val monthIndex: Int
        get() = (year * 12) + month
    val hasDivider: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthDataHolder) return false

        return calendarType === other.calendarType &&
                year == other.year &&
                month == other.month &&
                listPosition == other.listPosition &&
                hasDivider == other.hasDivider
    }

    override fun hashCode(): Int {
        var result = calendarType.hashCode()
        result = 31 * result + year
        result = 31 * result + month
        result = 31 * result + listPosition
        result = 31 * result + hasDivider.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonthDataHolder(" +
                "calendarType=$calendarType, " +
                "year=$year, " +
                "month=$month, " +
                "listPosition=$listPosition, " +
                "hasDivider=$hasDivider" +
                ")"
    }
}
