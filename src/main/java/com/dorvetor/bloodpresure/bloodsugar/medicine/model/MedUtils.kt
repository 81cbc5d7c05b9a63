package com.dorvetor.bloodpresure.bloodsugar.medicine.model

import java.util.Calendar

import unnamed.MedicineTimeStatus

object MedUtils {

    /**
     * Returns the current time in in milliseconds. The time of day will be set to 0 (start of
     * calendar day)
     *
     * @return The current time in in milliseconds. The time of day will be set to 0 (start of
     * calendar day)
     */
    @JvmStatic
    fun getStartOfDayMillis(): Long {
        // Uses the default time zone and locale, so "start of day" means local midnight.
        val calendarDay = Calendar.getInstance()
        calendarDay[Calendar.HOUR_OF_DAY] = 0
        calendarDay[Calendar.MINUTE] = 0
        calendarDay[Calendar.SECOND] = 0
        calendarDay[Calendar.MILLISECOND] = 0
        return calendarDay.timeInMillis
    }

    /**
     * DONE if the time was marked done on the day of [date]; otherwise FUTURE while that day,
     * or today's dose time, is still ahead, and NOT_DONE after that.
     */
    @JvmStatic
    fun getTimeStatus(date: Long, timeMed: MedicineTimeModel): MedicineTimeStatus {
        timeMed.listDoneTimeMed?.let {
            for (cal in it) {
                val calendarDone = Calendar.getInstance().apply {
                    timeInMillis = cal
                }
                val calDate = Calendar.getInstance().apply {
                    timeInMillis = date
                }
                // A done timestamp counts for any time on the same local calendar day as date, not
                // only the exact dose time.
                if (calendarDone[Calendar.YEAR] == calDate[Calendar.YEAR]
                    && calendarDone[Calendar.DAY_OF_YEAR] == calDate[Calendar.DAY_OF_YEAR]
                ) {
                    return MedicineTimeStatus.DONE
                }
            }
        }

        // A date later than now is always FUTURE, even if today's dose time has passed.
        return if (date <= Calendar.getInstance().timeInMillis) {
            val now = Calendar.getInstance().timeInMillis

            val calMed = Calendar.getInstance().apply {
                timeInMillis = date
            }

            val calNow = Calendar.getInstance().apply {
                timeInMillis = now
            }

            if (calMed[Calendar.YEAR] == calNow[Calendar.YEAR]
                && calMed[Calendar.DAY_OF_YEAR] == calNow[Calendar.DAY_OF_YEAR]
            ) {
                val cal = Calendar.getInstance()
                // Minutes since local midnight, e.g. 14:30 gives 870. Against a dose at 540
                // (09:00), that yields NOT_DONE.
                val hourMin = cal[Calendar.HOUR_OF_DAY] * 60 + cal[Calendar.MINUTE]

                return if (hourMin < timeMed.timeInMinutes) {
                    MedicineTimeStatus.FUTURE
                } else {
                    MedicineTimeStatus.NOT_DONE
                }
            }

            // A past day with no matching done timestamp stays NOT_DONE.
            MedicineTimeStatus.NOT_DONE
        } else {
            MedicineTimeStatus.FUTURE
        }
    }
}
