/*
 * Reads index p1 from the month view's week-label text colors in mode 0, and from its week labels
 * otherwise.
 */
package unnamed

import com.aminography.primedatepicker.monthview.PrimeMonthView

class PrimeMonthArrayGetter(private val view: PrimeMonthView, private val mode: Int) : (Int) -> Any? {
	override fun invoke(p1: Int): Any? = when (mode) {
		0 -> view.internalWeekLabelTextColors[p1]
		else -> view.weekLabels[p1]
	}
}
