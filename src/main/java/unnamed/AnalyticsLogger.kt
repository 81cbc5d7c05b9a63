/*
 * Sends Firebase Analytics events and holds small helpers that the screens share. logEvent always
 * builds a fresh bundle with one string parameter, which by default is eventName set to the
 * event's own name, and then copies in any extra bundle. The other helpers keep no state.
 */
package unnamed

import android.os.Bundle
import android.widget.TextView
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.util.Calendar

/**
 * The app's analytics events, plus small helpers its screens share: page bundles, the reading
 * time comparison, a fresh calendar and the date-range label.
 */
object AnalyticsLogger {
    /** Logs [event] with [key] = [value] and any [extra] parameters. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, key: String = "eventName", value: String = event, extra: Bundle? = null) {
        val params = Bundle()
        params.putString(key, value)
        // putAll copies the extra entries after the default pair, so an extra entry under the same
        // key replaces that value.
        if (extra != null) params.putAll(extra)
        Firebase.analytics.logEvent(event, params)
    }

    /** A bundle holding [value] under [key]. */
    @JvmStatic
    fun bundleOf(value: Int, key: String): Bundle = Bundle().apply { putInt(key, value) }

    /** Orders a reading by its time against [time]. */
    @JvmStatic
    fun compareByTimeTest(model: BloodModel, time: Long): Int = model.timeTest.compareTo(time)

    /** A calendar set to now. */
    @JvmStatic
    fun cloneCalendar(message: String): Any = Calendar.getInstance().clone()

    /** Shows "[start][separator][end]" in [view]. */
    @JvmStatic
    fun setDateRangeText(start: String, separator: String, end: String, view: TextView) {
        view.text = start + separator + end
    }
}
