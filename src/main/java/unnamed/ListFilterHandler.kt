/*
 * Acts for HealthViewModel both as a consumer, writing a value into the state that kind selects,
 * and as a function that filters and sorts a list of BloodModel by the day range.
 */
package unnamed

import android.net.Uri
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker

class ListFilterHandler(
	private val owner: HealthViewModel,
	private val kind: Int,
) : Consumer<Any?>, Function<Any?, Any?> {

	override fun accept(o: Any?) {
		// Kind 2 and any unlisted kind treat the input as a ManagerModel; an input of the wrong
		// type throws ClassCastException.
		when (kind) {
			0 -> {
				val uri = o as Uri
				owner.bloodListState.value = uri
			}
			1 -> {
				val list = o as java.util.ArrayList<*>
				owner.errorState.value = ArrayList(list)
			}
			3 -> {
				val list = o as List<*>
				owner.loadingState.value = ArrayList(list)
			}
			else -> {
				val model = o as ManagerModel
				owner.managerData.value = model
			}
		}
	}

	override fun apply(o: Any?): Any? {
		val listData = o as java.util.ArrayList<*>
		val picker = owner.dayRangeState.value as RangeDayPicker?
		if (picker != null) {
			val list = java.util.ArrayList<Any?>()
			for (o1 in listData) {
				val model = o1 as BloodModel
				// Both bounds are exclusive: with start 100 and end 200, a timeTest of 150 is kept
				// while 100 and 200 are dropped.
				if (model.timeTest > picker.start && model.timeTest < picker.end) {
					list.add(o1)
				}
			}
			return ArrayList(list).sortedWith(SortComparator2(16))
		}
		// With no range, the state is written null again and the whole list is sorted with
		// comparator 17 instead of 16.
		owner.dayRangeState.value = null
		return listData.sortedWith(SortComparator2(17))
	}
}
