/*
 * Shows the picked days in the list, or an empty-state text plus one placeholder item when there
 * are none. It then scrolls to the last day when the list has grown.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.aminography.primedatepicker.calendarview.other.TouchControllableRecyclerView

fun PickedDaysHolder.updateEmptyState(newPickedDays: ArrayList<CalendarDay>) {
    // This count is read before the new list is submitted, so the scroll check compares the old
    // size with the new one; an empty list counts its placeholder as 1.
    val oldItemsCount = recyclerViewAdapter.itemCount
    var emptyDataList: ArrayList<*> = newPickedDays
    val emptyDataTextView: AppCompatTextView? = calendarViewLayout.findViewById(Id.emptyStateTextView)
    when (newPickedDays.isEmpty()) {
        true -> {
            emptyDataTextView!!.showView()
            emptyDataList = arrayListOf(PickedDayEmptyDataHolder())
        }

        false -> {
            emptyDataTextView!!.visibility = View.GONE
        }
    }

    (recyclerViewAdapter.differ.value as ListDiffer).submitList(emptyDataList)

    // Scrolls only when there are more than 2 days and the count grew: going from 3 items to 5
    // days scrolls to position 4.
    if (newPickedDays.size > 2 && oldItemsCount < newPickedDays.size) {

        // Scroll to the last picked day when days were added
        val finalRecyclerView: TouchControllableRecyclerView =
            calendarViewLayout.findViewById(Id.recyclerView)
        val smoothScroller = finalRecyclerView.D0
        smoothScroller.targetPosition = newPickedDays.size - 1
        finalRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }
}
