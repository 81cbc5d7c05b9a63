/*
 * Extension functions that turn reading values into display text; all but the Int one delegate to
 * FormatUtils.
 */
package unnamed

import java.util.Date

/** The reading texts of the splash screen's last-record card, as extensions on the values. */
fun Int.formatInt(): String = toString()

fun Float.formatDecimal(): String = FormatUtils.formatValue(this)

fun Float.formatFeet(): String = FormatUtils.formatFeet(this)

fun Date.formatDate(): String = FormatUtils.formatDate(this)
