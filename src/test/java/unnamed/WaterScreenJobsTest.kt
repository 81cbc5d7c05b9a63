package unnamed

import android.app.Dialog
import android.app.NotificationManager
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistoryWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterGoalBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentReminderWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.water.WaterActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnWaterActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.ReminderWaterActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.CreateReminderWaterActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCreateReminderWaterBinding
import android.app.AlarmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The water jobs from the app's start: main screen, tracker tab, its water page. */
@RunWith(RobolectricTestRunner::class)
class WaterScreenJobsTest {

    /**
     * The alarm store is the new test's; exact alarms allowed. The framework's clock (its "today") is set to the
     * app's, which Robolectric otherwise keeps apart.
     */
    @Before
    fun setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        AlarmDatabase.instance?.close()
        AlarmDatabase.instance = null
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** A returning user with a profile; the tracker tab opens on the page the user left it on: here the water page. */
    private fun waterTab(): FragmentWaterBinding {
        AppStart.returningUser()
        HealthViewModel.setHomeScreenMode(4)
        val main = AppStart.launch() as MainActivity
        main.binding!!.navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val home = main.pagerAdapter!!.fragmentCache[1] as HomeFragment
        return (home.pagerAdapter!!.fragmentCache[4] as BloodSugarWaterFragment).binding as FragmentWaterBinding
    }

    private fun tracker(tab: FragmentWaterBinding): WaterActivity {
        tab.homeAddNew.performClick()
        return AppStart.next() as WaterActivity
    }

    /** The water tab once two cups of 200 of the goal of 2000 are drunk on its tracker. */
    private fun tabAfterTwoCupsOf200(): FragmentWaterBinding {
        val tab = waterTab()
        val screen = tracker(tab)
        repeat(2) { click(screen.binding!!.waterPlus) }
        click(screen.binding!!.imgBack)
        return tab
    }

    private fun click(view: View) = view.performClick().also { AppStart.idle(1) }

    private fun dialogView(): View = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun water(screen: WaterActivity) = (screen.viewModel.userData.value as UserDataModel).waterData

    @Test
    fun aGoalOf2000AndThreeCupsOf250LessOneShow500Of2000OnTheTrackerAndTheTab() {
        val tab = waterTab()
        val screen = tracker(tab)
        click(screen.binding!!.waterValue)
        val cup = DialogWaterUnitBinding.bind(dialogView())
        cup.pickerWaterNumber.selectValue(250)
        click(cup.tvOk)
        click(screen.binding!!.waterDailyLayout)
        val goal = DialogWaterGoalBinding.bind(dialogView())
        goal.waterGoalEditText.setText("2000")
        click(goal.okText)
        repeat(3) { click(screen.binding!!.waterPlus) }
        click(screen.binding!!.waterMinus)

        assertEquals("2000" + screen.getString(R.string.ml), screen.binding!!.waterDailyValue.text.toString())
        assertEquals("250" + screen.getString(R.string.ml), screen.binding!!.waterValueTv.text.toString())
        assertEquals("2 " + screen.getString(R.string.cup), screen.binding!!.waterNumberValue.text.toString())
        click(screen.binding!!.imgBack)
        assertEquals("500", tab.homeHeaderGoalValue.text.toString())
        assertEquals("2000", tab.homeHeaderTotalValue.text.toString())
    }

    /** Two cups of 200 of the goal of 2000: the badge under the wave reads the share drunk. */
    @Test
    fun twoCupsOf200OfAGoalOf2000ReadTwentyPercentOnTheBadge() {
        val screen = tracker(waterTab())
        repeat(2) { click(screen.binding!!.waterPlus) }
        val drawn = mutableListOf<String>()
        screen.binding!!.labelView.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        assertEquals(listOf("20%"), drawn)
    }

    /** On a phone the tab's chart shows the day's 400 standing at 400 on its axis, beside the axis labels. */
    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun theTabsColumnStandsAtItsValueBesideTheAxisLabels() {
        val tab = tabAfterTwoCupsOf200()
        fun at(view: View) = IntArray(2).also { view.getLocationInWindow(it) }
        val axis = tab.backgroundColumnWater
        val line0 = axis.root.findViewById<View>(R.id.line0)!!
        val base = at(line0)[1] + line0.height.toFloat()
        val top = at(axis.root.findViewById<View>(R.id.line15)!!)[1].toFloat()
        val low = axis.tv0.text.toString().toFloat()
        val high = axis.tv5.text.toString().toFloat()
        val column = (tab.chartColumn.findViewHolderForAdapterPosition(0) as DrinkViewHolder).binding.columnLine
        assertEquals(base - (base - top) * (400 - low) / (high - low), at(column)[1].toFloat(), 2f)
        assertTrue(listOf(axis.tv0, axis.tv1, axis.tv2, axis.tv3, axis.tv4, axis.tv5).all { at(it)[0] + it.width <= at(column)[0] })
    }

    @Test
    fun switchingTheCupToOzShowsTheAmountsInOz() {
        val screen = tracker(waterTab())
        click(screen.binding!!.waterValue)
        val cup = DialogWaterUnitBinding.bind(dialogView())
        cup.waterCheckBox.isChecked = false
        click(cup.tvOk)
        assertEquals("67.6" + screen.getString(R.string.oz), screen.binding!!.waterDailyValue.text.toString())
        assertEquals("6.8" + screen.getString(R.string.oz), screen.binding!!.waterValueTv.text.toString())
        assertEquals(false, water(screen).waterUnit)
    }

