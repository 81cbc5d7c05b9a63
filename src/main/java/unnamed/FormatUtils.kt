/*
 * Turns readings' numbers, heights and dates into display text, and gives a row of titles one text
 * size. It also maps dates to the charts' day index and builds a short path for an exported file.
 * Each date formatter makes a new SimpleDateFormat per call, uses the device's default time zone
 * and writes US digits. toEpochDay counts whole days in UTC and truncates, so 86,399,999 ms is
 * still day 0 and 86,400,000 ms is day 1.
 */
package unnamed

import android.net.Uri
import android.provider.DocumentsContract
import android.util.TypedValue
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Number and date texts shown with the readings, and the chart's day axis.
 */
object FormatUtils {
    /** Header titles side by side in one text size: the smallest that any of them has. */
    @JvmStatic
    fun alignTitles(vararg titles: TextView) {
        // At least one title is needed, because minOf throws NoSuchElementException on an empty
        // array.
        val size = titles.minOf { it.textSize }
        // textSize is in pixels, so the smallest value is set back with COMPLEX_UNIT_PX. For
        // example, titles at 42 px and 36 px both end at 36 px.
        titles.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size) }
    }

    /** One decimal, e.g. 65.0 or 5.6. */
    @JvmStatic
    fun formatValue(value: Float): String = String.format(Locale.US, "%.1f", value)

    /** A height in feet as feet and inches, e.g. 5.58 gives 5'7". */
    @JvmStatic
    fun formatFeet(feet: Float): String {
        // The value is rounded to whole inches before splitting, so 5.99 ft gives 71.88, which
        // rounds to 72 inches and shows 6'0" rather than 5'12".
        val inches = (feet * 12f).roundToInt()
        return "${inches / 12}'${inches % 12}\""
    }

    /** Day and month of a chart column, e.g. 14/12. */
    @JvmStatic
    fun formatDay(date: Date): String = SimpleDateFormat("dd/MM", Locale.US).format(date)

    /**
     * Gives the year alone, as four digits, in the device's time zone.
     */
    @JvmStatic
    fun formatYear(date: Date): String = SimpleDateFormat("yyyy", Locale.US).format(date)

    /** Hour and minute of a reading, e.g. 08:30. */
    @JvmStatic
    fun formatTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.US).format(date)

    /** Time and date of a reading, e.g. 08:30 - 14/12/2026. */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("HH:mm - dd/MM/yyyy", Locale.US).format(date)

    /** Whole days since 1 January 1970 (UTC): the x value of the charts. */
    @JvmStatic
    fun toEpochDay(date: Date): Long = TimeUnit.MILLISECONDS.toDays(date.time)

    /**
     * Where an exported file lies, for the share dialog: the chosen folder [treeUri] (without its
     * volume, e.g. "Download") and the name of [fileUri], e.g. "Download/Blood_pressure_export.csv".
     */
    @JvmStatic
    fun getFilePath(fileUri: Uri, treeUri: Uri): String {
        // A uri that is not a tree makes getTreeDocumentId throw, which leaves the folder empty.
        // substringAfter drops the volume before ':', so "primary:Download" gives "Download". An
        // id with no ':' is kept whole.
        val dir = runCatching { DocumentsContract.getTreeDocumentId(treeUri) }.getOrDefault("").substringAfter(':')
        // A null last segment gives an empty name. Only the text after the last '/' is kept, so a
        // segment with no '/' stays whole.
        val name = (fileUri.lastPathSegment ?: "").substringAfterLast('/')
        // With no folder, for example from a bare "primary:", only the name is returned, with no
        // leading '/'.
        return if (dir.isEmpty()) name else "$dir/$name"
    }
}
