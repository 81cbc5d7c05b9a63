/*
 * Turns a press on a date picker button into an action, picked by the kind number fixed at
 * construction. Kind 0 runs the presenter's callback, kind 1 sends the picked single day to goTo,
 * kind 2 sends the current time to goTo, and every other kind confirms the selection according to
 * the calendar view's pick type. Confirming a single day writes the start or end date of the
 * medicine being edited. Confirming a range stretches it to whole days and hands it to the screen
 * held by the presenter's holder, chosen by that holder's kind. A missing selection shows a
 * localized message and skips the callback.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentPressureBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedUtils
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

// Action of a date picker button, chosen by kind
class DateSelectionAction(val presenter: DatePickerPresenter, val kind: Int) : () -> Unit{
    /**
     * Overrides invoke from the () -> Unit supertype, so an instance can be passed wherever a
     * no-argument function is expected.
     */
    override fun invoke() {
        // Only 0, 1 and 2 have their own branches; any other kind value, negative ones included,
        // takes the confirm path below.
        when(kind){
            0 ->{
                // Safe call: if no callback is set, the button does nothing.
                presenter.callback?.invoke()
            }

            1 ->{

                // Kind 1 only navigates when a single day has been picked; with nothing picked it
                // does nothing and shows no message, unlike the confirm path.
                val calendarView = presenter.calendarView
                val selectedCalendar = calendarView.pickedSingleDayCalendar
                if (selectedCalendar != null) {
                    presenter.goTo?.invoke(selectedCalendar)


                }
            }

            2 ->{
                // Kind 2 starts from initialDateCalendar.copy() and overwrites its underlying
                // calendar with the current instant, so goTo receives the present moment rather
                // than the initial date.
                val calendar1 = presenter.initialDateCalendar.copy()
                calendar1.calendar.timeInMillis = System.currentTimeMillis()
                // refreshFields follows the direct write to calendar.timeInMillis; keep it between
                // that write and the goTo call.
                calendar1.refreshFields()
                presenter.goTo?.invoke(calendar1)
            }

            else ->{
                val calendarView = presenter.calendarView
                // Pick type ordinals: 0 single day, 1 and 2 range, 3 multiple days, 4 no action
                when (calendarView.pickType.ordinal) {
                    // Single day: a pick is required. The medicine date update runs only when the
                    // holder is a PickerCallback, and the callback then runs whatever the holder
                    // is.
                    0 -> {
                        val selectedCalendar = calendarView.pickedSingleDayCalendar
                        if (selectedCalendar != null) {
                            val holder = presenter.holder
                            if(holder !=null){
                                if(holder is PickerCallback){
                                    // Holder kind 0 sets the medicine's start date and kind 1 its
                                    // end date; any other kind changes nothing before the
                                    // callback.
                                    when(holder.kind){
                                        0->{
                                            val reminderCalendar = Calendar.getInstance()
                                            val act =  holder.target as AddNewMedicineActivity
                                            val time = act.viewModel.selectedTime
                                            reminderCalendar.time = Date(time)
                                            // Calendar.getInstance uses the default time zone, so
                                            // these fields are set in local time. Seeding with
                                            // selectedTime matters only for the millisecond field:
                                            // set(year, month, day, 0, 0, 0) replaces the date and
                                            // time fields but leaves MILLISECOND, so a
                                            // selectedTime ending in .250 gives the picked day at
                                            // 00:00:00.250. Calendar.set reads month as zero-based
                                            // (0 is January), and the value is passed through
                                            // unchanged.
                                            reminderCalendar.set(
                                                selectedCalendar.year,
                                                selectedCalendar.month,
                                                selectedCalendar.dayOfMonth,
                                                0,
                                                0,
                                                0
                                            )
                                            // dateFrom is written only when selectedMedicine holds
                                            // a value; updateTimeRange then gets selectedTime and
                                            // the current end date, or 0L when there is no
                                            // medicine or no end date.
                                            act.viewModel.selectedMedicine.value?.dateFrom = reminderCalendar.timeInMillis
                                            act.updateTimeRange(act.viewModel.selectedTime, act.viewModel.selectedMedicine.value?.dateEnd?:0L)
                                        }
                                        1->{
                                            val reminderCalendar = Calendar.getInstance()
                                            val act =  holder.target as AddNewMedicineActivity
                                            // The base is the current end date, or 0L when absent.
                                            // As with the start date, only its millisecond part
                                            // survives the set call, so 0L yields the picked day
                                            // at 23:59:59.000.
                                            val time = act.viewModel.selectedMedicine.value?.dateEnd?:0L
                                            reminderCalendar.time = Date(time)
                                            // 23:59:59 makes the end date cover the whole picked
                                            // day.
                                            reminderCalendar.set(
                                                selectedCalendar.year,
                                                selectedCalendar.month,
                                                selectedCalendar.dayOfMonth,
                                                23,
                                                59,
                                                59
                                            )
                                            act.viewModel.selectedMedicine.value?.dateEnd = reminderCalendar.timeInMillis
                                            // dateEnd is read back after the write, so
                                            // updateTimeRange receives the new end date.
                                            act.updateTimeRange(act.viewModel.selectedTime, act.viewModel.selectedMedicine.value?.dateEnd?:0L)
                                        }

                                    }
                                }
                            }
                            // Runs for every picked single day, even when the holder is null or
                            // not a PickerCallback.
                            presenter.callback?.invoke()
                        } else {
                            // With no day picked, the callback is skipped. The message is the
                            // first entry of localizedStrings for no_day_is_selected, or null when
                            // the presenter has no context.
                            presenter.showMessage(
                                presenter.context?.localizedStrings(presenter.locale, R.string.no_day_is_selected)?.get(0)
                            )
                        }
                    }
                    // Multiple days: this only checks that the list is not empty; the picked days
                    // are not passed to any holder here.
                    3 -> {
                        if (calendarView.pickedMultipleDaysList.isEmpty()) {
                            presenter.showMessage(
                                presenter.context?.localizedStrings(presenter.locale, R.string.no_day_is_selected)?.get(0)
                            )
                        } else {
                            presenter.callback?.invoke()
                        }
                    }
                    // Range pick types: both ends must be set, so a range with only a start gives
                    // the no_range_is_selected message.
                    1, 2 -> {
                        val startCalendar = calendarView.pickedRangeStartCalendar
                        val endCalendar = calendarView.pickedRangeEndCalendar
                        if (startCalendar != null && endCalendar != null) {
                            val holder1 = presenter.holder
                            if(holder1 !=null){
                                // Only a DateChangeListenerHolder gets the range; any other
                                // holder, or none, goes straight to the callback.
                                if(holder1 is DateChangeListenerHolder){
                                    // Re-reads the same two properties with !!, which the check
                                    // above has already found non-null. These names shadow the
                                    // outer values for the rest of this branch.
                                    val startCalendar = calendarView.pickedRangeStartCalendar!!
                                    val endCalen = calendarView.pickedRangeEndCalendar!!
                                    // holder1.kind picks the target and how it is cast: 0
                                    // BmiFragment, 1 HistoryBmiActivity, 2
                                    // HistoryPressureActivity, 3 HistorySugarActivity, 4
                                    // HistoryWaterActivity, 5 PressureFragment, and anything else
                                    // BloodSugarWaterFragment. A target of another type throws
                                    // ClassCastException at the cast.
                                    when(holder1.kind){
                                        0->{
                                            // The cast comes before the range is built, so a wrong
                                            // target type fails before any state is changed.
                                            val fragment =  holder1.target as BmiFragment
                                            if (startCalendar != null && endCalen != null) {
                                                // Every branch widens the range the same way: the
                                                // start goes to 00:00:00 of its day and the end to
                                                // 23:59:59 of its day, in the default time zone. A
                                                // pick from the 3rd to the 5th therefore covers all
                                                // three days. MILLISECOND is not reset and keeps
                                                // whatever the picked calendars hold.
                                                val start = Calendar.getInstance()
                                                start.setTimeInMillis(startCalendar.calendar.getTimeInMillis())
                                                start[Calendar.HOUR_OF_DAY] =
                                                    0
                                                start[Calendar.MINUTE] =
                                                    0
                                                start[Calendar.SECOND] =
                                                    0
                                                val end = Calendar.getInstance()
                                                end.setTimeInMillis(endCalen.calendar.getTimeInMillis())
                                                end[Calendar.HOUR_OF_DAY] =
                                                    23
                                                end[Calendar.MINUTE] =
                                                    59
                                                end[Calendar.SECOND] =
                                                    59
                                                val viewModel = fragment.viewModel
                                                val picker = RangeDayPicker(
                                                    start.timeInMillis,
                                                    end.timeInMillis
                                                )
                                                // dayRangeState gets the same picker through update
                                                // and then post, and only afterwards is the BMI list
                                                // saved from getBmiData.
                                                val selectedRange = viewModel.dayRangeState
                                                selectedRange.update(picker)
                                                selectedRange.post(picker)
                                                viewModel.saveBmiList(
                                                    viewModel.getBmiData()
                                                )
                                            } else {
                                                val viewModel = fragment.viewModel
                                                val selectedRange = viewModel.dayRangeState
                                                selectedRange.update(null)
                                                selectedRange.post(null)
                                                viewModel.saveBmiList(
                                                    viewModel.getBmiData()
                                                )
                                            }
                                        }
                                        2->{
                                            val fragment =  holder1.target as HistoryPressureActivity
                                            val start = Calendar.getInstance()
                                            start.setTimeInMillis(startCalendar.calendar.getTimeInMillis())
                                            start[Calendar.HOUR_OF_DAY] =
                                                0
                                            start[Calendar.MINUTE] =
                                                0
                                            start[Calendar.SECOND] =
                                                0
                                            val end = Calendar.getInstance()
                                            end.setTimeInMillis(endCalen.calendar.getTimeInMillis())
                                            end[Calendar.HOUR_OF_DAY] =
                                                23
                                            end[Calendar.MINUTE] =
                                                59
                                            end[Calendar.SECOND] =
                                                59
                                            // The new rangePicker is in place before updateHistory
                                            // runs at the end of this branch.
                                            fragment.rangePicker =  RangeDayPicker(
                                                start.timeInMillis,
                                                end.timeInMillis
                                            )
                                            // The label is rewritten only when binding and
                                            // historyDayPick both exist; the history reload still
                                            // runs without them. Dates use dd/MM/yyyy with
                                            // Locale.US, so day 7 of month 3 prints as 07/03
                                            // followed by the four-digit year, in ASCII digits on
                                            // any device locale. " - " is passed between the start
                                            // and end text.
                                            fragment.binding?.historyDayPick?.let { btn->
                                                AnalyticsLogger.setDateRangeText(SimpleDateFormat("dd/MM/yyyy",
                                                    Locale.US).format(Date(start.getTimeInMillis())) ,
                                                    " - ",SimpleDateFormat("dd/MM/yyyy",
                                                        Locale.US).format(Date(end.getTimeInMillis()))
                                                    ,
                                                    btn );
                                            }
                                            // Pressure history reloads from getBloodPressureData
                                            // after the range is set.
                                            fragment.updateHistory(fragment.viewModel.getBloodPressureData())
                                        }
                                        3->{
                                            // Same steps as holder kind 2, but for sugar history,
                                            // reloading from getSugarData.
                                            val fragment =  holder1.target as HistorySugarActivity
                                            val start = Calendar.getInstance()
                                            start.setTimeInMillis(startCalendar.calendar.getTimeInMillis())
                                            start[Calendar.HOUR_OF_DAY] =
                                                0
                                            start[Calendar.MINUTE] =
                                                0
                                            start[Calendar.SECOND] =
                                                0
                                            val end = Calendar.getInstance()
                                            end.setTimeInMillis(endCalen.calendar.getTimeInMillis())
                                            end[Calendar.HOUR_OF_DAY] =
                                                23
                                            end[Calendar.MINUTE] =
                                                59
                                            end[Calendar.SECOND] =
                                                59
                                            fragment.rangePicker =  RangeDayPicker(
                                                start.timeInMillis,
                                                end.timeInMillis
                                            )
                                            fragment.binding?.historyDayPick?.let { btn->
                                                AnalyticsLogger.setDateRangeText(SimpleDateFormat("dd/MM/yyyy",
                                                    Locale.US).format(Date(start.getTimeInMillis())) ,
                                                    " - ",SimpleDateFormat("dd/MM/yyyy",
                                                        Locale.US).format(Date(end.getTimeInMillis()))
                                                    ,
                                                    btn );
                                            }
                                            fragment.updateHistory(fragment.viewModel.getSugarData())
                                        }
                                        1->{
                                            // Same steps for BMI history, reloading from
                                            // getBmiData.
                                            val fragment =  holder1.target as HistoryBmiActivity
                                            val start = Calendar.getInstance()
                                            start.setTimeInMillis(startCalendar.calendar.getTimeInMillis())
                                            start[Calendar.HOUR_OF_DAY] =
                                                0
                                            start[Calendar.MINUTE] =
                                                0
                                            start[Calendar.SECOND] =
                                                0
                                            val end = Calendar.getInstance()
                                            end.setTimeInMillis(endCalen.calendar.getTimeInMillis())
                                            end[Calendar.HOUR_OF_DAY] =
                                                23
                                            end[Calendar.MINUTE] =
                                                59
                                            end[Calendar.SECOND] =
                                                59
                                            fragment.rangePicker =  RangeDayPicker(
                                                start.timeInMillis,
                                                end.timeInMillis
                                            )
                                            fragment.binding?.historyDayPick?.let { btn->
                                                AnalyticsLogger.setDateRangeText(SimpleDateFormat("dd/MM/yyyy",
                                                    Locale.US).format(Date(start.getTimeInMillis())) ,
                                                    " - ",SimpleDateFormat("dd/MM/yyyy",
                                                        Locale.US).format(Date(end.getTimeInMillis()))
                                                    ,
                                                    btn );
                                            }
                                            fragment.updateHistory(fragment.viewModel.getBmiData())
                                        }
                                        4 ->{
                                            // Same range and label steps for water history.
                                            val fragment =  holder1.target as HistoryWaterActivity
                                            val start = Calendar.getInstance()
                                            start.setTimeInMillis(startCalendar.calendar.getTimeInMillis())
                                            start[Calendar.HOUR_OF_DAY] =
                                                0
                                            start[Calendar.MINUTE] =
                                                0
                                            start[Calendar.SECOND] =
                                                0
                                            val end = Calendar.getInstance()
                                            end.setTimeInMillis(endCalen.calendar.getTimeInMillis())
                                            end[Calendar.HOUR_OF_DAY] =
                                                23
                                            end[Calendar.MINUTE] =
                                                59
                                            end[Calendar.SECOND] =
                                                59
                                            fragment.rangePicker =   RangeDayPicker(
                                                start.timeInMillis,
                                                end.timeInMillis
                                            )
                                            fragment.binding?.historyDayPick?.let { btn->
                                                AnalyticsLogger.setDateRangeText(SimpleDateFormat("dd/MM/yyyy",
                                                    Locale.US).format(Date(start.getTimeInMillis())) ,
                                                    " - ",SimpleDateFormat("dd/MM/yyyy",
                                                        Locale.US).format(Date(end.getTimeInMillis()))
                                                    ,
                                                    btn );
                                            }

                                            // Instead of updateHistory, the reload is handed to
                                            // AppUtils.runInBackground as a LoadDaysCoroutine
                                            // built from the fragment, the water list and null.
                                            AppUtils.runInBackground(
                                                    LoadDaysCoroutine(
                                                        fragment,
                                                        fragment.viewModel.getWaterList(),
                                                        null
                                                    )
                                            )
                                        }
                                        5 -> {
                                            // Kind 5 drives the PressureFragment chart instead of
                                            // storing a history range; the chart's x values come
                                            // from FormatUtils.toEpochDay.
                                            val addCalen = Calendar.getInstance()
                                            addCalen.setTimeInMillis(startCalendar.calendar.getTimeInMillis())
                                            addCalen[Calendar.HOUR_OF_DAY] =
                                                0
                                            addCalen[Calendar.MINUTE] =
                                                0
                                            addCalen[Calendar.SECOND] =
                                                0
                                            // endCal ends at 23:59:59 of the last day, and
                                            // toEpochDay is applied to it and to addCalen to size
                                            // the chart's visible span.
                                            val endCal = Calendar.getInstance()
                                            endCal.setTimeInMillis(endCalen.calendar.getTimeInMillis())
                                            endCal[Calendar.HOUR_OF_DAY] =
                                                23
                                            endCal[Calendar.MINUTE] =
                                                59
                                            // If toEpochDay gives N for the start and N+6 for the
                                            // end, the span is 6. The chart is first given a
                                            // visible range of 5 to 7, then moved to x = N, then
                                            // given a maximum of 360 and a minimum of 8, in that
                                            // order. homeViewModel.setDayRange receives the same
                                            // two times.
                                            endCal[Calendar.SECOND] =
                                                59
                                            ((holder1.target as PressureFragment).binding as FragmentPressureBinding).chart.setVisibleXRange(
                                                (FormatUtils.toEpochDay(endCal.time) - FormatUtils.toEpochDay(
                                                    addCalen.time
                                                )).toFloat() - 1,
                                                (FormatUtils.toEpochDay(endCal.time) - FormatUtils.toEpochDay(
                                                    addCalen.time
                                                )).toFloat() + 1
                                            );
                                            ((holder1.target as PressureFragment).binding as FragmentPressureBinding).chart.moveViewToX(
                                                FormatUtils.toEpochDay(Date(addCalen.timeInMillis)).toFloat()
                                            );
                                            ((holder1.target as PressureFragment).binding as FragmentPressureBinding).chart.setVisibleXRangeMaximum(
                                                360f
                                            )
                                            ((holder1.target as PressureFragment).binding as FragmentPressureBinding).chart.setVisibleXRangeMinimum(
                                                8f
                                            )
                                            (holder1.target as PressureFragment).homeViewModel.setDayRange(
                                                RangeDayPicker(addCalen.timeInMillis, endCal.timeInMillis)
                                            )
                                        }
                                        else -> {
                                            // Default target: the same whole-day range, stored
                                            // into the water tab's rangeDayPicker before the water
                                            // data is saved.
                                            val start = Calendar.getInstance()
                                            start.setTimeInMillis(startCalendar.calendar.getTimeInMillis())
                                            start[Calendar.HOUR_OF_DAY] =
                                                0
                                            start[Calendar.MINUTE] =
                                                0
                                            start[Calendar.SECOND] =
                                                0
                                            val end = Calendar.getInstance()
                                            end.setTimeInMillis(endCalen.calendar.getTimeInMillis())
                                            end[Calendar.HOUR_OF_DAY] =
                                                23
                                            end[Calendar.MINUTE] =
                                                59
                                            end[Calendar.SECOND] =
                                                59
                                            // The target must be the water tab. Any other type
                                            // throws ClassCastException here.
                                            val viewModel = (holder1.target as BloodSugarWaterFragment).viewModel
                                            val picker = RangeDayPicker(
                                                start.timeInMillis,
                                                end.timeInMillis
                                            )
                                            // rangeDayPicker gets the picker through update and
                                            // then post, and saveWaterData(getWaterData()) runs
                                            // after both.
                                            val chartRange = viewModel.rangeDayPicker
                                            chartRange.update(picker)
                                            chartRange.post(picker)
                                            viewModel.saveWaterData(viewModel.getWaterData())
                                        }
                                    }

                                }
                            }
                                // Runs after every range branch, including when the holder is null
                                // or of another type, but not when an end of the range is missing.
                                presenter.callback?.invoke()
                        } else {
                            // Same message path as the single-day case, using
                            // no_range_is_selected.
                            presenter.showMessage(presenter.context?.localizedStrings(presenter.locale, R.string.no_range_is_selected)?.get(0))
                        }
                    }
                    // Pick type ordinal 4 does nothing on confirm: no callback and no message.
                    4 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }


}
