package unnamed

import android.app.Activity
import android.view.View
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

/** Issue 14's reminder jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ReminderMedicineJobsTest {
    private val app get() = AppStart.app
    private val alarms get() = AppUtils.sharedPpInstance(app)

    @Before
    fun freshAlarms() {
        AlarmDatabase.instance = null
        AppStart.returningUser()
    }

    private fun trackerTab(): MainActivity {
        val main = AppStart.launch() as MainActivity
        main.navigateToMenuItem(R.id.navigation_tracker)
        AppStart.idle()
        return main
    }

    private inline fun <reified T> MainActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun reminderList(): ReminderActivity {
        trackerTab().fragment<HomeFragment>().binding.reminderHome.performClick()
        return AppStart.next() as ReminderActivity
    }

    /** The list's "add", the pressure category, then the create screen: [days] are the weekday buttons tapped. */
    private fun createReminder(list: ReminderActivity, hour: Int, minute: Int, vararg days: (CreateReminderActivity) -> View) {
        list.binding.addRemindText.performClick()
        AppStart.idle()
        list.supportFragmentManager.fragments.filterIsInstance<AddReminderDialog>().single().myBinding.addPressure.performClick()
        AppStart.idle()
        val create = AppStart.next() as CreateReminderActivity
        create.binding.fragmentCreateAlarmTimePicker.hour = hour
        create.binding.fragmentCreateAlarmTimePicker.minute = minute
        days.forEach { it(create).performClick() }
        create.binding.addReminderBtn.performClick()
        AppStart.idle()
        shadowOf(list).receiveResult(create.intent, Activity.RESULT_OK, null)
        AppStart.idle()
    }

    @Test
    fun aReminderForMondayAndThursdayIsSavedAndListed() {
        val list = reminderList()
        createReminder(list, 8, 30, { it.binding.createAlarmDayTvMon }, { it.binding.createAlarmDayTvThur })

        val alarm = alarms.getGeneralAlarms().single()
        assertEquals(510, alarm.timeInMinutes)
        assertEquals(1 or 8, alarm.days)
        assertEquals(1, list.alarmAdapter!!.itemCount)
    }

    @Test
    fun aReminderIsSwitchedOffAndOn() {
        val list = reminderList()
        createReminder(list, 8, 30, { it.binding.createAlarmDayTvMon })
        AppStart.idle()
        val row = { list.binding.remindList.findViewHolderForAdapterPosition(0) as ReminderViewHolder }
        row().mBindingView.scOnOffRemindClick.performClick()
        assertFalse(alarms.getGeneralAlarms().single().isEnabled)
        AppStart.idle()
        row().mBindingView.scOnOffRemindClick.performClick()
        assertTrue(alarms.getGeneralAlarms().single().isEnabled)
    }

    @Test
    fun aReminderWithNoDayIsAOneShotAlarm() {
        val list = reminderList()
        createReminder(list, 23, 59)
        val alarm = alarms.getGeneralAlarms().single()
        // No weekday: a one-shot alarm, today (-1) or tomorrow (-2).
        assertTrue(alarm.days == -1 || alarm.days == -2)
        assertTrue(alarm.isEnabled)
    }
}
