// Replacement for the prime date picker's bottom sheet (the library is not served; the app names
// it under unnamed): a month calendar between the given bounds with a line that shows the pick.
// In a range mode the first tap picks the start and the next the end (swapped when earlier); in
// single mode a tap picks the day. OK hands the pick to the presenter's done action (the app's
// action for the pick callback) and closes the sheet.
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CalendarView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale

interface DatePickerBottomSheet {
    val pickType: SelectionMode

    fun show(manager: FragmentManager, tag: String?)

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?)
}

/** What the sheet has picked, read by the done action. */
class PickedDays(var pickType: SelectionMode) {
    var pickedSingleDayCalendar: PrimeCalendar? = null
    var pickedRangeStartCalendar: PrimeCalendar? = null
    var pickedRangeEndCalendar: PrimeCalendar? = null
    val pickedMultipleDaysList: MutableList<PrimeCalendar> = ArrayList()
}

/**
 * The state of one open picker: the pick callback ([holder]), the pick ([calendarView]), the day it
 * opened on, and [doneAction], run by OK. [callback] closes the sheet.
 */
class DatePickerPresenter(
    val holder: Any?,
    val initialDateCalendar: PrimeCalendar,
    pickType: SelectionMode,
) {
    val calendarView = PickedDays(pickType)
    var callback: (() -> Unit)? = null
    var doneAction: (() -> Unit)? = DateSelectionAction(this, 3)
    /** Shows the given day in the sheet's calendar (its go-to-day and today actions). */
    var goTo: ((PrimeCalendar) -> Unit)? = null
    var context: Context? = null
    val locale: Locale get() = initialDateCalendar.locale

    fun showMessage(message: String?) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}

class DatePickerBuilder(
    private val mode: SelectionMode,
    private val initial: PrimeCalendar,
    private val pickCallback: Any?,
) {
    private var min: PrimeCalendar? = null
    private var max: PrimeCalendar? = null
    private var config: DateValidatorConfig? = null

    fun minPossibleDate(date: PrimeCalendar) = apply { min = date }
    fun maxPossibleDate(date: PrimeCalendar) = apply { max = date }
    private var picked: PrimeCalendar? = null

    fun applyConfig(config: DateValidatorConfig) = apply { this.config = config }
    fun defaultDate(date: PrimeCalendar) = apply { picked = date }

    fun build(): RangeDatePickerSheet =
        RangeDatePickerSheet().also {
            it.presenter = DatePickerPresenter(pickCallback, picked ?: initial, mode)
            it.presenter.calendarView.pickedSingleDayCalendar = picked
            it.min = min; it.max = max
        }
}

class RangeDatePickerSheet : BottomSheetDialogFragment(), DatePickerBottomSheet {
    lateinit var presenter: DatePickerPresenter
    var min: PrimeCalendar? = null
    var max: PrimeCalendar? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var label: TextView? = null

    override val pickType: SelectionMode get() = presenter.calendarView.pickType

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        presenter.context = context
        presenter.callback = { dismiss() }
        // Android's CalendarView shows only Gregorian months, whatever the calendar type;
        // PrimeDatePicker draws its own month view in the chosen type's calendar.
        val calendar = CalendarView(context).apply {
            min?.let { minDate = it.timeInMillis }
            max?.let { maxDate = it.timeInMillis }
            date = presenter.initialDateCalendar.timeInMillis
            setOnDateChangeListener { _, year, month, day -> pick(year, month, day) }
        }
        presenter.goTo = { calendar.date = it.timeInMillis }
        label = TextView(context).apply { gravity = Gravity.CENTER; textSize = 16f }
        val ok = Button(context).apply {
            text = context.getString(android.R.string.ok)
            setOnClickListener { presenter.doneAction?.invoke() ?: presenter.callback?.invoke() }
        }
        showPick()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(label)
            addView(calendar)
            addView(ok)
        }
    }

    /** Picks the day year/month/day as the mode says. */
    fun pick(year: Int, month: Int, day: Int) {
        val picked = presenter.initialDateCalendar.copy().apply { calendar.set(year, month, day) }
        val days = presenter.calendarView
        when (days.pickType) {
            SelectionMode.SINGLE -> days.pickedSingleDayCalendar = picked
            SelectionMode.RANGE_START, SelectionMode.RANGE_END -> {
                val start = days.pickedRangeStartCalendar
                if (start == null || days.pickedRangeEndCalendar != null) {
                    days.pickedRangeStartCalendar = picked
                    days.pickedRangeEndCalendar = null
                    days.pickType = SelectionMode.RANGE_END
                } else if (picked.timeInMillis < start.timeInMillis) {
                    days.pickedRangeStartCalendar = picked
                    days.pickedRangeEndCalendar = start
                } else {
                    days.pickedRangeEndCalendar = picked
                }
            }
            SelectionMode.MULTIPLE -> days.pickedMultipleDaysList.add(picked)
            SelectionMode.NOTHING -> {}
        }
        showPick()
    }

    private fun showPick() {
        val format = SimpleDateFormat("dd/MM/yyyy", presenter.locale)
        val days = presenter.calendarView
        label?.text = when (days.pickType) {
            SelectionMode.SINGLE -> days.pickedSingleDayCalendar?.let { format.format(it.calendar.time) } ?: "—"
            SelectionMode.MULTIPLE -> days.pickedMultipleDaysList.joinToString { format.format(it.calendar.time) }
            else -> listOf(days.pickedRangeStartCalendar, days.pickedRangeEndCalendar)
                .joinToString(" - ") { it?.let { c -> format.format(c.calendar.time) } ?: "—" }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
