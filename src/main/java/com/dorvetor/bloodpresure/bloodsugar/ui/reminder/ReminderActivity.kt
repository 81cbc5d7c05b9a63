/*
 * Lists the general alarms from AppUtils.sharedPpInstance(this).getGeneralAlarms() and sends every
 * create or edit through CreateReminderActivity. setupViews builds an empty AlarmListAdapter,
 * refreshAlarms fills it from the store, and refreshViews shows either the empty text or the list,
 * depending on the adapter's item count. The add button opens AddReminderDialog, whose callback
 * passes the picked category to createAlarm. createAlarm and editAlarm each build a Bundle and
 * hand it to open, which launches the create screen with the bundle under "key_bundle". When that
 * screen returns RESULT_OK, handleResultOk reloads from the store, so the list changes only on
 * such a reload.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.reminder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentReminderBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.CreateReminderActivity
import unnamed.AddReminderDialog
import unnamed.AlarmListAdapter
import unnamed.AppUtils
import unnamed.MedicineRepository
import unnamed.PressureRepository
import unnamed.ReminderCallback
import unnamed.ReminderRepository
import unnamed.SugarRepository

/**
 * The general reminders (every type-1 alarm but water): listed by time, switched, edited and
 * deleted through AlarmListAdapter; "add" picks a category (AddReminderDialog) and opens
 * CreateReminderActivity.
 */
class ReminderActivity : Hilt_ReminderActivity<FragmentReminderBinding>() {
    lateinit var reminderRepository: ReminderRepository
    lateinit var medicineRepository: MedicineRepository
    lateinit var pressureRepository: PressureRepository
    lateinit var sugarRepository: SugarRepository

    var alarmAdapter: AlarmListAdapter? = null
    /**
     * open clears this flag before each launch, and the launcher callback sets it whatever the
     * result code, so it tells whether the last launched create screen has come back.
     */
    var resultReceived = false

    // The result handling of MultiCallback kind 4, which stays out of the build with its library code.
    private val createLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultReceived = true
        // Only RESULT_OK reloads. A back press on the create screen returns RESULT_CANCELED and
        // leaves the list as it was.
        if (it.resultCode == RESULT_OK) handleResultOk()
    }

    override fun getLegacyViewBinding(): ViewBinding = FragmentReminderBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.headerBinding.tvScreen.text = getString(R.string.setting_reminder_title)
        // The adapter starts with an empty list, so its item count stays 0 until refreshAlarms
        // replaces the items.
        alarmAdapter = AlarmListAdapter(0).also {
            it.items = ArrayList()
            it.activity = this
        }
        binding.remindList.layoutManager = LinearLayoutManager(this)
        binding.remindList.adapter = alarmAdapter
        // refreshAlarms must run before refreshViews, because refreshViews reads the item count
        // that refreshAlarms sets. In the other order an empty adapter would show the empty text
        // over stored alarms.
        refreshAlarms()
        refreshViews()
    }

    override fun setupListeners() {
        binding.headerBinding.imgBack.setOnClickListener { onBackPressed() }
        binding.addRemindText.setOnClickListener {
            val dialog = AddReminderDialog()
            // The dialog hands back the picked category as an Int, which becomes KEY_CATEGORY in
            // the bundle.
            dialog.callback = ReminderCallback { category -> createAlarm(category) }
            dialog.show(supportFragmentManager, "AddReminderDialog")
        }
    }

    fun refreshAlarms() {
        alarmAdapter?.replaceAlarms(AppUtils.sharedPpInstance(this).getGeneralAlarms())
    }

    fun refreshViews() {
        // A null adapter counts as empty. With 0 items emptyReminderText is shown and remindList
        // hidden; with 3 items it is the other way round.
        val empty = (alarmAdapter?.itemCount ?: 0) == 0
        binding.emptyReminderText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.remindList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    fun handleResultOk() {
        refreshAlarms()
        refreshViews()
    }

    /** Opens the create screen on a stored alarm; [edit] false opens it as a copy. */
    fun editAlarm(alarm: Alarm, edit: Boolean) {
        val bundle = Bundle()
        // With edit false the id is 0, so CreateReminderActivity skips the lookup and starts from
        // a fresh alarm at the current time. Only this alarm's category carries over.
        bundle.putInt(CreateReminderActivity.KEY_ALARM_ID, if (edit) alarm.id else 0)
        // The alarm's isPressureAlarm value is what the create screen reads as its category.
        bundle.putInt(CreateReminderActivity.KEY_CATEGORY, alarm.isPressureAlarm)
        open(bundle)
    }

    private fun createAlarm(category: Int) {
        val bundle = Bundle()
        bundle.putInt(CreateReminderActivity.KEY_CATEGORY, category)
        open(bundle)
    }

    companion object {
        /** Opens the reminder list (the home screen's bell). */
        @JvmStatic
        fun showReminder(context: android.content.Context) {
            // This starts the screen without a result launcher, so the caller gets nothing back.
            context.startActivity(Intent(context, ReminderActivity::class.java))
        }
    }

    private fun open(bundle: Bundle) {
        // The flag is cleared before launching, so a value left over from an earlier round trip is
        // not mistaken for this one.
        resultReceived = false
        createLauncher.launch(Intent(this, CreateReminderActivity::class.java).putExtra("key_bundle", bundle))
    }
}
