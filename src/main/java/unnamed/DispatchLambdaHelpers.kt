/*
 * Shared steps for the chart and popup code: joined text set on views or built in a StringBuilder,
 * whole-day counts taken from epoch milliseconds, view visibility and recycling helpers, and the
 * two axis formatters of the full-screen line chart. Dates become x values as whole days since the
 * epoch. DateAxisFormatter multiplies a day index back into milliseconds and formats it in UTC, so
 * an index maps back to the UTC day it came from. The formatters keep no state of their own, but
 * every x label call also rewrites the sticky month label from the chart's lowest visible x.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Small helpers that DispatchLambda's chart and popup branches call: shared text, date and view
// steps, and the two axis formatters of the full-screen line chart.

object Outlines {
    /** Sets "[start][separator][end]" on [view]. */
    @JvmStatic
    fun setJoinedText(start: String, separator: String, end: String, view: TextView) {
        view.text = start + separator + end
    }

    /** A copy of the current calendar; [message] is the text of the failed cast. */
    @JvmStatic
    fun calendarCopy(message: String): Any = Calendar.getInstance().clone() ?: throw NullPointerException(message)
}

object DateOutlines {
    /** The calendar's time in whole days since the epoch, the charts' x unit. */
    @JvmStatic
    fun dayCount(calendar: Calendar, unit: TimeUnit): Long = unit.toDays(calendar.timeInMillis)

    /** The locale that dates are shown in. */
    @JvmStatic
    fun localeFor(@Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") name: String): Locale =
        Locale.getDefault()
}

object StringOutlines {
    @JvmStatic
    fun concat(first: String, separator: String, second: String): String = first + separator + second
}

object BuilderOutlines {
    /** A builder holding "[prefix][first][separator][second][suffix]", for more to be appended. */
    @JvmStatic
    fun intPairBuilder(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

/** The date's day since the epoch, the charts' x unit. */
fun Date.dayIndex(): Long = TimeUnit.MILLISECONDS.toDays(time)

fun View.makeVisible() = show()

/** The number of column views kept ready off screen, one for each item. */
var RecyclerView.itemCount: Int
    get() = adapter?.itemCount ?: 0
    set(value) = setItemViewCacheSize(value)

/** Drops the recycled column views, so the next items are drawn on new bounds. */
fun RecyclerView.resetItems() = recycledViewPool.clear()

/**
 * The x axis labels of the line chart: each day index as "dd/MM"; the sticky label shows the
 * month and year of the first visible day.
 */
class DateAxisFormatter(private val chart: Chart, private val stickyLabel: TextView) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // The sticky label is rebuilt on every label call from the chart's lowest visible x, cut
        // to a whole day, not from the value being formatted. After a scroll it therefore shows
        // the month of the first visible day.
        val first = Date(TimeUnit.DAYS.toMillis(chart.lowestVisibleX.toLong()))
        stickyLabel.text = SimpleDateFormat("MM/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(first)
        // The float value is truncated to a whole day before conversion. For example, 2.9 becomes
        // day 2, which is 172,800,000 ms, and formats as the UTC day two days after the epoch.
        return SimpleDateFormat("dd/MM", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(TimeUnit.DAYS.toMillis(value.toLong())))
    }
}

/** The y axis labels of the line chart: whole numbers. */
class IntegerValueFormatter : ValueFormatter() {
    /**
     * toInt truncates toward zero, so 7.9 shows as 7 and -0.5 shows as 0.
     */
    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}
