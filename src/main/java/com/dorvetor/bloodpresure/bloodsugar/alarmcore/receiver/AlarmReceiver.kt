/*
 * Turns an alarm broadcast into a notification and then updates the alarm's stored schedule.
 * onReceive reads the "alarm_id" extra and loads the alarm through AppUtils.sharedPpInstance. It
 * then branches on typeAlarm: 0, 1 and 3 build custom collapsed and expanded RemoteViews on the
 * "blood_alarm_channel" channel. Type 2 shows a capped series of info notifications, with its
 * counters kept in preferences. Type 4 posts a notification and also starts TestService and
 * AlarmActivity. After any branch, an alarm with days > 0 goes back to AppUtils.scheduleAlarm. Any
 * other alarm is disabled, written back to its table row and announced on EventBus as
 * "UPDATE_ALARM".
 */
package com.dorvetor.bloodpresure.bloodsugar.alarmcore.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.AlarmActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.TestService
import android.view.View
import android.widget.RemoteViews

import java.util.Calendar

import unnamed.ResourceIds
import unnamed.ColorIds
import unnamed.AppPreferences
import unnamed.ResourceIds2
import unnamed.MipmapIds
import unnamed.AppUtils
import org.greenrobot.eventbus.EventBus
import unnamed.DrawableResources
import unnamed.StringResourceIds

/**
 * Boolean read from AppPreferences with default false. When it is true, the click targets open the
 * add-pressure or current-screen intents. When it is false, each of those targets falls back to
 * buildSplashPendingIntent.
 */
private const val PREF_CHECK_SWITCH_NAME = "com.dorvetor.bloodpresure.bloodsugar_first_update"
/**
 * Count of info notifications shown so far. It is read and written through
 * AppUtils.mainApplication preferences, not AppPreferences, and drives the 5 and 12 limits in the
 * typeAlarm 2 branch.
 */
private const val PREF_ALARM_INFO_SHOW = "id_alarm_info_show"
/**
 * Epoch milliseconds of the last info notification. It is rewritten each time one is shown and
 * compared with the current time to enforce the 25-hour gap.
 */
private const val PREF_ALARM_INFO_SHOW_LAST_DAY = "id_alarm_info_show_last_day"
/**
 * Id of the alarm to disable once the info series ends. It is read with -1 as the default.
 */
private const val PREF_ALARM_INFO = "id_alarm_info"

class AlarmReceiver : BroadcastReceiver() {

