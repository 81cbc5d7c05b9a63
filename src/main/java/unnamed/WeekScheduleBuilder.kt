/*
 * Builds one WeekDayModel per calendar day of the month that contains monthMillis, and fills each
 * day with the medicine times due on it; it runs as an RxJava mapping function. First, a calendar
 * is stepped from the first of the month until the month changes, and each day is marked as today
 * or not. Then, for each day, the medicines whose date range covers it are selected. Each of their
 * times is added by weekday bit mask when days is positive, and otherwise by rules tied to
 * dateFrom and the time's timeEdit moment.
 */
package unnamed

import android.util.Log
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedUtils
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekDayModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.pow
import io.reactivex.rxjava3.functions.Function as ObservableMapper

class WeekScheduleBuilder(val monthMillis: Long) :
    ObservableMapper<ArrayList<MedicineModel>, MutableList<WeekDayModel>> {
    override fun apply(data: ArrayList<MedicineModel>): MutableList<WeekDayModel> {
        val listMedicine = data
        val currentTime = System.currentTimeMillis()
        // Midnight today in the default zone; it is used only to mark which generated day is
        // today.
        val calCurrent = Calendar.getInstance().apply {
            timeInMillis = currentTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val currentDayBegin = calCurrent.timeInMillis
        // ngày đang hiển thị
        val calTime = Calendar.getInstance().apply {
            timeInMillis = monthMillis
        }
        val currentMonth = calTime.get(Calendar.MONTH)
        val currentYear = calTime.get(Calendar.YEAR)
        // The short month name is computed once and shared by every day entry.
        val formatCurrentMonth =
            SimpleDateFormat(
                "MMM",
                LocaleUtils.getLocale(0, "context")
            ).format(Date(monthMillis))
        // Starts at 00:00 on day 1 of the displayed month. For a 30-day month, the loop below
        // creates 30 entries and stops when adding a day reaches day 1 of the next month.
        val calCount = Calendar.getInstance().apply {
            set(Calendar.YEAR, currentYear)
            set(Calendar.MONTH, currentMonth)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val weekList = mutableListOf<WeekDayModel>()
        while (true) {
            // There is no fixed day count; the loop ends only when calCount leaves the displayed
            // month and year.
            if (calCount[Calendar.MONTH] == currentMonth && calCount[Calendar.YEAR] == currentYear) {
                val timeCalendarMillis = calCount.timeInMillis
                val dayOfMonth = calCount.get(Calendar.DAY_OF_MONTH)
                val calLoop = Calendar.getInstance().apply {
                    timeInMillis = currentDayBegin
                }
                val calCompare = Calendar.getInstance().apply {
                    timeInMillis = timeCalendarMillis
                }
                // Comparing year and day of year ignores the time of day in both values.
                val isToday = calLoop.get(Calendar.YEAR) == calCompare.get(Calendar.YEAR) &&
                    calLoop.get(Calendar.DAY_OF_YEAR) == calCompare.get(Calendar.DAY_OF_YEAR)
                val oneDay = WeekDayModel(
                    timeCalendarMillis,
                    dayOfMonth,
                    formatCurrentMonth,
                    isToday,
                    null,
                    listTimeOfDay = arrayListOf()
                )
                weekList.add(oneDay)
            } else {
                break
            }
            calCount.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The copy is shallow, so the WeekDayModel objects are shared, and addTime changes the
        // entries of the returned weekList.
        weekList.toMutableList().forEach { weekModel ->
            val listTrack = arrayListOf<MedicineModel>()
            // listTrack gathers the medicines that pass. With dateEnd > 0, the day's millis must
            // lie in dateFrom..dateEnd inclusive; with dateEnd <= 0 the range is open, so dateFrom
            // 100 keeps day 150 and drops day 50.
            listMedicine.filter {
                if (it.dateEnd > 0 && !(weekModel.idDayOfWeek in it.dateFrom..it.dateEnd)) {
                    return@filter false
                }
                if (it.dateEnd <= 0 && weekModel.idDayOfWeek < it.dateFrom) {
                    return@filter false
                }
                listTrack.add(it)
                true
            }

            listTrack.forEach { med ->
                med.listTime.forEach outside@ { time ->
                    if (med.days > 0) {
                        // Only the weekday is read. For timeInMinutes below 1440, setting the hour
                        // and minute stays on the same date, and firstDayOfWeek does not change
                        // DAY_OF_WEEK.
                        val calTrack = Calendar.getInstance().apply {
                            timeInMillis = weekModel.idDayOfWeek
                            set(Calendar.HOUR_OF_DAY, time.timeInMinutes / 60)
                            set(Calendar.MINUTE, time.timeInMinutes % 60)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                            firstDayOfWeek = Calendar.MONDAY
                        }.get(Calendar.DAY_OF_WEEK)
                        // days is a bit mask with Monday as bit 0 and Sunday as bit 6
                        val dayOfWeek = when (calTrack) {
                            Calendar.MONDAY -> 0
                            Calendar.TUESDAY -> 1
                            Calendar.WEDNESDAY -> 2
                            Calendar.THURSDAY -> 3
                            Calendar.FRIDAY -> 4
                            Calendar.SATURDAY -> 5
                            else -> 6
                        }
                        // The power is 1 shl dayOfWeek, so Wednesday tests bit value 4: days 5
                        // (Monday and Wednesday) matches, while days 3 (Monday and Tuesday) does
                        // not.
                        if (med.days and 2.0.pow(dayOfWeek).toInt() != 0) {
                            // The status is stored together with the time and the medicine
                            // description; the log call only traces the check.
                            val isTrack = MedUtils.getTimeStatus(weekModel.idDayOfWeek, time)
                            Log.e(
                                "devtrace",
                                "day: ${weekModel.month} -> Time Check: ${
                                    SimpleDateFormat(
                                        "HH:mm - dd/MM/yyyy",
                                        LocaleUtils.getLocale(0, "context")
                                    ).format(Date(weekModel.idDayOfWeek))
                                } - Check: $isTrack"
                            )
                            weekModel.addTime(WeekTimeModel(isTrack, time, med.description))
                        }
                    } else {
                        // When timeEdit falls on the dateFrom day, the edit moment's minute of day
                        // picks the day. A later time lands on the edit day, and an earlier one
                        // lands on the following day. If the edit is at 10:00 (600), a time of 480
                        // shows only the next day and 720 shows only on the edit day; a time equal
                        // to 600 is added nowhere.
                        if (TimeUtils.isSameDay(med.dateFrom, time.timeEdit)) {
                            // The edit moment is converted to minutes of day, so 14:30 gives 870.
                            if (time.timeInMinutes > Calendar.getInstance().apply { timeInMillis = time.timeEdit }
                                    .let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) } &&
                                TimeUtils.isSameDay(weekModel.idDayOfWeek, time.timeEdit)
                            ) {
                                // Khong bang nhau va timetrack cao hon timner
                                weekModel.addTime(
                                    WeekTimeModel(
                                        MedUtils.getTimeStatus(weekModel.idDayOfWeek, time),
                                        time,
                                        med.description
                                    )
                                )
                            }
                            if (time.timeInMinutes < Calendar.getInstance().apply { timeInMillis = time.timeEdit }
                                    .let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
                            ) {
                                // Khong bang nhau va timetrack thap hon timner
                                val zone = TimeZone.getDefault()
                                // Both calendars use the default zone and are cut to midnight, so
                                // the next-day test compares dates only.
                                val calEditDay = Calendar.getInstance(zone).apply {
                                    timeInMillis = time.timeEdit
                                    set(Calendar.HOUR_OF_DAY, 0)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                    set(Calendar.MILLISECOND, 0)
                                }
                                val calWeekDay = Calendar.getInstance(zone).apply {
                                    timeInMillis = weekModel.idDayOfWeek
                                    set(Calendar.HOUR_OF_DAY, 0)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                    set(Calendar.MILLISECOND, 0)
                                }
                                // The clone leaves calEditDay unchanged, and add rolls over into
                                // the next month and year when needed.
                                val calNextDay = (calEditDay.clone() as Calendar).apply {
                                    add(Calendar.DAY_OF_MONTH, 1)
                                }
                                // the displayed day is the day right after the edit day
                                if (time.timeEdit < weekModel.idDayOfWeek &&
                                    calWeekDay.timeInMillis == calNextDay.timeInMillis
                                ) {
                                    weekModel.addTime(
                                        WeekTimeModel(
                                            MedUtils.getTimeStatus(weekModel.idDayOfWeek, time),
                                            time,
                                            med.description
                                        )
                                    )
                                }
                            }
                        } else {
                            // Otherwise, the time shows only on the day that TimeUtils.isSameDay
                            // matches with dateFrom.
                            if (TimeUtils.isSameDay(weekModel.idDayOfWeek, med.dateFrom)) {
                                val isTrack = MedUtils.getTimeStatus(weekModel.idDayOfWeek, time)
                                weekModel.addTime(
                                    WeekTimeModel(
                                        isTrack,
                                        time,
                                        med.description
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Returns the original list, whose entries were filled through the copy iterated above.
        return weekList
    }
}
