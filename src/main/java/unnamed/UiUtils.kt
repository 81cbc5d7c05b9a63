/*
 * Extension helpers that convert dp to pixels, read string resources in a chosen locale, and turn
 * a calendar day into a running month count.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun Context.dpToPx(dp: Float): Int {
    val scale = resources.displayMetrics.density
    // Truncates toward zero, e.g. 1.5 dp at density 2.625 gives 3.9375, which becomes 3.
    return (dp * scale).toInt()
}

fun Context.localizedStrings(locale: Locale, vararg resourceIds: Int): List<String> {
    val localizedContext = createConfigurationContext(
        Configuration(resources.configuration).apply {
            setLocale(locale)
        }
    )
    return resourceIds.map { localizedContext.getText(it).toString() }
}

/**
 * Consecutive months differ by exactly one, even across year ends, so two indices can be
 * subtracted to count months.
 */
fun CalendarDay.toMonthIndex(): Int = year * 12 + month