    /**
     * Runs for each delivered alarm broadcast. With no "alarm_id" extra the id is -1. If
     * findAlarmById returns null, nothing happens: no notification and no rescheduling. A
     * typeAlarm outside 0–4 posts nothing but still reaches the rescheduling block at the end.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("alarm_id", -1)

        val alarm = AppUtils.sharedPpInstance(context).findAlarmById(id)
        if (alarm != null) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            when (alarm.typeAlarm) {
                // Blood pressure warning with systolic / diastolic values
                0 -> {
                    // Becomes the content intent for a tap on the notification body. The
                    // setOnClickPendingIntent calls below only cover the individual views they
                    // name.
                    val splashIntent = AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                    // Collapsed layout. The systolic and diastolic numbers are shown as plain text
                    // through toString, with no unit or formatting added here.
                    val collapsePressure = RemoteViews(context.packageName, ResourceIds2.collapsed_notification)
                    collapsePressure.setTextViewText(ResourceIds.appNotiTitle, alarm.titleAlarm)
                    collapsePressure.setTextViewText(ResourceIds.appNotiDes, alarm.descriptionAlarm)
                    collapsePressure.setTextViewText(ResourceIds.appNotiSys, alarm.sysAlarm.toString())
                    collapsePressure.setTextViewText(ResourceIds.appNotiDia, alarm.diaAlarm.toString())
                    // Exact string equality against the hypotension_warning text in the current
                    // locale. Any other description gets the high icon, including one saved while
                    // another language was active.
                    if (alarm.descriptionAlarm == context.getString(StringResourceIds.hypotension_warning)) {
                        collapsePressure.setImageViewResource(ResourceIds.appIcon, DrawableResources.ic_cicle_noti_low)
                    } else {
                        collapsePressure.setImageViewResource(ResourceIds.appIcon, DrawableResources.ic_cicle_noti_hight)
                    }
                    // The collapsed notiWater target depends on the switch preference. When it is
                    // on, the target is the add-pressure intent built for this alarm; otherwise it
                    // is the plain splash intent.
                    collapsePressure.setOnClickPendingIntent(
                        ResourceIds.notiWater,
                        if (AppPreferences.get(context)
                                .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                        ) {
                            AppUtils.buildAddPressurePendingIntent(context, alarm)
                        } else {
                            AppUtils.buildSplashPendingIntent(context)
                        }
                    )

                    val contentViewPressure = RemoteViews(context.packageName, ResourceIds2.notification_expand)
                    // Same choice as for the collapsed view, built once here and shared by
                    // notiWater and btnAdd in the expanded view.
                    val pressureIntent = if (AppPreferences.get(context)
                            .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                    ) {
                        AppUtils.buildAddPressurePendingIntent(context, alarm)
                    } else {
                        AppUtils.buildSplashPendingIntent(context)
                    }
                    contentViewPressure.setTextViewText(ResourceIds.appNotiTitle, alarm.titleAlarm)
                    contentViewPressure.setTextViewText(ResourceIds.appNotiDes, alarm.descriptionAlarm)
                    contentViewPressure.setTextViewText(ResourceIds.appNotiSys, alarm.sysAlarm.toString())
                    contentViewPressure.setTextViewText(ResourceIds.appNotiDia, alarm.diaAlarm.toString())
                    if (alarm.descriptionAlarm == context.getString(StringResourceIds.hypotension_warning)) {
                        contentViewPressure.setImageViewResource(ResourceIds.appIcon, DrawableResources.ic_cicle_noti_low)
                    } else {
                        contentViewPressure.setImageViewResource(ResourceIds.appIcon, DrawableResources.ic_cicle_noti_hight)
                    }
                    contentViewPressure.setOnClickPendingIntent(ResourceIds.notiWater, pressureIntent)
                    contentViewPressure.setOnClickPendingIntent(ResourceIds.btnAdd, pressureIntent)

                    // These builder settings are repeated in branches 1 and 3. setVisibility(1)
                    // and setPriority(1) equal NotificationCompat.VISIBILITY_PUBLIC and
                    // PRIORITY_HIGH.
                    val notiBp = NotificationCompat.Builder(context, "blood_alarm_channel")
                    notiBp.setShowWhen(true)
                    notiBp.setSmallIcon(MipmapIds.ic_launcher)
                    notiBp.setColor(context.getColor(ColorIds.white))
                    notiBp.setLocalOnly(true)
                    notiBp.setColorized(true)
                    notiBp.setCustomContentView(collapsePressure)
                    notiBp.setCustomBigContentView(contentViewPressure)
                    // DecoratedCustomViewStyle makes the system draw its standard header and frame
                    // around the custom collapsed and expanded views.
                    notiBp.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    notiBp.setVisibility(1)
                    notiBp.setPriority(1)
                    notiBp.setCategory(Notification.CATEGORY_ALARM)
                    // Auto-cancel removes the notification when its body is tapped. It does not
                    // apply to taps on the custom view targets.
                    notiBp.setAutoCancel(true)
                    notiBp.setContentIntent(splashIntent)
                    notiBp.setGroup("blood_alarm_group")
                    val myNotification = notiBp.build()

                    myNotification.flags = myNotification.flags

                    try {
                        // notify is keyed by alarm.id, so a later firing of the same alarm
                        // replaces the earlier notification instead of adding one. A failure is
                        // only printed, so the rescheduling block below still runs.
                        notificationManager.notify(alarm.id, myNotification)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // Reminder; category 7 is the water reminder
                1 -> {
                    val splashIntent = AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                    val collapseNext: RemoteViews
                    val contentViewNotiWater: RemoteViews
                    // The value 7 selects the water layouts. Any other value, including ones not
                    // listed in the when below, takes the generic reminder layouts.
                    if (alarm.isPressureAlarm != 7) {
                        collapseNext = RemoteViews(context.packageName, ResourceIds2.collapsed_remind_notification)
                        // Default notiWater target. The when below replaces it for categories 0,
                        // 1, 5 and 6 and sets the same intent again for 2, 3 and 4. Categories
                        // outside 0–6 keep this one.
                        collapseNext.setOnClickPendingIntent(
                            ResourceIds.notiWater,
                            AppUtils.buildAlarmSplashPendingIntent(
                                context,
                                alarm
                            )
                        )
                        // An empty description or title falls back to the noti_normal and
                        // noti_title strings. A non-empty value is used unchanged.
                        val desc: String = alarm.descriptionAlarm.ifEmpty {
                            context.getString(StringResourceIds.noti_normal)
                        }
                        val title = alarm.titleAlarm.ifEmpty {
                            context.getString(StringResourceIds.noti_title)
                        }
                        // Picks the icon and, as a side effect, the notiWater target. The number
                        // given to buildCurrentScreenPendingIntent differs from the category: 0
                        // maps to 1, 1 to 0, 5 to 2 and 6 to 3. This applies only when the switch
                        // preference is on.
                        val resourceId = when (alarm.isPressureAlarm) {
                            0 -> {
                                collapseNext.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    if (AppPreferences.get(context)
                                            .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                                    ) {
                                        AppUtils.buildCurrentScreenPendingIntent(context, 1)
                                    } else {
                                        AppUtils.buildSplashPendingIntent(context)
                                    }
                                )
                                DrawableResources.ic_heart_rate_alarm
                            }
                            1 -> {
                                collapseNext.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    if (AppPreferences.get(context)
                                            .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                                    ) {
                                        AppUtils.buildCurrentScreenPendingIntent(
                                            context,
                                            0
                                        )
                                    } else {
                                        AppUtils.buildSplashPendingIntent(context)
                                    }
                                )
                                DrawableResources.ic_pressure_alarm
                            }
                            2 -> {
                                collapseNext.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                DrawableResources.ic_medicine
                            }
                            3 -> {
                                collapseNext.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                DrawableResources.ic_exercise
                            }
                            4 -> {
                                collapseNext.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                DrawableResources.ic_other
                            }
                            5 -> {
                                collapseNext.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    if (AppPreferences.get(context)
                                            .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                                    ) {
                                        AppUtils.buildCurrentScreenPendingIntent(context, 2)
                                    } else {
                                        AppUtils.buildSplashPendingIntent(context)
                                    }
                                )
                                DrawableResources.ic_sugar_alarm
                            }
                            6 -> {
                                collapseNext.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    if (AppPreferences.get(context)
                                            .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                                    ) {
                                        AppUtils.buildCurrentScreenPendingIntent(context, 3)
                                    } else {
                                        AppUtils.buildSplashPendingIntent(context)
                                    }
                                )
                                DrawableResources.ic_bmi
                            }
                            else -> DrawableResources.ic_first_user_1
                        }
                        // Text and icon are set after the when, so the icon comes from the chosen
                        // category. Unknown categories get ic_first_user_1.
                        collapseNext.setTextViewText(ResourceIds.appNotiTitle, title)
                        collapseNext.setTextViewText(ResourceIds.appNotiDes, desc)
                        collapseNext.setImageViewResource(ResourceIds.appIcon, resourceId)

                        // Expanded reminder layout. Both notiWater and btnAdd start on the alarm
                        // splash intent, and the when below may replace them.
                        contentViewNotiWater =
                            RemoteViews(context.packageName, ResourceIds2.notification_remind_expand)
                        contentViewNotiWater.setOnClickPendingIntent(
                            ResourceIds.notiWater,
                            AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                        )
                        contentViewNotiWater.setOnClickPendingIntent(
                            ResourceIds.btnAdd,
                            AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                        )
                        val desc1: String = alarm.descriptionAlarm.ifEmpty {
                            context.getString(StringResourceIds.noti_normal)
                        }
                        val title1 = alarm.titleAlarm.ifEmpty {
                            context.getString(StringResourceIds.noti_title)
                        }
                        // Repeats the collapsed mapping for both notiWater and btnAdd and also
                        // sets btnAdd visibility. It is shown for 0, 1, 5 and 6 and hidden for 2,
                        // 3 and 4. Other categories leave the layout's own visibility.
                        val resourceId1 = when (alarm.isPressureAlarm) {
                            0 -> {
                                val remindLayout = if (AppPreferences.get(context)
                                        .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                                ) {
                                    AppUtils.buildCurrentScreenPendingIntent(context, 1)
                                } else {
                                    AppUtils.buildSplashPendingIntent(context)
                                }
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    remindLayout
                                )
                                contentViewNotiWater.setOnClickPendingIntent(ResourceIds.btnAdd, remindLayout)
                                contentViewNotiWater.setViewVisibility(ResourceIds.btnAdd, View.VISIBLE)
                                DrawableResources.ic_heart_rate_alarm
                            }
                            1 -> {
                                val remindLayout = if (AppPreferences.get(context)
                                        .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                                ) {
                                    AppUtils.buildCurrentScreenPendingIntent(
                                        context,
                                        0
                                    )
                                } else {
                                    AppUtils.buildSplashPendingIntent(context)
                                }
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    remindLayout
                                )
                                contentViewNotiWater.setOnClickPendingIntent(ResourceIds.btnAdd, remindLayout)
                                contentViewNotiWater.setViewVisibility(ResourceIds.btnAdd, View.VISIBLE)
                                DrawableResources.ic_pressure_alarm
                            }
                            2 -> {
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.btnAdd,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                // The add button is hidden, but the alarm splash intent stays
                                // attached to it.
                                contentViewNotiWater.setViewVisibility(ResourceIds.btnAdd, View.GONE)
                                DrawableResources.ic_medicine
                            }
                            3 -> {
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.btnAdd,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                contentViewNotiWater.setViewVisibility(ResourceIds.btnAdd, View.GONE)
                                DrawableResources.ic_exercise
                            }
                            4 -> {
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.btnAdd,
                                    AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                                )
                                contentViewNotiWater.setViewVisibility(ResourceIds.btnAdd, View.GONE)
                                DrawableResources.ic_other
                            }
                            5 -> {
                                val remindLayout = if (AppPreferences.get(context)
                                        .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                                ) {
                                    AppUtils.buildCurrentScreenPendingIntent(context, 2)
                                } else {
                                    AppUtils.buildSplashPendingIntent(context)
                                }
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    remindLayout
                                )
                                contentViewNotiWater.setOnClickPendingIntent(ResourceIds.btnAdd, remindLayout)
                                contentViewNotiWater.setViewVisibility(ResourceIds.btnAdd, View.VISIBLE)
                                DrawableResources.ic_sugar_alarm
                            }
                            6 -> {
                                val remindLayout = if (AppPreferences.get(context)
                                        .getBoolean(PREF_CHECK_SWITCH_NAME, false)
                                ) {
                                    AppUtils.buildCurrentScreenPendingIntent(context, 3)
                                } else {
                                    AppUtils.buildSplashPendingIntent(context)
                                }
                                contentViewNotiWater.setOnClickPendingIntent(
                                    ResourceIds.notiWater,
                                    remindLayout
                                )
                                contentViewNotiWater.setOnClickPendingIntent(ResourceIds.btnAdd, remindLayout)
                                contentViewNotiWater.setViewVisibility(ResourceIds.btnAdd, View.VISIBLE)
                                DrawableResources.ic_bmi
                            }
                            else -> DrawableResources.ic_first_user_1
                        }
                        // Uses the same empty-string fallbacks as the collapsed view, computed a
                        // second time as title1 and desc1.
                        contentViewNotiWater.setTextViewText(ResourceIds.appNotiTitle, title1)
                        contentViewNotiWater.setTextViewText(ResourceIds.appNotiDes, desc1)
                        contentViewNotiWater.setImageViewResource(ResourceIds.appIcon, resourceId1)
                    } else {
                        // The water layouts use notiWaterNew as the tappable view, not notiWater.
                        collapseNext = RemoteViews(context.packageName, ResourceIds2.collapsed_water_notification)
                        // With titleAlarm "Morning", the title is the drink_water string, then " -
                        // ", then "Morning". With an empty title, it is the drink_water string
                        // alone.
                        val waterTitle = if (alarm.titleAlarm.isNotEmpty()) {
                            context.getString(StringResourceIds.drink_water) + " - " + alarm.titleAlarm
                        } else {
                            context.getString(StringResourceIds.drink_water)
                        }
                        // timeInMinutes is the same minute count compared with
                        // nowInMinutesFromMidnight further down. It is multiplied by 60 before
                        // formatting, so 08:30 (510) is passed as 30600.
                        val waterTime = AppUtils.formatTimeSpannable(context, alarm.timeInMinutes * 60)
                        val waterDesc = "$waterTime - " + context.getString(StringResourceIds.title_water)
                        collapseNext.setTextViewText(ResourceIds.appNotiTitle, waterTitle)
                        collapseNext.setTextViewText(ResourceIds.appNotiDes, waterDesc)
                        collapseNext.setOnClickPendingIntent(
                            ResourceIds.notiWaterNew,
                            AppUtils.buildWaterPendingIntent(context)
                        )

                        contentViewNotiWater =
                            RemoteViews(context.packageName, ResourceIds2.notification_water_expand)
                        val waterTitle1 = if (alarm.titleAlarm.isNotEmpty()) {
                            context.getString(StringResourceIds.drink_water) + " - " + alarm.titleAlarm
                        } else {
                            context.getString(StringResourceIds.drink_water)
                        }
                        val waterTime1 = AppUtils.formatTimeSpannable(context, alarm.timeInMinutes * 60)
                        val waterDesc1 = "$waterTime1 - " + context.getString(StringResourceIds.title_water)
                        // One water intent is shared by notiWaterNew and btnAdd in the expanded
                        // view.
                        val waterIntent = AppUtils.buildWaterPendingIntent(context)
                        contentViewNotiWater.setTextViewText(ResourceIds.appNotiTitle, waterTitle1)
                        contentViewNotiWater.setTextViewText(ResourceIds.appNotiDes, waterDesc1)
                        contentViewNotiWater.setOnClickPendingIntent(ResourceIds.notiWaterNew, waterIntent)
                        contentViewNotiWater.setOnClickPendingIntent(ResourceIds.btnAdd, waterIntent)
                    }

                    // Same builder settings as in branch 0, now fed with whichever pair of layouts
                    // was chosen above.
                    val notiBp = NotificationCompat.Builder(context, "blood_alarm_channel")
                    notiBp.setShowWhen(true)
                    notiBp.setSmallIcon(MipmapIds.ic_launcher)
                    notiBp.setColor(context.getColor(ColorIds.white))
                    notiBp.setLocalOnly(true)
                    notiBp.setColorized(true)
                    notiBp.setCustomContentView(collapseNext)
                    notiBp.setCustomBigContentView(contentViewNotiWater)
                    notiBp.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    notiBp.setVisibility(1)
                    notiBp.setPriority(1)
                    notiBp.setCategory(Notification.CATEGORY_ALARM)
                    notiBp.setAutoCancel(true)
                    notiBp.setContentIntent(splashIntent)
                    notiBp.setGroup("blood_alarm_group")
                    val myNotification = notiBp.build()

                    myNotification.flags = myNotification.flags

                    try {
                        notificationManager.notify(alarm.id, myNotification)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // Info notification, shown a limited number of times
                2 -> {
                    // num falls back to 0 when mainApplication or its preferences are null. In
                    // that case the writes below are skipped too, so every firing takes the num <
                    // 5 path.
                    val num = AppUtils.mainApplication?.preferences?.getInt(
                        PREF_ALARM_INFO_SHOW, 0
                    ) ?: 0
                    // Below 5, a notification is shown on every firing. From 5 to 11, one is shown
                    // only after the gap. At 12 or more, nothing is shown and the stored alarm is
                    // disabled. That gives five unconditional shows followed by up to seven spaced
                    // ones, twelve in all.
                    if (num < 12) {
                        if (num < 5) {
                            // num is passed in, so buildAlarmNotificationInfoName can vary the
                            // notification by its position in the series.
                            val myNotification = AppUtils.buildAlarmNotificationInfoName(context, alarm, num)
                            try {
                                notificationManager.notify(alarm.id, myNotification)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            // The count and the timestamp are written in two separate edits. The
                            // new count is num + 1, so a first show turns 0 into 1.
                            AppUtils.mainApplication?.preferences?.edit()
                                ?.putInt(PREF_ALARM_INFO_SHOW, num + 1)?.apply()
                            AppUtils.mainApplication?.preferences?.edit()
                                ?.putLong(
                                    PREF_ALARM_INFO_SHOW_LAST_DAY,
                                    Calendar.getInstance().timeInMillis
                                )?.apply()
                        } else {
                            // If no timestamp was stored, the default is the current time. The gap
                            // is then about zero and nothing is shown on this firing.
                            val lastTime = AppUtils.mainApplication?.preferences
                                ?.getLong(
                                    PREF_ALARM_INFO_SHOW_LAST_DAY,
                                    Calendar.getInstance().timeInMillis
                                )
                                ?: Calendar.getInstance().timeInMillis
                            val currentTime = Calendar.getInstance().timeInMillis
                            // Example: last shown at 09:00, now 09:30 the next day. That gives
                            // 88200000 ms, which is below the 90000000 limit, so nothing is shown
                            // and both counters stay unchanged.
                            val timeTemp = currentTime - lastTime
                            // Milliseconds in one day. oneDay / 24 adds 3600000, so the limit is
                            // 90000000 ms.
                            val oneDay = 86400000L
                            // More than 25 hours since the last info notification
                            if (timeTemp > oneDay + oneDay / 24) {
                                val myNotification =
                                    AppUtils.buildAlarmNotificationInfoName(context, alarm, num)
                                try {
                                    notificationManager.notify(alarm.id, myNotification)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // num 11 is the twelfth show. The stored info alarm is disabled
                                // right after it, and then the count becomes 12.
                                if (num == 11) {
                                    // getInt returns -1 when no id was stored, and that -1 is
                                    // still passed to disableAlarm. The also block is skipped only
                                    // when the preferences are unavailable.
                                    val alarmId =
                                        AppUtils.mainApplication?.preferences?.getInt(
                                            PREF_ALARM_INFO, -1
                                        )
                                    alarmId?.also { id ->
                                        AppUtils.sharedPpInstance(context).disableAlarm(id)
                                    }
                                }
                                AppUtils.mainApplication?.preferences?.edit()
                                    ?.putInt(PREF_ALARM_INFO_SHOW, num + 1)?.apply()
                                AppUtils.mainApplication?.preferences?.edit()
                                    ?.putLong(
                                        PREF_ALARM_INFO_SHOW_LAST_DAY,
                                        Calendar.getInstance().timeInMillis
                                    )?.apply()
                            }
                        }
                    } else {
                        // Reached once the count is already 12 or more. Nothing is shown, and
                        // disableAlarm is called with the stored id, or -1 if none was stored.
                        val alarmId = AppUtils.mainApplication?.preferences?.getInt(
                            PREF_ALARM_INFO, -1
                        )
                        alarmId?.also { ids ->
                            AppUtils.sharedPpInstance(context).disableAlarm(ids)
                        }
                    }
                }
                // Next-day notification
                3 -> {
                    // No text is set on these next-day views, so they show only what their layouts
                    // contain. Both view targets open the splash intent, while the body tap uses
                    // the alarm splash intent.
                    val splashIntent = AppUtils.buildAlarmSplashPendingIntent(context, alarm)
                    val collapseNext = RemoteViews(context.packageName, ResourceIds2.collapsed_next_notification)
                    collapseNext.setOnClickPendingIntent(ResourceIds.notiNext, AppUtils.buildSplashPendingIntent(context))
                    val contentViewNotiWater = RemoteViews(context.packageName, ResourceIds2.notification_next_expand)
                    val splashActivity = AppUtils.buildSplashPendingIntent(context)

                    contentViewNotiWater.setOnClickPendingIntent(ResourceIds.notiNext, splashActivity)
                    contentViewNotiWater.setOnClickPendingIntent(ResourceIds.btnAdd, splashActivity)

                    val notiBp = NotificationCompat.Builder(context, "blood_alarm_channel")
                    notiBp.setShowWhen(true)
                    notiBp.setSmallIcon(MipmapIds.ic_launcher)
                    notiBp.setColor(context.getColor(ColorIds.white))
                    notiBp.setLocalOnly(true)
                    notiBp.setColorized(true)
                    notiBp.setCustomContentView(collapseNext)
                    notiBp.setCustomBigContentView(contentViewNotiWater)
                    notiBp.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    notiBp.setVisibility(1)
                    notiBp.setPriority(1)
                    notiBp.setCategory(Notification.CATEGORY_ALARM)
                    notiBp.setAutoCancel(true)
                    notiBp.setContentIntent(splashIntent)
                    notiBp.setGroup("blood_alarm_group")
                    val myNotification = notiBp.build()

                    myNotification.flags = myNotification.flags

                    try {
                        notificationManager.notify(alarm.id, myNotification)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                4 -> {
                    try {
                        // buildAlarmNotification may throw inside this try. Either way the failure
                        // is printed, and the service and activity are still started below.
                        val myNotification = AppUtils.buildAlarmNotification(context, alarm)
                        notificationManager.notify(alarm.id, myNotification)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // The medicine alarm rings: the service plays it, the alarm screen shows it.
                    val ring = Intent(context, TestService::class.java)
                        .setAction("com.dorvetor.bloodpresure.bloodsugar.START_SERVICE")
                        .putExtra("alarm_id", alarm.id)
                    // Called outside the try, so an exception here leaves onReceive before the
                    // rescheduling block.
                    ContextCompat.startForegroundService(context, ring)
                    // AlarmActivity receives the id inside a Bundle under "key_bundle", while
                    // TestService gets "alarm_id" as a top-level extra. FLAG_ACTIVITY_NEW_TASK is
                    // required because a receiver's context is not an Activity.
                    val extras = Bundle().apply { putInt("alarm_id", alarm.id) }
                    context.startActivity(
                        Intent(context, AlarmActivity::class.java).putExtra("key_bundle", extras)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            // A positive days value hands the same alarm object back to AppUtils.scheduleAlarm.
            // Nothing is written to the table in this path.
            if (alarm.days > 0) {
                AppUtils.scheduleAlarm(context, alarm)
            } else {
                // Any other days value turns the alarm off in memory first. The database update
                // below then stores that state.
                alarm.isEnabled = false
                // If the alarm's minute is not after the current minute, days becomes -2. For
                // example, timeInMinutes 510 (08:30) fired at 08:30 gives 510 <= 510. A later
                // minute keeps the existing days value.
                if (alarm.timeInMinutes <= AppUtils.nowInMinutesFromMidnight()) {
                    alarm.days = -2
                }
                val alarmDatabase = AppUtils.sharedPpInstance(context)
                // The row is matched by COLUMN_ID with the id as a bound argument. toContentValues
                // supplies the whole alarm, including isEnabled and days as just changed.
                val selectionArgs = arrayOf(alarm.id.toString())
                val values = alarmDatabase.toContentValues(alarm)
                val selection = alarmDatabase.COLUMN_ID + " = ?"
                val result = alarmDatabase.db.update(alarmDatabase.TABLE_NAME, values, selection, selectionArgs)
                // update returns the number of affected rows. Anything other than exactly one,
                // whether no row or several, shows the unknown-error toast through
                // showToastResOnMain.
                if (result != 1) {
                    AppUtils.showToastResOnMain(context, StringResourceIds.unknown_error_occurred)
                }
                // Posted whether or not the update succeeded. Only the non-repeating path posts
                // it; the scheduleAlarm path does not.
                EventBus.getDefault().post("UPDATE_ALARM")
            }
        }
    }
}
