/*
 * Runs the reminder and medicine jobs end to end through the app's screens under Robolectric, then
 * checks the alarm store and the shadow AlarmManager and NotificationManager. Helpers build the
 * screens in order: trackerTab launches MainActivity and sets main, reminderList and medTracker
 * start from it, and createReminder or addMedicine drive the create screens and wait for their
 * work to settle. Stored alarms are matched to system alarms by the "alarm_id" extra of each
 * PendingIntent's saved intent. Expected trigger times come from nextAt and are compared with two
 * seconds of slack.
 */
package unnamed

import android.Manifest
import android.app.Activity
import androidx.test.platform.app.InstrumentationRegistry
import android.content.Intent
import android.os.Bundle
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import android.app.Dialog
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAddOneMedicineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAlarmChildBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemTrackerMedTimeBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupDeleteBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupTimeBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.AlarmActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.TestService
import org.robolectric.shadows.ShadowDialog
import android.app.AlarmManager
import android.app.NotificationManager
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import java.util.Calendar
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.robolectric.shadows.ShadowAlarmManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.CreateReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reminder jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ReminderMedicineJobsTest {
    /**
     * These are getters, not stored values, so each access reads AppStart.app afresh rather than
     * one value captured when the instance was built.
     */
    private val app get() = AppStart.app
    private val alarms get() = AppUtils.sharedPpInstance(app)
    private fun repository() = (app as MainApplication).appGraph.repositoryProvider.get()
    private val alarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun freshAlarms() {
        // Before every test, the AlarmDatabase instance is dropped, exact alarms are permitted on
        // the shadow AlarmManager, and the app starts as a returning user.
        AlarmDatabase.instance = null
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        AppStart.returningUser()
    }

    /**
     * Only trackerTab sets this, so a test that reads it, as the on/off test does, must open the
     * tracker tab first.
     */
    private lateinit var main: MainActivity

    /**
     * Launches the main screen, switches to the tracker tab and idles so its fragments are
     * attached before any lookup.
     */
    private fun trackerTab(): MainActivity {
        main = AppStart.launch() as MainActivity
        main.navigateToMenuItem(R.id.navigation_tracker)
        AppStart.idle()
        return main
    }

    /**
     * Fails unless exactly one attached fragment has type T.
     */
    private inline fun <reified T> MainActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun reminderList(): ReminderActivity {
        trackerTab().fragment<HomeFragment>().binding.reminderHome.performClick()
        // AppStart.next returns the activity the click started; the cast fails if that is not the
        // reminder list.
        return AppStart.next() as ReminderActivity
    }

    /** The list's "add", the pressure category, then the create screen: [days] are the weekday buttons tapped. */
    private fun createReminder(list: ReminderActivity, hour: Int, minute: Int, vararg days: (CreateReminderActivity) -> View) {
        // The list's add button opens a dialog whose pressure choice starts the create screen.
        list.binding.addRemindText.performClick()
        AppStart.idle()
        list.supportFragmentManager.fragments.filterIsInstance<AddReminderDialog>().single().myBinding.addPressure.performClick()
        AppStart.idle()
        val create = AppStart.next() as CreateReminderActivity
        create.binding.fragmentCreateAlarmTimePicker.hour = hour
        create.binding.fragmentCreateAlarmTimePicker.minute = minute
        days.forEach { it(create).performClick() }
        val save = create.binding.addReminderBtn
        // Scrolls the save button into view and checks that it is really visible, so a layout that
        // hides it fails here instead of being clicked off screen.
        save.requestRectangleOnScreen(android.graphics.Rect(0, 0, save.width, save.height), true)
        assertTrue(save.onScreen())
        save.performClick()
        AppStart.idle()
        // Hands RESULT_OK back to the list as if the create screen had returned, then idles so the
        // list reacts before the caller checks it.
        shadowOf(list).receiveResult(create.intent, Activity.RESULT_OK, null)
        AppStart.idle()
    }

    /** The system's alarm that delivers [alarm]'s broadcast. */
    private fun scheduled(alarm: Alarm) = alarmManager.scheduledAlarms.single {
        // The id comes from the "alarm_id" extra, which is -1 when missing. single throws on zero
        // or several matches, so every call also asserts that the alarm is scheduled exactly once.
        shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) == alarm.id
    }

    /** The next time at [minutes] past midnight on a weekday of [days] (Calendar's), from now. */
    private fun nextAt(minutes: Int, vararg days: Int): Long = (0..7).map { plus ->
        Calendar.getInstance().apply {
            add(Calendar.DATE, plus)
            set(Calendar.HOUR_OF_DAY, minutes / 60); set(Calendar.MINUTE, minutes % 60); set(Calendar.SECOND, 0)
        }
    }.first { it.get(Calendar.DAY_OF_WEEK) in days && it.timeInMillis > System.currentTimeMillis() }.timeInMillis

    @Test
    fun aReminderForMondayAndThursdayIsListedScheduledAndNotifiedWhenItFires() {
        val list = reminderList()
        createReminder(list, 8, 30, { it.binding.createAlarmDayTvMon }, { it.binding.createAlarmDayTvThur })

        val alarm = alarms.getGeneralAlarms().single()
        // 8:30 is 8 × 60 + 30 = 510 minutes; Monday is bit 0 (1) and Thursday bit 3 (8), so days
        // is 9.
        assertEquals(510, alarm.timeInMinutes)
        assertEquals(1 or 8, alarm.days)
        assertEquals(1, list.alarmAdapter!!.itemCount)
        val due = scheduled(alarm)
        assertEquals(nextAt(510, Calendar.MONDAY, Calendar.THURSDAY).toDouble(), due.triggerAtTime.toDouble(), 2000.0)

        // Firing the shadow alarm sends its broadcast; idling lets the notification be posted, and
        // it is looked up by the alarm's id.
        alarmManager.fireAlarm(due)
        AppStart.idle()
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(alarm.id))
        // A weekday reminder stays on and is due again.
        assertTrue(alarms.findAlarmById(alarm.id)!!.isEnabled)
        // Exactly one system alarm carries this id after firing: the weekday reminder is due
        // again, not scheduled twice.
        assertEquals(1, alarmManager.scheduledAlarms.count { shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) == alarm.id })
    }

    @Test
    fun theInfoAlarmIsMadeAtStartAndNotifiesWhenItFires() {
        AppStart.launch()
        // The alarm of type 2 exists after a plain launch with no input. It is due at 1020 minutes
        // (17:00) with days 127, all seven weekday bits set.
        val info = alarms.getAllAlarms().single { it.typeAlarm == 2 }
        assertEquals(listOf(1020, 127), listOf(info.timeInMinutes, info.days))
        alarmManager.fireAlarm(scheduled(info))
        AppStart.idle()
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(info.id))
    }

    @Test
    fun theWarningAndNextDayAlarmsNotifyOnceAndAreThenOff() {
        // Thirty minutes ahead, wrapped at 1440 minutes a day: at 23:50 (1430) this gives 1460 %
        // 1440 = 20, which is 00:20.
        alarms.scheduleWarningAlarm((AppUtils.nowInMinutesFromMidnight() + 30) % 1440, 150, 95, "High", "Check again")
        alarms.scheduleNextDayAlarm()
        // Types 0 and 3 are the two alarms just made; each must notify once and end disabled.
        val once = alarms.getAllAlarms().filter { it.typeAlarm == 0 || it.typeAlarm == 3 }
        assertEquals(2, once.size)
        once.forEach { alarmManager.fireAlarm(scheduled(it)) }
        AppStart.idle()
        once.forEach {
            assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(it.id))
            assertFalse(alarms.findAlarmById(it.id)!!.isEnabled)
        }
    }

    @Test
    fun everyDayTicksEachWeekdayAndAWeekdayWhoseTimeHasPassedIsDueInAWeek() {
        val list = reminderList()
        val now = Calendar.getInstance()
        // One minute before now. At 00:00 this gives -1 and the assumption skips the test, since
        // no earlier time exists today.
        val passed = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) - 1
        assumeTrue(passed >= 0)
        createReminder(list, passed / 60, passed % 60, { it.binding.fragmentCreateAlarmRecurringClick })
        // The every-day toggle sets all seven weekday bits, 127.
        assertEquals(127, alarms.getGeneralAlarms().single().days)

        // Only today's weekday bit (Monday bit 0): today's time is gone, so the same day next week.
        val today = alarms.getGeneralAlarms().single().apply { days = 1 shl ((now.get(Calendar.DAY_OF_WEEK) + 5) % 7) }
        AppUtils.scheduleAlarm(app, today)
        // The time passed a minute ago, so nextAt skips today and lands seven days on.
        assertEquals(nextAt(passed, now.get(Calendar.DAY_OF_WEEK)).toDouble(), scheduled(today).triggerAtTime.toDouble(), 2000.0)
    }

    @Test
    fun aReminderIsSwitchedOffAndOn() {
        val list = reminderList()
        createReminder(list, 8, 30, { it.binding.createAlarmDayTvMon })
        AppStart.idle()
        // This is a lambda so each use fetches the holder bound at position 0 after the adapter
        // redraws.
        val row = { list.binding.remindList.findViewHolderForAdapterPosition(0) as ReminderViewHolder }
        // Returns every system alarm for the alarm, so an empty list means unscheduled and size 1
        // means scheduled once.
        val dueOf = { alarm: Alarm -> alarmManager.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) == alarm.id } }
        row().mBindingView.scOnOffRemindClick.performClick()
        assertFalse(alarms.getGeneralAlarms().single().isEnabled)
        assertTrue(dueOf(alarms.getGeneralAlarms().single()).isEmpty())
        // Back on the main screen, only enabled alarms are scheduled again.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        assertTrue(dueOf(alarms.getGeneralAlarms().single()).isEmpty())
        AppStart.idle()
        row().mBindingView.scOnOffRemindClick.performClick()
        assertTrue(alarms.getGeneralAlarms().single().isEnabled)
        assertEquals(1, dueOf(alarms.getGeneralAlarms().single()).size)
    }

    @Test
    fun aDeletedReminderIsGoneFromTheListTheStoreAndTheSystem() {
        val list = reminderList()
        createReminder(list, 8, 30, { it.binding.createAlarmDayTvMon })
        AppStart.idle()
        val alarm = alarms.getGeneralAlarms().single()
        (list.binding.remindList.findViewHolderForAdapterPosition(0) as ReminderViewHolder).mBindingView.ivDeleteAlarm.performClick()
        // The delete icon opens a confirmation dialog; its content view is bound to the popup
        // layout and OK confirms.
        LayoutPopupDeleteBinding.bind(contentOf(ShadowDialog.getLatestDialog())).tvOk.performClick()
        AppStart.idle()

        assertTrue(alarms.getGeneralAlarms().isEmpty())
        assertTrue(alarmManager.scheduledAlarms.none { shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) == alarm.id })
        assertEquals(0, list.alarmAdapter!!.itemCount)
    }

    @Test
    fun anEditedReminderReplacesItsStoredAlarm() {
        val list = reminderList()
        createReminder(list, 8, 30, { it.binding.createAlarmDayTvMon })
        AppStart.idle()
        val before = alarms.getGeneralAlarms().single()
        (list.binding.remindList.findViewHolderForAdapterPosition(0) as ReminderViewHolder).itemView.performClick()
        AppStart.idle()
        val edit = AppStart.next() as CreateReminderActivity
        assertEquals(listOf(8, 30), listOf(edit.binding.fragmentCreateAlarmTimePicker.hour, edit.binding.fragmentCreateAlarmTimePicker.minute))
        edit.binding.createAlarmDayTvThur.performClick()
        edit.binding.addReminderBtn.performClick()
        AppStart.idle()

        val after = alarms.getGeneralAlarms().single()
        assertEquals(listOf(510, 1 or 8), listOf(after.timeInMinutes, after.days))
        // Passes if the old id has no system alarm left or if the edit kept the same id. Either
        // way scheduled(after) then requires exactly one alarm for the stored one.
        assertTrue(alarmManager.scheduledAlarms.none { shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) == before.id } || after.id == before.id)
        scheduled(after)
    }

    @Test
    fun aReminderWithNoDayIsAOneShotAlarm() {
        val list = reminderList()
        // 23:59, with no day buttons tapped.
        createReminder(list, 23, 59)
        val alarm = alarms.getGeneralAlarms().single()
        // No weekday: a one-shot alarm, today (-1) or tomorrow (-2).
        assertTrue(alarm.days == -1 || alarm.days == -2)
        assertTrue(alarm.isEnabled)
    }

    /**
     * A dialog's content view is the first child of android.R.id.content.
     */
    private fun contentOf(dialog: Dialog): View = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** The tracker tab's medicine page. */
    private fun medTracker(): MedTrackerFragment {
        // The mode and the pager cache index are both 5 and must agree, or the cast to
        // MedTrackerFragment fails.
        HealthViewModel.setHomeScreenMode(5)
        val home = trackerTab().fragment<HomeFragment>()
        return home.pagerAdapter!!.fragmentCache[5] as MedTrackerFragment
    }

    /** The tracker's "add": [name] taken at each of [minutes] (the first row is there, "+" adds the next), saved. */
    private fun addMedicine(tracker: MedTrackerFragment, name: String, vararg minutes: Int) {
        tracker.binding.homeAddNew.performClick()
        // Takes the add screen started by the tracker's add button.
        fillAndSave(AppStart.next() as AddNewMedicineActivity, name, *minutes)
    }

    /**
     * True only if some part of the view lies within the visible window.
     */
    private fun View.onScreen() = getGlobalVisibleRect(android.graphics.Rect())

    /** Sets the screen's first dose times to [minutes] ("+" adds one), each with [name], and saves. */
    private fun fillAndSave(add: AddNewMedicineActivity, name: String, vararg minutes: Int) {
        // Taps half a second apart (the wall clock's): the screen ignores quicker ones.
        val tap = { view: View -> Thread.sleep(500); view.performClick(); AppStart.idle(1) }
        // For each value after the first, "+" on the first time row adds a row. The i-th row's
        // time opens a picker dialog that gets the hour and minute and is confirmed, and then the
        // first medicine name under that time is set. With 480 and 1200 the rows read 8:00 and
        // 20:00.
        minutes.forEachIndexed { i, at ->
            if (i > 0) tap(add.timeBindings.values.first().viewTimePlus)
            // The i-th time in the view model's list is matched to its row binding through idTime.
            val time = add.viewModel.medicineLiveData.value!!.listTime[i]
            assertTrue(add.timeBindings[time.idTime]!!.itemTime.onScreen())
            tap(add.timeBindings[time.idTime]!!.itemTime)
            val picker = PopupTimeBinding.bind(contentOf(ShadowDialog.getLatestDialog()))
            picker.timePicker.hour = at / 60
            picker.timePicker.minute = at % 60
            tap(picker.addReminderBtn)
            ItemAddOneMedicineBinding.bind(add.timeBindings[time.idTime]!!.containerMed.getChildAt(0)).itemMedicineName.setText(name)
        }
        // The header's option button saves.
        tap(add.binding.headerBinding.imgOption)
        // The alarms and the closing follow on a background thread.
        for (i in 0..100) if (!add.isFinishing || medicineAlarms().map { it.timeInMinutes }.sorted() != minutes.sorted()) { Thread.sleep(20); AppStart.idle(1) }
        assertTrue(add.isFinishing)
    }

    /**
     * Medicine alarms are those of type 4.
     */
    private fun medicineAlarms() = alarms.getAllAlarms().filter { it.typeAlarm == 4 }

    @Test
    fun aMedicineAt8And20IsSavedListedInTheTrackerAndGetsItsAlarms() {
        val tracker = medTracker()
        addMedicine(tracker, "Aspirin", 480, 1200)

        val medicine = repository().getAllData().medData.single()
        // 480 and 1200 are 8:00 and 20:00 in minutes.
        assertEquals(listOf(480, 1200), medicine.listTime.map { it.timeInMinutes })
        assertEquals("Aspirin", medicine.listTime[1].listMedOfTime.single().medName)
        assertEquals(listOf(480, 1200), medicineAlarms().map { it.timeInMinutes })
        // Each medicine alarm must have exactly one system alarm.
        medicineAlarms().forEach { scheduled(it) }
        assertEquals(1, tracker.adapter!!.itemCount)
        AppStart.idle()
        val row = tracker.binding.listMedTracker.findViewHolderForAdapterPosition(0) as MedTrackerAdapter.MedHolder
        // The second time entry in the tracker row, the 20:00 one, must be visible.
        assertTrue(row.binding.containerTime.getChildAt(1).onScreen())
    }

    @Test
    fun aMedicinesAlarmRingsWithTheServiceAndTheAlarmScreen() {
        addMedicine(medTracker(), "Aspirin", 480)
        val alarm = medicineAlarms().single()
        alarmManager.fireAlarm(scheduled(alarm))
        AppStart.idle()

        // The notification shows its title and its button, and the whole view and the button open the app.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(alarm.id)
            .bigContentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(R.string.take_medicine), shown.findViewById<TextView>(R.id.appNotiTitle)!!.text.toString())
        assertEquals(app.getString(R.string.btn_add), shown.findViewById<TextView>(R.id.btnAdd)!!.text.toString())
        assertTrue(shown.findViewById<View>(R.id.notiWater)!!.hasOnClickListeners() && shown.findViewById<View>(R.id.btnAdd)!!.hasOnClickListeners())

        // Firing also starts TestService with the alarm's id and opens AlarmActivity, which shows
        // the time and the medicine name; its stop button finishes it.
        val ring = shadowOf(app).nextStartedService
        assertEquals(TestService::class.java.name, ring.component!!.className)
        assertEquals(alarm.id, ring.getIntExtra("alarm_id", -1))
        val screen = AppStart.next() as AlarmActivity
        // The screen's time text must match formatTimeSpannable for 480 × 60 = 28800.
        assertEquals(AppUtils.formatTimeSpannable(app, 480 * 60).toString(), screen.binding!!.stopHour.text.toString())
        assertEquals("Aspirin", ItemAlarmChildBinding.bind(screen.binding!!.listMed.getChildAt(0)).itemMedicineName.text.toString())
        screen.binding!!.stopAlarm.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun twoMedicinesAtOneTimeAreTypedSavedListedAndRung() {
        val tracker = medTracker()
        tracker.binding.homeAddNew.performClick()
        val add = AppStart.next() as AddNewMedicineActivity
        val time = add.timeBindings.values.single()
        // Waits half a second so the tap isn't ignored as too quick; the add-medicine tap on the
        // single time row adds a second name field.
        Thread.sleep(500); time.itemTimeAddMedicine.performClick(); AppStart.idle(1)
        val names = (0..1).map { ItemAddOneMedicineBinding.bind(time.containerMed.getChildAt(it)).itemMedicineName }
        assertTrue(names.all { it.onScreen() } && time.itemTimeAddMedicine.onScreen())
        names[0].setText("Aspirin"); names[1].setText("Ibuprofen")
        assertEquals(add.getString(R.string.save), add.binding.headerBinding.imgOption.text.toString())
        Thread.sleep(500); add.binding.headerBinding.imgOption.performClick()
        // This is the same wait as in fillAndSave, but only for finishing, since a single alarm is
        // expected.
        for (i in 0..100) if (!add.isFinishing) { Thread.sleep(20); AppStart.idle(1) }

        assertEquals(listOf("Aspirin", "Ibuprofen"), repository().getAllData().medData.single().listTime.single().listMedOfTime.map { it.medName })
        AppStart.idle()
        val row = tracker.binding.listMedTracker.findViewHolderForAdapterPosition(0) as MedTrackerAdapter.MedHolder
        // Child 1 under the row's first time is the second medicine, Ibuprofen.
        assertTrue(ItemTrackerMedTimeBinding.bind(row.binding.containerTime.getChildAt(0)).containerMed.getChildAt(1).onScreen())
        alarmManager.fireAlarm(scheduled(medicineAlarms().single()))
        AppStart.idle()
        // The ringing screen lists both medicines, and child 1 must be visible.
        assertTrue((AppStart.next() as AlarmActivity).binding!!.listMed.getChildAt(1).onScreen())
    }

    @Test
    fun aMedicineEditedFromTheTrackerKeepsOneEntryAndMovesItsAlarm() {
        val tracker = medTracker()
        addMedicine(tracker, "Aspirin", 480)
        AppStart.idle()
        val row = tracker.binding.listMedTracker.findViewHolderForAdapterPosition(0) as MedTrackerAdapter.MedHolder
        // Edit on the first time entry reopens the add screen, and fillAndSave moves its one time
        // from 480 (8:00) to 540 (9:00).
        ItemTrackerMedTimeBinding.bind(row.binding.containerTime.getChildAt(0)).viewEdit.performClick()
        fillAndSave(AppStart.next() as AddNewMedicineActivity, "Aspirin", 540)

        // There is still one medicine record, and its only alarm has moved to 540.
        assertEquals(listOf(540), repository().getAllData().medData.single().listTime.map { it.timeInMinutes })
        assertEquals(listOf(540), medicineAlarms().map { it.timeInMinutes })
    }

    @Test
    fun aDeletedMedicineIsDeactivatedAndLosesItsAlarms() {
        val tracker = medTracker()
        addMedicine(tracker, "Aspirin", 480)
        AppStart.idle()
        val row = tracker.binding.listMedTracker.findViewHolderForAdapterPosition(0) as MedTrackerAdapter.MedHolder
        ItemTrackerMedTimeBinding.bind(row.binding.containerTime.getChildAt(0)).viewDelete.performClick()
        LayoutPopupDeleteBinding.bind(contentOf(ShadowDialog.getLatestDialog())).tvOk.performClick()
        AppStart.idle()

        // The record is kept with isActive false rather than removed, yet it leaves the tracker
        // list and loses its alarms.
        assertFalse(repository().getAllData().medData.single().isActive)
        assertTrue(medicineAlarms().isEmpty())
        assertEquals(0, tracker.adapter!!.itemCount)
    }

    @Test
    fun aPressureReadingsQuickReminderIsSavedAndScheduled() {
        val reading = BloodModel(systolic = 150, diastolic = 95, pulse = 70)
        repository().saveBloodPressureData(arrayListOf(reading))
        // Notification permission is granted up front, before the result screen's reminder flow
        // runs.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The result screen as the pressure tab's row opens it.
        val result = AppStart.open(Intent(app, DonePressureActivity::class.java).putExtra("key_bundle",
            Bundle().apply { putLong("key_old_heart_rate", reading.bloodKey); putBoolean("key_from_edit", true) })) as DonePressureActivity
        result.viewBinding.reminderView.reminderAddView.performClick()
        AppStart.idle()
        val sheet = result.supportFragmentManager.findFragmentByTag("ReminderBottomFragment") as ReminderDialogFragment
        sheet.binding.alarmTimePicker.hour = 8
        sheet.binding.alarmTimePicker.minute = 30
        // The expected days value is 63: every bit but Sunday's bit 6 (64), so Sunday ends up left
        // out.
        sheet.binding.createAlarmDayTvSun.performClick()
        sheet.binding.addReminderBtn.performClick()
        AppStart.idle()

        val alarm = alarms.getGeneralAlarms().single()
        // 510 is 8:30, and isPressureAlarm must be 1.
        assertEquals(listOf(510, 63, 1), listOf(alarm.timeInMinutes, alarm.days, alarm.isPressureAlarm))
        assertEquals(result.getString(R.string.title_pressure), alarm.titleAlarm)
        scheduled(alarm)
    }
}
