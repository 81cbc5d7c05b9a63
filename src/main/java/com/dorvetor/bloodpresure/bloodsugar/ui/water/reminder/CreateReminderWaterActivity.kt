/*
 * Edits or creates a water reminder and saves it as a new stored alarm. setupViews resolves the
 * old alarm from the bundle, fills the time picker and label when there is one, and sets the save
 * handler. Saving builds the alarm from the picker and label, removes and cancels the old one,
 * then inserts and schedules the new one. The last step is posted to the root view.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder

import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCreateReminderWaterBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AlarmDatabase
import unnamed.AppUtils
import unnamed.ChangeWatcher
import unnamed.MedicineRepository
import unnamed.PostSetupRunnable
import unnamed.PressureRepository
import unnamed.ReminderRepository
import unnamed.SugarRepository

/**
 * Creates or edits a water reminder (extra "key_bundle" -> "alarm_id"): time and label. Saving
 * replaces the stored alarm, schedules it every day and returns RESULT_OK.
 */
@AndroidEntryPoint
class CreateReminderWaterActivity : Hilt_CreateReminderWaterActivity<ActivityCreateReminderWaterBinding>() {
    lateinit var reminderRepository: ReminderRepository
    lateinit var medicineRepository: MedicineRepository
    lateinit var pressureRepository: PressureRepository
    lateinit var sugarRepository: SugarRepository

    override fun getLegacyViewBinding(): ViewBinding = ActivityCreateReminderWaterBinding.inflate(layoutInflater)

    override fun setupViews() {
        val store = AppUtils.sharedPpInstance(this)
        // With no bundle, old is null and no lookup runs. With a bundle but no "alarm_id", the
        // lookup still runs with 0.
        val old = intent.getBundleExtra("key_bundle")?.getInt("alarm_id", 0)?.let { store.findAlarmById(it) }
        binding.header.tvScreen.text = getString(R.string.title_water)
        binding.header.imgBack.setOnClickListener { finish() }
        binding.fragmentCreatealarmTimePicker.setIs24HourView(true)
        // ChangeWatcher watches every edit of the label.
        binding.tagPick.addTextChangedListener(ChangeWatcher(this, 1))
        // A new reminder keeps the picker's own starting time and an empty label.
        if (old != null) {
            binding.fragmentCreatealarmTimePicker.hour = old.timeInMinutes / 60
            binding.fragmentCreatealarmTimePicker.minute = old.timeInMinutes % 60
            binding.tagPick.setText(old.titleAlarm)
        }
        binding.addReminderBtn.setOnClickListener {
            val picker = binding.fragmentCreatealarmTimePicker
            // The picker is read as minutes from midnight: 7:45 gives 7 * 60 + 45 = 465.
            val alarm = AppUtils.createAlarm(picker.hour * 60 + picker.minute, 7, binding.tagPick.text.toString(), getString(R.string.title_water))
            alarm.isEnabled = true
            // 127 has bits 0 to 6 set, the same seven day bits that CreateReminderActivity maps to
            // Monday through Sunday.
            alarm.days = 127
            // When editing, the old alarm is cancelled and deleted before the insert, so the saved
            // alarm takes the new id from insertAlarm rather than keeping the old one.
            if (old != null) {
                AppUtils.cancelAlarm(this, old)
                store.deleteAlarm(old)
            }
            // The id is set before scheduling, so scheduling works on the stored alarm's id.
            alarm.id = AlarmDatabase.insertAlarm(store, alarm)
            AppUtils.scheduleAlarm(this, alarm)
            // The rest of the save goes onto the root view's queue, so it runs after this click
            // handler returns.
            binding.root.post(PostSetupRunnable(this, 13))
        }
    }
}
