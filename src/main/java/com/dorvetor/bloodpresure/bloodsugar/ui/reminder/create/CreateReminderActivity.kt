/*
 * Fills the reminder form from a stored alarm or from a fresh one, and keeps the day checkboxes
 * and the "every day" box in step. setupViews reads the bundle, resolves editingAlarm, then copies
 * its time, title, description and day bits into the views. Each tappable view gets its own
 * CreateReminderClickListener, which holds this activity and an index. editingAlarm, selectedDays,
 * requireBinding and updateEverydayCheck are public so that code outside the class can reach the
 * form state. setupViews must run first, since it is the only place editingAlarm is set.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create

import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCreateReminderBinding
import unnamed.AppUtils
import unnamed.CreateReminderClickListener

/**
 * Creates or edits one reminder (type 1). The bundle under "key_bundle" holds the stored alarm's
 * id (0 for a new one) and the category picked; CreateReminderClickListener saves it.
 */
class CreateReminderActivity : Hilt_CreateReminderActivity<ActivityCreateReminderBinding>() {
    /**
     * Set in setupViews to the stored alarm or a fresh one, so it is non-null once the views are
     * set up.
     */
    var editingAlarm: Alarm? = null
    /**
     * Day bitmask in which bit n matches dayChecks()[n]: bit 0 is Monday and bit 6 is Sunday.
     * Monday plus Wednesday is 1 + 4 = 5.
     */
    var selectedDays = 0

    override fun getLegacyViewBinding(): ViewBinding = ActivityCreateReminderBinding.inflate(layoutInflater)

    fun requireBinding(): ActivityCreateReminderBinding = binding

    override fun setupViews() {
        val bundle = intent.getBundleExtra("key_bundle")
        // A missing bundle or key gives 0, which means a new reminder.
        val id = bundle?.getInt(KEY_ALARM_ID) ?: 0
        // A positive id that the store does not find also falls through to the fresh alarm. That
        // alarm starts at the current minute of the day and takes its category from the bundle, or
        // 4 when there is none.
        val alarm = (if (id > 0) AppUtils.sharedPpInstance(this).findAlarmById(id) else null)
            ?: Alarm(0, 0L, 0L, 0L, AppUtils.nowInMinutesFromMidnight(), 0, true, 1, "", "", 0, 0,
                bundle?.getInt(KEY_CATEGORY) ?: 4)
        editingAlarm = alarm
        binding.headerView.tvScreen.text = getString(R.string.setting_reminder_title)
        binding.fragmentCreateAlarmTimePicker.setIs24HourView(true)
        // Minutes from midnight are split into hour and minute: 570 gives 9 and 30.
        binding.fragmentCreateAlarmTimePicker.hour = alarm.timeInMinutes / 60
        binding.fragmentCreateAlarmTimePicker.minute = alarm.timeInMinutes % 60
        binding.tagPick.setText(alarm.titleAlarm)
        binding.descriptionReminder.setText(alarm.descriptionAlarm)
        // A zero or negative days value is treated as no days picked.
        selectedDays = if (alarm.days > 0) alarm.days else 0
        // Each checkbox is checked when its bit is set: a value of 5 checks Monday and Wednesday
        // and clears the other five.
        dayChecks().forEachIndexed { bit, check -> check.isChecked = selectedDays and (1 shl bit) != 0 }
        updateEverydayCheck()
    }

    override fun setupListeners() {
        // The index tells each listener which view it serves. Sunday's listener gets 10, after the
        // back button's 9, so the indices do not follow day order.
        binding.addReminderBtn.setOnClickListener(CreateReminderClickListener(this, 0))
        binding.fragmentCreateAlarmRecurringClick.setOnClickListener(CreateReminderClickListener(this, 1))
        binding.createAlarmRecurring.setOnClickListener(CreateReminderClickListener(this, 2))
        binding.createAlarmDayTvMon.setOnClickListener(CreateReminderClickListener(this, 3))
        binding.createAlarmDayTvTue.setOnClickListener(CreateReminderClickListener(this, 4))
        binding.createAlarmDayTvWed.setOnClickListener(CreateReminderClickListener(this, 5))
        binding.createAlarmDayTvThur.setOnClickListener(CreateReminderClickListener(this, 6))
        binding.createAlarmDayTvFri.setOnClickListener(CreateReminderClickListener(this, 7))
        binding.createAlarmDayTvSat.setOnClickListener(CreateReminderClickListener(this, 8))
        binding.headerView.imgBack.setOnClickListener(CreateReminderClickListener(this, 9))
        binding.createAlarmDayTvSun.setOnClickListener(CreateReminderClickListener(this, 10))
    }

    /**
     * The list order is the bit order of selectedDays. Reordering it would remap the stored days.
     */
    private fun dayChecks() = listOf(
        binding.createAlarmDayCheckMon, binding.createAlarmDayCheckTue, binding.createAlarmDayCheckWed,
        binding.createAlarmDayCheckThur, binding.createAlarmDayCheckFri, binding.createAlarmDayCheckSat,
        binding.createAlarmDayCheckSun
    )

    /** "Every day" is checked exactly when all seven days are. */
    fun updateEverydayCheck() {
        binding.fragmentCreateAlarmRecurring.isChecked = dayChecks().all { it.isChecked }
    }

    companion object {
        /**
         * ReminderActivity writes the bundle under these same keys, so a change here must be made
         * on both sides.
         */
        const val KEY_ALARM_ID = "alarm_id"
        const val KEY_CATEGORY = "key_mode_reminder"
    }
}
