/*
 * Keeps one stored and scheduled alarm per dose time of a medicine, and replaces or deletes them
 * through the shared store.
 */
package unnamed

import android.content.Context
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel

/**
 * The medicine alarms (type 4, category 2): one per dose time, found again by the time's idTime
 * (Alarm.medId), on the medicine's weekdays.
 */
object MedicineAlarms {
    /** Replaces the alarms of [medicine]'s times with fresh ones and schedules them. */
    @JvmStatic
    fun schedule(context: Context, medicine: MedicineModel) {
        val store = AppUtils.sharedPpInstance(context)
        // Old alarms are removed first, so scheduling the same medicine twice still leaves one
        // alarm per time.
        cancel(context, medicine)
        // At 10:00 (600 minutes), a time of 600 is not still ahead and gets -2, while 601 gets -1.
        for (time in medicine.listTime) {
            // No weekday chosen: once, today if the time is still ahead, else tomorrow.
            val days = if (medicine.days > 0) medicine.days
            else if (time.timeInMinutes > AppUtils.nowInMinutesFromMidnight()) -1 else -2
            val alarm = Alarm(0, time.idTime, medicine.dateFrom, medicine.dateEnd, time.timeInMinutes, days, true, 4,
                "", medicine.description, 0, 0, 2)
            // The stored id is set before scheduling, so the scheduled alarm carries it.
            alarm.id = AlarmDatabase.insertAlarm(store, alarm)
            AppUtils.scheduleAlarm(context, alarm)
        }
    }

    /** Deletes (and so cancels) the alarms of [medicine]'s times. */
    @JvmStatic
    fun cancel(context: Context, medicine: MedicineModel) {
        val store = AppUtils.sharedPpInstance(context)
        for (time in medicine.listTime) {
            // Only times still listed on the medicine are looked up, and a time with no alarm is
            // skipped.
            store.findAlarmByMedId(time.idTime)?.let { store.deleteAlarm(it) }
        }
    }
}