    @Test
    fun aGoalTheDialogRefusesShowsItsErrorAndIsNotSaved() {
        val screen = tracker(waterTab())
        click(screen.binding!!.waterDailyLayout)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val goal = DialogWaterGoalBinding.bind(dialogView())
        goal.waterGoalEditText.setText("0")
        click(goal.okText)
        assertEquals(View.VISIBLE, goal.inputErrorText.visibility)
        assertTrue(dialog.isShowing)
        assertEquals(2000f, water(screen).realDailyGoal)
    }

    @Test
    fun theHistoryListsTheDaysDrinks() {
        val tab = tabAfterTwoCupsOf200()
        click(tab.seeAllHeartRate)
        val history = AppStart.next() as HistoryWaterActivity
        assertEquals(2, (history.binding as ActivityHistoryWaterBinding).historyList.adapter!!.itemCount)
    }

    @Test
    fun theDefaultWaterRemindersExistAndAreScheduledAfterTheFirstStart() {
        waterTab()
        val app = AppStart.app
        val alarms = AppUtils.sharedPpInstance(app).getPressureAlarms()
        assertEquals(listOf(480, 500, 570, 690, 810, 990, 1230, 1350), alarms.map { it.timeInMinutes })
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size >= 8)
    }

    @Test
    fun aWaterReminderAddedFromTheTrackersBellIsListedAndScheduled() {
        val screen = tracker(waterTab())
        click(screen.binding!!.reminderHome)
        val reminders = AppStart.next() as ReminderWaterActivity
        val alarmManager = shadowOf(AppStart.app.getSystemService(AlarmManager::class.java))
        val before = alarmManager.scheduledAlarms.size
        click((reminders.binding as FragmentReminderWaterBinding).fabAddRemind)
        assertEquals(9, reminders.adapter.itemCount)
        assertEquals(before + 1, alarmManager.scheduledAlarms.size)
    }

    @Test
    fun aWaterReminderFiringPostsTheWaterNotification() {
        waterTab()
        val app = AppStart.app
        val alarm = AppUtils.sharedPpInstance(app).getPressureAlarms().first()
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) == alarm.id })
        AppStart.idle()
        val note = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(alarm.id)
        assertEquals(R.layout.notification_water_expand, note.bigContentView.layoutId)
    }

    @Test
    fun aWaterReminderEditedFromItsRowIsStoredAgainAtTheNewTimeAndScheduled() {
        val screen = tracker(waterTab())
        click(screen.binding!!.reminderHome)
        val reminders = AppStart.next() as ReminderWaterActivity
        val list = (reminders.binding as FragmentReminderWaterBinding).rvRemind
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val edit = AppStart.next() as CreateReminderWaterActivity
        val views = edit.binding as ActivityCreateReminderWaterBinding
        views.fragmentCreatealarmTimePicker.hour = 9
        views.fragmentCreatealarmTimePicker.minute = 15
        views.tagPick.setText("Gym")
        click(views.addReminderBtn)
        shadowOf(reminders).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        AppStart.idle()

        val alarms = AppUtils.sharedPpInstance(AppStart.app).getPressureAlarms()
        assertEquals(listOf(500, 555, 570, 690, 810, 990, 1230, 1350), alarms.map { it.timeInMinutes }.sorted())
        val gym = alarms.single { it.titleAlarm == "Gym" }
        assertEquals(555, gym.timeInMinutes)
        val alarmManager = shadowOf(AppStart.app.getSystemService(AlarmManager::class.java))
        assertEquals(1, alarmManager.scheduledAlarms.count { shadowOf(it.operation).savedIntent.getIntExtra("alarm_id", -1) == gym.id })
        assertEquals(8, reminders.adapter.itemCount)
    }

    @Test
    fun theFullScreenChartShowsTheDaysColumns() {
        val tab = waterTab()
        val screen = tracker(tab)
        click(screen.binding!!.waterPlus)
        click(screen.binding!!.imgBack)
        click(tab.chartColumnFullScreen)
        val chart = AppStart.next() as FullScreenColumnWaterActivity
        AppStart.idle()
        assertEquals(1, chart.adapter.itemCount)
    }

    /** On a phone the full-screen chart's 400 stands a fifth up its grid, which tops at the goal of 2000, and its dashed goal line lies on the top line. */
    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun theFullScreenChartsColumnAndGoalLineStandAtTheirValues() {
        val tab = tabAfterTwoCupsOf200()
        click(tab.chartColumnFullScreen)
        val chart = AppStart.next() as FullScreenColumnWaterActivity
        AppStart.idle()
        fun at(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1].toFloat()
        val axis = chart.binding.backgroundColumnWater.root
        val base = at(axis.findViewById(R.id.line0)!!)
        val top = at(axis.findViewById(R.id.line15)!!)
        val column = (chart.binding.chartColumn.findViewHolderForAdapterPosition(0) as DrinkViewHolder).binding.columnLine
        assertEquals(base - (base - top) * 400 / 2000, at(column), 3f)
        assertEquals(top, at(chart.binding.goalLine) + chart.binding.goalLine.height / 2, 3f)
    }

    @Test
    fun aGoalTypedInOzIsKeptInMl() {
        val screen = tracker(waterTab())
        click(screen.binding!!.waterDailyLayout)
        val goal = DialogWaterGoalBinding.bind(dialogView())
        goal.waterGoalCheckBox.isChecked = false
        goal.waterGoalEditText.setText("64")
        click(goal.okText)
        assertEquals(1892.7f, water(screen).realDailyGoal, 0.1f)
        assertEquals(false, water(screen).waterUnit)
    }
}
