/*
 * Lists water reminders from the shared store and sends edits to CreateReminderWaterActivity
 * through a result launcher. setupViews fills an AlarmListAdapter from getPressureAlarms and wires
 * back and add to ReminderWaterClickListener instances. addAlarm either stores and schedules an
 * alarm directly or opens it for editing. A RESULT_OK from the editor reloads the list through
 * onAlarmsChanged, and refreshViews updates the empty text afterwards.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentReminderWaterBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AlarmDatabase
import unnamed.AlarmListAdapter
import unnamed.AppUtils
import unnamed.ReminderWaterClickListener

/** The water reminders: each with its time, on/off, edit and delete; "add" sets one at the current time every day. */
@AndroidEntryPoint
class ReminderWaterActivity : Hilt_ReminderWaterActivity<FragmentReminderWaterBinding>() {

    /**
     * Created with the activity. The first items are assigned in setupViews and later ones come
     * through replaceAlarms.
     */
    val adapter = AlarmListAdapter(1)
    var resultReceived = false
    // The result handling of MultiCallback's last kind, which stays out of the build with its library code.
    private val createLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultReceived = true
        // Only RESULT_OK reloads; any other result leaves the list unchanged.
        if (it.resultCode == RESULT_OK) handleResultOk()
    }

    override fun getLegacyViewBinding(): ViewBinding = FragmentReminderWaterBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.header.tvScreen.text = getString(R.string.title_water)
        binding.header.imgBack.setOnClickListener(ReminderWaterClickListener(this, 0))
        binding.fabAddRemind.setOnClickListener(ReminderWaterClickListener(this, 1))
        adapter.activity = this
        // The first fill assigns items directly; every later change goes through onAlarmsChanged.
        adapter.items = AppUtils.sharedPpInstance(this).getPressureAlarms()
        binding.rvRemind.layoutManager = LinearLayoutManager(this)
        binding.rvRemind.adapter = adapter
        refreshViews()
    }

    /**
     * Debounce gate for the add button's listener.
     */
    fun canAddAlarm(): Boolean = isDebounceElapsed()

    /** Stores and schedules a new alarm, or opens an existing one for editing when edit is set. */
    fun addAlarm(alarm: Alarm, edit: Boolean) {
        // With edit set, nothing is stored here; the editor's result decides what changes.
        if (edit) return openAlarm(alarm, true)
        // insertAlarm returns the new id, which is set before scheduling so the scheduled alarm
        // matches the stored one.
        alarm.id = AlarmDatabase.insertAlarm(AppUtils.sharedPpInstance(this), alarm)
        AppUtils.scheduleAlarm(this, alarm)
        // The list is reloaded from the store rather than appended to, so it shows exactly what
        // was saved.
        onAlarmsChanged()
        refreshViews()
    }

    fun openAlarm(alarm: Alarm, edit: Boolean) {
        // Without edit the bundle is empty, so the editor looks up id 0 and falls back to its
        // defaults if nothing is found.
        val bundle = Bundle().apply { if (edit) putInt("alarm_id", alarm.id) }
        createLauncher.launch(Intent(this, CreateReminderWaterActivity::class.java).putExtra("key_bundle", bundle))
    }

    fun onAlarmsChanged() {
        adapter.replaceAlarms(AppUtils.sharedPpInstance(this).getPressureAlarms())
    }

    fun refreshViews() {
        // Only the empty text changes here; rvRemind stays visible even with no items.
        binding.tvEmptyReminder.visibility = if (adapter.items.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun handleResultOk() {
        onAlarmsChanged()
        refreshViews()
    }
}
