/*
 * A plain mutable row of the remind table: every field is a var, and setTitle and setDescription
 * only overwrite titleAlarm and descriptionAlarm. Weekday bits add up, so Monday plus Friday gives
 * days 1 + 16 = 17.
 */
package com.dorvetor.bloodpresure.bloodsugar.alarmcore.data

/**
 * One row of the remind table (AlarmDatabase), fields in column order.
 * days: weekday bits Monday = 1 ... Sunday = 64; -1 fires once today, -2 once tomorrow.
 * typeAlarm: 0 pressure warning, 1 reminder, 2 info, 3 next day, 4 medicine.
 * isPressureAlarm: the reminder's category, 0 heart rate, 1 pressure, 2 medicine, 3 exercise,
 * 4 other, 5 sugar, 6 BMI, 7 water.
 * medId: the MedicineTimeModel.idTime of a medicine alarm.
 */
data class Alarm(
    var id: Int,
    var medId: Long,
    var startDate: Long,
    var endDate: Long,
    var timeInMinutes: Int,
    var days: Int,
    var isEnabled: Boolean,
    var typeAlarm: Int,
    var titleAlarm: String,
    var descriptionAlarm: String,
    var sysAlarm: Int,
    var diaAlarm: Int,
    var isPressureAlarm: Int
) {
    fun setTitle(title: String) {
        titleAlarm = title
    }

    fun setDescription(description: String) {
        descriptionAlarm = description
    }
}
