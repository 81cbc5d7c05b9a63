/*
 * Creates eight default water reminders the first time seed is called. A boolean preference makes
 * later calls return at once. In the loop, each reminder is created through AppUtils.createAlarm,
 * enabled, given days 127, a time and a localized title, and always the same water description. It
 * is then inserted into AlarmDatabase, and the returned id is stored on it before it is scheduled.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

class WaterAlarmSeeder(
    val activity: MainActivity,
    val providerFunction: ProviderFunction,
) {
    fun seed() {
        // The default water reminders are only created once
        if (AppPreferences.get(activity).getBoolean("id_alarm_water", false)) return
        // The flag is written before any alarm is inserted, so later calls return early even if
        // this loop stops partway.
        AppPreferences.get(activity).edit().putBoolean("id_alarm_water", true).apply()
        for (i in 0 until 8) {
            val alarmEntity = AppUtils.createAlarm(0, 7, "", "")
            alarmEntity.isEnabled = true
            // 127 is binary 1111111, which has the seven low bits set.
            alarmEntity.days = 127

            // The eight indices get ascending times from 480 to 1350 minutes. For example, 480 is
            // 8 h 00, 690 is 11 h 30 and 1350 is 22 h 30.
            when (i) {
                0 -> {
                    alarmEntity.timeInMinutes = 480
                    alarmEntity.setTitle(activity.getString(StringResourceIds.title_water_after_wake_up))
                    alarmEntity.setDescription(activity.getString(StringResourceIds.title_water))
                }
                1 -> {
                    alarmEntity.timeInMinutes = 500
                    alarmEntity.setTitle(activity.getString(StringResourceIds.title_water_before_breakfast))
                    alarmEntity.setDescription(activity.getString(StringResourceIds.title_water))
                }
                2 -> {
                    alarmEntity.timeInMinutes = 570
                    alarmEntity.setTitle(activity.getString(StringResourceIds.title_water_after_breakfast))
                    alarmEntity.setDescription(activity.getString(StringResourceIds.title_water))
                }
                3 -> {
                    alarmEntity.timeInMinutes = 690
                    alarmEntity.setTitle(activity.getString(StringResourceIds.title_water_before_lunch))
                    alarmEntity.setDescription(activity.getString(StringResourceIds.title_water))
                }
                4 -> {
                    alarmEntity.timeInMinutes = 810
                    alarmEntity.setTitle(activity.getString(StringResourceIds.title_water_after_lunch))
                    alarmEntity.setDescription(activity.getString(StringResourceIds.title_water))
                }
                5 -> {
                    alarmEntity.timeInMinutes = 990
                    alarmEntity.setTitle(activity.getString(StringResourceIds.title_water_before_diner))
                    alarmEntity.setDescription(activity.getString(StringResourceIds.title_water))
                }
                6 -> {
                    alarmEntity.timeInMinutes = 1230
                    alarmEntity.setTitle(activity.getString(StringResourceIds.title_water_after_diner))
                    alarmEntity.setDescription(activity.getString(StringResourceIds.title_water))
                }
                7 -> {
                    alarmEntity.timeInMinutes = 1350
                    alarmEntity.setTitle(activity.getString(StringResourceIds.title_water_before_going_to_bed))
                    alarmEntity.setDescription(activity.getString(StringResourceIds.title_water))
                }
            }

            // The insert happens before scheduling, so the scheduled alarm already carries its
            // database id.
            val ap = AppUtils.sharedPpInstance(activity)
            alarmEntity.id = AlarmDatabase.insertAlarm(ap, alarmEntity)
            AppUtils.scheduleAlarm(ap.context, alarmEntity)
        }
    }
}
