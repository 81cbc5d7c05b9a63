/*
 * Dispatches a click by mode and casts first and second to the types that mode expects. Mode 0
 * selects a unit, 6 reports a picked month, 12 and 13 send a calendar item event, and 16 wraps a
 * settings listener. Arguments of the wrong type throw ClassCastException, and any other mode does
 * nothing.
 */
package unnamed

import android.view.View

/**
 * The modes of MultiActionClickListener that nothing makes (no MultiActionClickListener is built
 * with modes 0, 6, 12, 13 or 16): app code of another version, a medicine-unit selection row, the
 * date picker's go-to-month button, a calendar day's item events and a settings row wrapper,
 * whose classes and members do not exist here. Moved here whole from MultiActionClickListener; this file stays out of the build (README).
 */
class MultiActionClickListenerLibraryParts(val mode: Int, val first: Any, val second: Any) {
    fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The adapter keeps the choice itself, and the listener then gets the same unit.
                val adapter = first as SelectionAdapter
                val unit = second as MedicineUnit
                // Set the selection before notifying so the rebind draws the new choice; the
                // listener is told only after that.
                adapter.selected = unit
                adapter.notifyDataSetChanged()
                (adapter.listener as DispatchLambda).invoke(unit)
            }
            6 -> {
                val picker = first as PickerHolder
                // Read as month then year, but handed on as (year, month).
                val month = picker.monthNumberPicker.value
                // Both values come from the pickers' current positions at click time.
                val year = picker.yearNumberPicker.value
                (second as DelayedPosting).invoke(year, month)
            }
            // Modes 12 and 13 differ only in the flag passed with the item.
            12 -> {
                (first as CalendarDayActionCallback).invoke(
                    ItemEvent((second as ItemData), 1)
                )
            }
            // ItemEvent gets the same ItemData object, not a copy.
            13 -> {
                (first as CalendarDayActionCallback).invoke(
                    ItemEvent((second as ItemData), 0)
                )
            }
            16 -> {
                val settings = first as SettingActivity
                val listener = second as SettingItemClickListener
                // The wrapped listener runs first, then action 1.
                listener.onClick(v)
                // Action 1 follows on every click in this mode.
                settings.handleAction(1)
            }
        }
    }
}
