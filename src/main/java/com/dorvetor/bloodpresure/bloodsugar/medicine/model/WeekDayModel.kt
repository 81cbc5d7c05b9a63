package com.dorvetor.bloodpresure.bloodsugar.medicine.model

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import unnamed.MedicineTimeStatus

@Parcelize
data class WeekDayModel(
    val idDayOfWeek: Long,
    val dayOfMonth: Int,
    val month: String,
    var isToday: Boolean,
    var dayStatus: Boolean?,
    val listTimeOfDay: ArrayList<WeekTimeModel>
) : Parcelable {

    /**
     * The default has dayStatus false, not null.
     */
    constructor() : this(0, 0, "", false, false, arrayListOf())

    /**
     * The status is recomputed on each add, so it covers only the times added so far.
     */
    fun addTime(time: WeekTimeModel) {
        listTimeOfDay.add(time)
        // A past day is done only when none of its times is still not done; other days have no status
        dayStatus = if (idDayOfWeek < Calendar.getInstance().timeInMillis && !isToday) {
            val status = listTimeOfDay.any { it.timeStatus == MedicineTimeStatus.NOT_DONE }
            !status
        } else {
            null
        }
    }
}
