/*
 * Runs the blood pressure jobs end to end under Robolectric. Each test seeds a returning user
 * through AppStart, launches the main screen, switches its navigation to the tracker and finds the
 * one PressureFragment. From there, taps drive the screens that follow, each taken with
 * AppStart.next(), and the dialogs, read from ShadowDialog's latest dialog. Results are read from
 * views, from the add screen's userData, or from the repository in the application's appGraph.
 * After a click, AppStart.idle() must run before any result is read. State that outlives a test,
 * namely the default time zone and the alarm database singleton, is restored or reset by the tests
 * that touch it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.PickedFolder
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCurrentBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullLineBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistoryPressureBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogPressureDetailBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogShareBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWarningBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentFilterTimeBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupDeleteBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupNoteBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.LayoutPopupPressureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity
import com.github.mikephil.charting.charts.Chart
import com.shawnlin.numberpicker.NumberPicker
import java.util.Calendar
import java.util.Date
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The pressure jobs, each from the app's start: main → home → pressure tab. */
@RunWith(RobolectricTestRunner::class)
class PressureScreenJobsTest {

    /** A returning user with [readings]; the tracker tab opens on its pressure page. */
    private fun pressureTab(vararg readings: BloodModel): PressureFragment {
        // The profile is aged 40 and holds the given readings before the app launches, so the tab
        // opens over them.
        AppStart.returningUser(UserModel(userKey = "m_Bo_40", userName = "Bo").apply { setAge(40); listBlood.addAll(readings) })
        // Launching from the app's start runs the same path as a user, before the tracker tab is
        // chosen.
        val main = AppStart.launch() as MainActivity
        (main.binding as ActivityMainBinding).navView.selectedItemId = R.id.navigation_tracker
        // The idle lets the navigation change commit its fragment before the fragment manager is
        // searched.
        AppStart.idle()
        // single() fails if zero or several PressureFragment instances are attached, which keeps
        // each test on exactly one tab.
        return main.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
    }

    /** The pressure tab over two readings, ten days before [now] and at [now]. */
    private fun tabWithReadingsTenDaysApart(now: Long) = pressureTab(
        BloodModel(bloodKey = 1L, systolic = 120, diastolic = 80, timeTest = now - 10 * 86_400_000L),
        BloodModel(bloodKey = 2L, systolic = 150, diastolic = 95, timeTest = now)
    )

    /** A user's scroll of a picker: the value changes and the listener hears of it. */
    private fun pick(picker: NumberPicker, value: Int) =
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)

    /**
     * Tapping the tab's add layout starts the add screen; the idle lets the start go through
     * before next() takes it.
     */
    private fun addScreen(tab: PressureFragment): AddNewPressureActivity {
        tab.binding.homeAddNewLayout.performClick()
        AppStart.idle()
        return AppStart.next() as AddNewPressureActivity
    }

    /**
     * Adds one reading as a user would: open the add screen from the tab, then fill it in and
     * save.
     */
    private fun addReading(tab: PressureFragment, systolic: Int, diastolic: Int, daysAhead: Int = 0) =
        save(addScreen(tab), systolic, diastolic, daysAhead)

    /**
     * Sets the wheels, optionally moves the date, taps save and idles. It returns the add screen
     * so the caller can check isFinishing or its view model.
     */
    private fun save(add: AddNewPressureActivity, systolic: Int, diastolic: Int, daysAhead: Int = 0): AddNewPressureActivity {
        val views = add.binding as ActivityAddNewBinding
        // Only a non-zero daysAhead touches the day picker inside views.d, moving its value by
        // that many steps. For example, daysAhead = 1 sets the value one above the current one.
        if (daysAhead != 0) views.d.requireViewById<NumberPicker>(PickerIds.daysPicker).let { pick(it, it.value + daysAhead) }
        // views.m carries systolic and views.k carries diastolic, as
        // aNewReadingSavesTheValuesItsWheelsShow confirms by comparing them with the saved
        // reading.
        pick(views.m, systolic)
        pick(views.k, diastolic)
        (if (views.b.visibility == View.VISIBLE) views.b else views.e.imgOption).performClick()
        // The save control is b when it is visible, otherwise the header's option icon. The idle
        // lets the save, and any finish or popup it causes, complete before the screen is
        // returned.
        AppStart.idle()
        return add
    }

    /** The tab's latest-reading row. */
    private fun latestRow(tab: PressureFragment) =
        ItemHomeBinding.bind(tab.binding.listHomeView.findViewHolderForAdapterPosition(0)!!.itemView)

    /**
     * The see-all text opens the history screen, which is taken after the idle.
     */
    private fun history(tab: PressureFragment): HistoryPressureActivity {
        tab.binding.seeAllPressureText.performClick()
        AppStart.idle()
        return AppStart.next() as HistoryPressureActivity
    }

    /** Taps the day two days ago and today in the range sheet, then OK. */
    private fun pickTheLastThreeDays(sheet: RangeDatePickerSheet) {
        // Two calendars are picked, start then end. If today is the 15th, the days are the 13th
        // and the 15th, so a reading from ten days ago falls outside the range.
        for (c in listOf(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -2) }, Calendar.getInstance()))
            sheet.pick(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        (sheet.requireView() as ViewGroup).getChildAt(2).performClick()
        // The idle after OK lets the sheet close and the picked range reach the screen before rows
        // are counted.
        AppStart.idle()
    }

    /**
     * Taps the middle of the column chart's first laid-out child with a down and an up event.
     */
    private fun tapFirstColumn(chart: RecyclerView) {
        // The child is read from the RecyclerView's laid-out children, so the chart must already
        // have laid out at least one column.
        val column = chart.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        // ACTION_DOWN is 0 and ACTION_UP is 1, so the down event is stamped at t and the up event
        // at t + 50 ms.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + action * 50, action, column.left + column.width / 2f, column.top + column.height / 2f, 0))
        AppStart.idle(1)
    }

    /**
     * Takes the first child of the latest dialog's content frame, the inflated layout that the
     * binding classes bind to. The !! fails if no dialog has shown a content frame.
     */
    private fun dialogView(): View = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * Counts the adapter's items rather than laid-out views, so rows outside the screen are
     * counted too.
     */
    private fun rows(history: HistoryPressureActivity) = (history.binding as ActivityHistoryPressureBinding).historyList.adapter!!.itemCount

    /** The base screen's loading overlay lies over the screen, taking its touches. */
    private fun loadingShown(screen: Activity) = screen.requireViewById<View>(R.id.baseLoadingView).isShown

    @Test
    fun readingsAddedFromTheTabAreSavedAndShownOnTheTabAndInTheHistory() {
        val tab = pressureTab()
        // The first save from an empty tab closes the add screen.
        assertTrue(addReading(tab, 120, 80).isFinishing)
        // A second reading is added through a fresh add screen, and its view model's userData then
        // holds both readings.
        val saved = (addReading(tab, 150, 95).viewModel.userData.getValue() as UserDataModel).bloodPressureData
        // The readings are compared as a set of pairs, so their order in the list does not matter.
        assertEquals(setOf(120 to 80, 150 to 95), saved.map { it.systolic to it.diastolic }.toSet())
        AppStart.idle()
        // The see-all label carries the count in brackets, here " (2)" after two saves.
        assertEquals(tab.getString(R.string.see_all) + " (2)", tab.binding.seeAllPressureText.text.toString())
        assertEquals(2, rows(history(tab)))
    }

    @Test
    fun aReadingSavedWhileTheAddScreenCoversTheMainScreenShowsOnItsReturn() {
        AppStart.returningUser()
        // A controller over a MainActivity built from the launch intent lets the test pause, stop
        // and restart it by hand.
        val main = Robolectric.buildActivity(MainActivity::class.java, AppStart.launch().intent).setup()
        (main.get().binding as ActivityMainBinding).navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val tab = main.get().supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        val add = addScreen(tab)
        main.pause().stop() // as on a phone, where the add screen covers it whole
        save(add, 120, 80)
        // Restarting and resuming the covered screen is what makes the tab show the reading saved
        // while it was stopped.
        main.restart().resume()
        AppStart.idle()
        assertEquals(tab.getString(R.string.see_all) + " (1)", tab.binding.seeAllPressureText.text.toString())
    }

    @Test
    fun aTimeInTheFutureIsRefused() {
        // daysAhead = 1 moves the date a day past today before saving.
        val add = addReading(pressureTab(), 120, 80, daysAhead = 1)
        // A refused save leaves the add screen open and shows a popup window instead of closing.
        assertFalse(add.isFinishing)
        assertNotNull(shadowOf(AppStart.app).latestPopupWindow)
        // Nothing was added to the saved readings.
        assertEquals(0, (add.viewModel.userData.getValue() as UserDataModel).bloodPressureData.size)
    }

    @Test
    fun theNotePopupSetsThePositionArmAndTagOfTheReading() {
        val add = addScreen(pressureTab())
        (add.binding as ActivityAddNewBinding).j.performClick()
        // The note popup's layout is bound from the dialog that the tap on j showed.
        val note = LayoutPopupNoteBinding.bind(dialogView())
        // Option 1 of position, option 2 of arm and option 7 of tag are picked, then saved into
        // the reading being added.
        note.bodyPositionOption1.performClick()
        note.measureArmOption2.performClick()
        note.tagOption7.performClick()
        note.btnSave.performClick()
        val saved = (save(add, 120, 80).viewModel.userData.getValue() as UserDataModel).bloodPressureData.single()
        // Expected mapping: position option 1 is STANDING, arm option 2 is RIGHT, and tag option 7
        // is EXERCISE_WALKING, each compared by the value stored on the reading.
        assertEquals(
            listOf(BloodModel.BodyPosition.STANDING.nameBody, BloodModel.MeasureArm.RIGHT.measure, TagUtils.Tag.EXERCISE_WALKING.value),
            listOf(saved.bodyPosition, saved.measureArm, saved.tag)
        )
    }

    @Test
    fun theProfileEditedFromTheAddScreenIsSaved() {
        val add = addScreen(pressureTab())
        (add.binding as ActivityAddNewBinding).n.performClick()
        // The idle lets the profile sheet commit under the tag that the lookup below uses.
        AppStart.idle()
        // requireBinding() fails if the sheet's view has not been created.
        val sheet = (add.supportFragmentManager.findFragmentByTag("ProfileDialogFragment") as UserDialogFragment).requireBinding()
        sheet.ageEdit.setText("52")
        sheet.genderFemale.performClick()
        // firstBtn confirms the age of 52 and the female choice typed in above.
        sheet.firstBtn.performClick()
        AppStart.idle()
        // The profile is read back from the repository held by the app graph, so the check covers
        // what was stored, not just what the sheet shows.
        val profile = (AppStart.app as MainApplication).appGraph.repositoryProvider.get().getAllData().currentProfile!!
        // Female is stored as userGenderMale = false.
        assertEquals(52 to false, profile.age to profile.userGenderMale)
    }

    @Test
    fun aLevelOfTheLevelPopupOpensItsArticle() {
        val add = addScreen(pressureTab())
        (add.binding as ActivityAddNewBinding).r.performClick()
        // The third level of the level popup is ELEVATED, the value the article screen receives in
        // its bundle.
        LayoutPopupPressureBinding.bind(dialogView()).pressure3.performClick()
        // No idle is needed here: the article's start is taken straight after the click.
        val info = AppStart.next() as DetailInfo2
        assertEquals(BloodModel.PressureValue.ELEVATED, info.intent.getBundleExtra("key_bundle")!!.getSerializable("key_info_open"))
    }

    @Test
    fun anEditKeepsTheOldReadingInactiveAndSavesTheCopy() {
        // One reading with key 5 is listed; its edit icon opens the add screen on a copy of it.
        val tab = pressureTab(BloodModel(bloodKey = 5L, systolic = 150, diastolic = 95))
        latestRow(tab).itemHomeEdit.performClick()
        AppStart.idle()
        val add = save(AppStart.next() as AddNewPressureActivity, 130, 85)
        assertTrue(add.isFinishing)
        val list = (add.viewModel.userData.getValue() as UserDataModel).currentProfile!!.listBlood
        // After the edit, the list holds the new copy first and active, then the old 150 reading
        // kept but inactive.
        assertEquals(listOf(130 to true, 150 to false), list.map { it.systolic to it.isActive })
        // The copy gets a new key, so the old reading with key 5 is not overwritten.
        assertNotEquals(5L, list[0].bloodKey)
    }

    @Test
    fun theResultScreenShowsTheLevelOfTheReading() {
        val tab = pressureTab(BloodModel(systolic = 150, diastolic = 95))
        // A tap on the latest row opens the result screen for that reading.
        latestRow(tab).root.performClick()
        AppStart.idle()
        val done = AppStart.next() as DonePressureActivity
        val views = done.binding as ActivityDonePressureBinding
        assertEquals("150", views.homeHeaderSystolicValue.text.toString())
        // A reading of 150/95 shows the level title graph_name_5, the same title the chart tests
        // expect for it.
        assertEquals(done.getString(R.string.graph_name_5), views.recordGraphTitle.text.toString())
        // The result screen must not be left under its loading overlay.
        assertFalse(loadingShown(done))
    }

    @Test
    fun theHistoryPickedToARangeListsOnlyTheReadingsInIt() {
        // One reading ten days ago and one now, so the unfiltered history lists two rows.
        val history = history(tabWithReadingsTenDaysApart(System.currentTimeMillis()))
        assertEquals(2, rows(history))
        (history.binding as ActivityHistoryPressureBinding).historyDayPick.performClick()
        AppStart.idle()
        // The last three days keep only the reading taken now; the one from ten days ago falls
        // outside, so one row is left.
        pickTheLastThreeDays(history.pickerDialog as RangeDatePickerSheet)
        assertEquals(1, rows(history))
    }

    @Test
    fun aRangePickedOnTheTabLimitsTheHistoryOpenedFromIt() {
        val now = System.currentTimeMillis()
        // The range is picked on the tab here, not in the history, and the history opened
        // afterwards must apply it.
        val tab = tabWithReadingsTenDaysApart(now)
        tab.binding.homeDatePickText.performClick()
        AppStart.idle()
        pickTheLastThreeDays(tab.datePicker as RangeDatePickerSheet)
        // Only the reading taken now lies inside the range the tab handed on.
        assertEquals(1, rows(history(tab)))
    }

    @Test
    fun theResultScreensReminderOpensThePressureReminderSheet() {
        latestRow(pressureTab(BloodModel(systolic = 120, diastolic = 80))).root.performClick()
        AppStart.idle()
        // The result screen of a 120/80 reading carries its own reminder view.
        val done = AppStart.next() as DonePressureActivity
        (done.binding as ActivityDonePressureBinding).reminderView.reminderAddView.performClick()
        AppStart.idle()
        val sheet = done.supportFragmentManager.findFragmentByTag("ReminderBottomFragment") as ReminderDialogFragment
        // The reminder sheet is opened with mode 1, the same mode the tab's reminder button
        // passes.
        assertEquals(1, sheet.requireArguments().getInt("key_mode_reminder"))
    }

    @Test
    fun aHistoryRowOpensItsResultAndItsEditIconTheAddScreen() {
        // One listed reading with key 7, so the history's row 0 is that reading.
        val history = history(pressureTab(BloodModel(bloodKey = 7L, systolic = 120, diastolic = 80)))
        val row = ItemHomeBinding.bind((history.binding as ActivityHistoryPressureBinding).historyList.findViewHolderForAdapterPosition(0)!!.itemView)
        row.root.performClick()
        // Both starts are taken straight after the click, without idling.
        assertEquals("120", ((AppStart.next() as DonePressureActivity).binding as ActivityDonePressureBinding).homeHeaderSystolicValue.text.toString())
        row.itemHomeEdit.performClick()
        // The edit icon opens the add screen on the reading with key 7, not on a new reading.
        assertEquals(7L, (AppStart.next() as AddNewPressureActivity).viewModel.bloodModel.getValue()!!.bloodKey)
    }

    @Test
    fun aRecommendedArticleOpens() {
        val tab = pressureTab(BloodModel(systolic = 120, diastolic = 80))
        tab.binding.recommendViewBinding.recommend1.performClick()
        AppStart.idle()
        // Any screen in the article package counts, so the test does not depend on which article
        // the recommendation opens.
        assertEquals(ARTICLES, AppStart.next()!!.javaClass.`package`!!.name)
    }

    /** Each of the tab's 18 articles (the index a recommendation hands on) opens, and its first recommendation opens another. */
    @Test
    fun everyArticleOpensAndLeadsToAnother() {
        val tab = pressureTab()
        // The range 0..17 is inclusive, covering all 18 indexes that trackPressureEvent takes.
        for (index in 0..17) {
            // trackPressureEvent is the same call a recommendation makes with its index, so this
            // opens each article directly.
            tab.trackPressureEvent(index)
            AppStart.idle()
            val article = AppStart.next()!!
            assertEquals(ARTICLES, article.javaClass.`package`!!.name)
            // Every article must have a recommend1 view in its layout; requireViewById fails
            // otherwise.
            article.requireViewById<View>(R.id.recommend1).performClick()
            AppStart.idle()
            // The message names the index and the article class, so a failure shows which article
            // broke the chain. A null next start fails the check rather than throwing.
            assertEquals("$index ${article.javaClass.simpleName}", ARTICLES, AppStart.next()?.javaClass?.`package`?.name)
        }
    }

    @Test
    fun aRecommendationOfTheResultScreenOpensItsArticle() {
        val tab = pressureTab(BloodModel(systolic = 150, diastolic = 95))
        latestRow(tab).root.performClick()
        AppStart.idle()
        val done = AppStart.next() as DonePressureActivity
        (done.binding as ActivityDonePressureBinding).recommendView.recommend1.performClick()
        AppStart.idle()
        assertEquals(ARTICLES, AppStart.next()!!.javaClass.`package`!!.name)
    }

    private companion object {
        /**
         * The article screens are all recognised by this package name.
         */
        const val ARTICLES = "com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo"
    }

    @Test
    fun aSystolicNotAboveTheDiastolicIsRefused() {
        // Systolic 80 under diastolic 120 must be refused.
        val add = addReading(pressureTab(), 80, 120)
        // The screen stays open and the saved list stays empty.
        assertFalse(add.isFinishing)
        assertEquals(0, (add.viewModel.userData.getValue() as UserDataModel).bloodPressureData.size)
    }

    /** A crisis reading is kept, the newest reading goes to the notification text, and the warning closes the screen. */
    @Test
    fun aHypertensiveReadingIsSavedAndWarnedOfBeforeTheScreenCloses() {
        // 185/95 is a crisis reading that must be saved and then warned of.
        val add = addReading(pressureTab(), 185, 95)
        // The screen stays open while the warning shows; closing waits for the warning.
        assertFalse(add.isFinishing)
        // The reading is saved even though the screen has not closed.
        assertEquals(1, (add.viewModel.userData.getValue() as UserDataModel).bloodPressureData.size)
        // The newest reading is stored as systolic/diastolic text under key_noti_pressure.
        assertEquals("185/95", AppPreferences.get(AppStart.app).getString("key_noti_pressure", null))
        val warning = DialogWarningBinding.bind(dialogView())
        // The warning's title is graph_name_6, the level shown for this reading.
        assertEquals(add.getString(R.string.graph_name_6), warning.appNotiTitleText.text.toString())
        // Cancelling the warning is what finally closes the add screen.
        warning.warningCancelView.performClick()
        AppStart.idle()
        assertTrue(add.isFinishing)
    }

    @Test
    fun theWarningsRemindSetsAWarningAlarmWithTheReading() {
        // Closes and drops any alarm database left by an earlier test, so none carries over into
        // this one.
        AlarmDatabase.instance?.close()
        AlarmDatabase.instance = null
        // Exact alarms are allowed on the shadow alarm manager before the remind tap sets one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val add = addReading(pressureTab(), 185, 95)
        // The warning's snooze text is the remind action.
        DialogWarningBinding.bind(dialogView()).warningSnoozeText.performClick()
        AppStart.idle()
        // The alarm is found by its systolic value of 185; single() fails if none or several
        // match.
        val alarm = AppUtils.sharedPpInstance(AppStart.app).getAllAlarms().single { it.sysAlarm == 185 }
        // The alarm carries the reading's diastolic value of 95 along with its systolic value.
        assertEquals(95, alarm.diaAlarm)
        // Setting the alarm also closes the add screen.
        assertTrue(add.isFinishing)
    }

    @Test
    fun theTimeFilterSetsTheChartRangeAndItsLabel() {
        val tab = pressureTab(BloodModel(systolic = 120, diastolic = 80))
        tab.binding.homeDatePickColumnText.performClick()
        AppStart.idle()
        // The filter sheet is looked up in the tab's parent fragment manager under its tag.
        val filter = tab.parentFragmentManager.findFragmentByTag("FilterTimeDialogFragment")!!
        FragmentFilterTimeBinding.bind(filter.requireView()).sortByMonth.performClick()
        AppStart.idle()
        // Picking Month renames the column chart's range label to filter_month.
        assertEquals(tab.getString(R.string.filter_month), tab.binding.homeDatePickColumnText.text.toString())
        // A month spans about 31 days on the x axis; the delta of 1 accepts 30 to 32.
        assertEquals(31f, tab.binding.chart.visibleXRange, 1f)
    }

    /** A pressure alarm's notification opens the pressure tracker on a screen of its own; its bell opens the reminders. */
    @Test
    fun theNotificationOpensThePressureTrackerOnItsOwnScreen() {
        // The user has no readings; only the screen and its tab are checked.
        AppStart.returningUser()
        // The pending intent's saved intent is opened as a notification tap would open it, and it
        // must land on CurrentActivity.
        val screen = AppStart.open(shadowOf(AppUtils.buildCurrentScreenPendingIntent(AppStart.app, 0)).savedIntent) as CurrentActivity
        // The tab must be hosted there and resumed, not merely attached.
        assertTrue(screen.supportFragmentManager.fragments.any { it is PressureFragment && it.isResumed })
        // Exact alarms are allowed before the bell is tapped.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        (screen.binding as ActivityCurrentBinding).reminderHome.performClick()
        AppStart.idle()
        assertTrue(AppStart.next() is ReminderActivity)
    }

    @Test
    fun theHeaderCardsShowTheLatestHighestAverageAndLowestReading() {
        // Readings at yesterday 150/95 and now 120/80, so latest, highest and lowest differ.
        val now = System.currentTimeMillis()
        val tab = pressureTab(
            BloodModel(bloodKey = 1L, systolic = 150, diastolic = 95, timeTest = now - 86_400_000L),
            BloodModel(bloodKey = 2L, systolic = 120, diastolic = 80, timeTest = now)
        )
        // Pages 0 to 3 of the header pager are shown in turn; each page's card is found by the
        // matching calculationMode.
        val shown = (0..3).map { page ->
            tab.binding.viewPager.setCurrentItem(page, false)
            // The idle lets the page's card be created before it is searched for.
            AppStart.idle()
            val card = tab.childFragmentManager.fragments.filterIsInstance<HomeHeaderStats>().first { it.calculationMode == page }
            "${card.binding.systolicValue.text}/${card.binding.diastolicValue.text}"
        }
        // Latest is the 120/80 taken now, highest is 150/95, lowest is 120/80. The average is
        // (150+120)/2 = 135 over (95+80)/2 = 87.5, shown as 88.
        assertEquals(listOf("120/80", "150/95", "135/88", "120/80"), shown)
    }

    /** A tap on a point of the line chart shows its marker; a tap on the marker opens the reading's detail. */
    @Test
    fun aTappedPointOfTheLineChartOpensItsReadingsDetail() {
        // A single reading, so the line chart has one point to tap.
        val tab = pressureTab(BloodModel(systolic = 150, diastolic = 95))
        tapThePointThenItsMarker(tab)
        // The detail dialog opened from the marker titles the reading with its level, graph_name_5
        // for 150/95.
        assertEquals(tab.getString(R.string.graph_name_5), DialogPressureDetailBinding.bind(dialogView()).recordGraphTitle.text.toString())
    }

    /** In Tokyo a reading taken at 8:00 is still the day before in UTC: a tap on its point, then on the marker, opens its detail. */
    @Test
    fun aMorningReadingInTokyoOpensItsDetailFromTheLineChart() {
        // The default zone is saved so that the finally block can restore it for later tests.
        val zone = java.util.TimeZone.getDefault()
        // Tokyo is UTC+9 all year.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            // Today at 8:00 in Tokyo is 23:00 of the previous day in UTC, so the reading's UTC
            // date differs from its local date.
            val morning = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }.timeInMillis
            val tab = pressureTab(BloodModel(systolic = 150, diastolic = 95, timeTest = morning))
            tapThePointThenItsMarker(tab)
            assertEquals(tab.getString(R.string.graph_name_5), DialogPressureDetailBinding.bind(dialogView()).recordGraphTitle.text.toString())
        } finally {
            // Restoring in finally keeps a failed assertion from leaving Tokyo as the default for
            // other tests.
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** Taps the line chart's only point, then the marker that the tap shows. */
    private fun tapThePointThenItsMarker(tab: PressureFragment) {
        // Works on the line chart, which the tab must already show with one data set.
        val chart = tab.binding.chart
        // single() requires exactly one entry, the one seeded reading.
        val entry = chart.data!!.getDataSetByIndex(0).entries.single()
        // Turns an entry's value into a pixel position through Chart's declared methods, reached
        // by reflection.
        fun px(name: String, v: Float) = Chart::class.java.getDeclaredMethod(name, Float::class.java)
            .apply { isAccessible = true }.invoke(chart, v) as Float
        // A down and an up at the same point, 50 ms apart, then an idle so the tap's work runs.
        fun tap(x: Float, y: Float) {
            val t = SystemClock.uptimeMillis()
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            AppStart.idle(1)
        }
        // Taps exactly where the entry's x and y map on the chart.
        tap(px("xToPx", entry.x), px("yToPx", entry.y))
        // Drawing into a bitmap the chart's size runs a draw pass under test, after which
        // markerBounds must be non-null.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        val marker = chart.markerBounds!!
        // A tap in the middle of the marker opens the reading's detail.
        tap(marker.centerX(), marker.centerY())
    }

    @Test
    fun aTappedColumnShowsItsLevelInTheMarkerAndItsDetail() {
        val tab = pressureTab(BloodModel(systolic = 150, diastolic = 95))
        // The switch moves the tab from its line chart to the column chart before a column is
        // tapped.
        tab.binding.chartColumnSwitchButton.performClick()
        AppStart.idle()
        tapFirstColumn(tab.binding.chartColumn)
        // The column marker shows, titled with the level of 150/95.
        assertEquals(View.VISIBLE, tab.binding.makerColumnBinding.root.visibility)
        assertEquals(tab.getString(R.string.graph_name_5), tab.binding.makerColumnBinding.contentText.text.toString())
        // A tap on the marker's content opens the detail dialog of the same reading.
        tab.binding.makerColumnBinding.contentLayout.performClick()
        assertEquals(tab.getString(R.string.graph_name_5), DialogPressureDetailBinding.bind(dialogView()).recordGraphTitle.text.toString())
    }

    @Test
    fun theColumnChartPickedStaysOnTheNextStart() {
        // The column chart is picked on the first start.
        pressureTab(BloodModel(systolic = 120, diastolic = 80)).binding.chartColumnSwitchButton.performClick()
        AppStart.idle()
        // A second start with no readings must still open on the column chart.
        val next = pressureTab()
        assertEquals(View.VISIBLE, next.binding.homeGraphColumnLayout.visibility)
        // The line chart layout must not be visible at the same time.
        assertNotEquals(View.VISIBLE, next.binding.homeGraphLayout.visibility)
    }

    @Test
    fun theFullScreenChartsOpenWithTheReadings() {
        val now = System.currentTimeMillis()
        val tab = pressureTab(
            BloodModel(bloodKey = 1L, systolic = 150, diastolic = 95, timeTest = now - 86_400_000L),
            BloodModel(bloodKey = 2L, systolic = 120, diastolic = 80, timeTest = now)
        )
        // Each full-screen chart is taken straight after its button's click.
        tab.binding.chartFullScreenButton.performClick()
        val line = AppStart.next() as FullScreenLineActivity
        // Two readings make four entries, two per reading.
        assertEquals(4, (line.binding as ActivityFullLineBinding).chart.data!!.entryCount)
        assertFalse(loadingShown(line))
        tab.binding.chartColumnFullScreenButton.performClick()
        val column = AppStart.next() as FullScreenColumnPressureActivity
        // One column per reading.
        assertEquals(2, column.adapter!!.itemCount)
        // Neither full-screen chart may be left under its loading overlay.
        assertFalse(loadingShown(column))
        tapFirstColumn(column.binding.chartColumn)
        assertEquals(View.VISIBLE, column.binding.makerColumn.root.visibility)
        // The first column is the older 150/95 reading, titled graph_name_5.
        assertEquals(tab.getString(R.string.graph_name_5), column.binding.makerColumn.contentText.text.toString())
    }

    /** On the full-screen column chart a reading of 150/95 stands from 95 to 150 on its axis of 40 to 200. */
    @Test
    fun theFullScreenColumnStandsAtItsValuesOnTheAxis() {
        pressureTab(BloodModel(systolic = 150, diastolic = 95)).binding.chartColumnFullScreenButton.performClick()
        val column = AppStart.next() as FullScreenColumnPressureActivity
        // Reads a view's y position in the window, so the axis lines and the bar are compared in
        // one frame.
        fun y(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1].toFloat()
        val axis = column.binding.pressure40200Graph.root
        val at40 = y(axis.findViewById<View>(R.id.line40)!!)
        // Maps a value onto the 40 to 200 axis linearly. For example, with line40 at y 1000 and
        // line200 at y 200, at(150) = 1000 − 800 × 110 / 160 = 450 and at(95) = 725.
        fun at(value: Int) = at40 - (at40 - y(axis.findViewById<View>(R.id.line200)!!)) * (value - 40) / 160
        // The bar of the first column holder is the one measured.
        val bar = (column.binding.chartColumn.findViewHolderForAdapterPosition(0) as ColumnViewHolder).binding.columnLine
        // The bar's top sits at 150 and its bottom at 95, each within 2 pixels.
        assertEquals(at(150), y(bar), 2f)
        assertEquals(at(95), y(bar) + bar.height, 2f)
    }

    @Test
    fun theReminderButtonOpensThePressureReminderSheet() {
        val tab = pressureTab()
        tab.binding.reminderViewBinding.reminderAddView.performClick()
        AppStart.idle()
        // The reminder sheet is found under its tag in the tab's parent fragment manager.
        val sheet = tab.parentFragmentManager.findFragmentByTag("ReminderBottomFragment") as ReminderDialogFragment
        // The tab passes mode 1, the same mode the result screen's reminder passes.
        assertEquals(1, sheet.requireArguments().getInt("key_mode_reminder"))
    }

    @Test
    fun theExportWritesTheReadingsToACsvInThePickedFolder() {
        // The reading carries a pulse of 70, so the export is checked for all three values.
        val history = history(pressureTab(BloodModel(systolic = 120, diastolic = 80, pulse = 70)))
        // The returned folder is handed back as the picker's result, and PickedFolder.root is
        // where its files appear.
        val folder = PickedFolder.open()
        (history.binding as ActivityHistoryPressureBinding).historyExport.performClick()
        // The export must first ask for a folder with ACTION_OPEN_DOCUMENT_TREE.
        val picker = shadowOf(history).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        // The folder is returned as a successful result; the idle lets the export write its file.
        shadowOf(history).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(folder))
        AppStart.idle()
        // single() requires exactly one file in the folder after one export.
        val csv = PickedFolder.root.listFiles()!!.single()
        assertTrue(csv.name.startsWith("Blood_pressure_export_"))
        // Some line of the CSV must hold 120, 80 and 70.
        assertTrue(csv.readText().lines().any { it.contains("120") && it.contains("80") && it.contains("70") })
        // Confirming the share dialog sends the file with ACTION_SEND_MULTIPLE.
        DialogShareBinding.bind(dialogView()).shareOke.performClick()
        val share = shadowOf(history).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        // The share carries one stream: the CSV just written.
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)
    }

    @Test
    fun aNewReadingSavesTheValuesItsWheelsShow() {
        val add = addScreen(pressureTab())
        val views = add.binding as ActivityAddNewBinding
        // Only the systolic wheel is moved; diastolic and pulse stay at the values the screen
        // opened with.
        pick(views.m, 140)
        (if (views.b.visibility == View.VISIBLE) views.b else views.e.imgOption).performClick()
        AppStart.idle()
        val saved = (add.viewModel.userData.getValue() as UserDataModel).bloodPressureData.single()
        // Whatever the wheels show, views.m, views.k and views.l, must be what is saved as
        // systolic, diastolic and pulse.
        assertEquals(listOf(views.m.value, views.k.value, views.l.value), listOf(saved.systolic, saved.diastolic, saved.pulse))
    }

    @Test
    fun theMoreButtonOfAColumnsDetailOpensTheArticleOfItsLevel() {
        val reading = BloodModel(systolic = 150, diastolic = 95)
        val tab = pressureTab(reading)
        tab.binding.chartColumnSwitchButton.performClick()
        AppStart.idle()
        // The marker of the only column leads to the detail dialog, whose more button opens the
        // article.
        tapFirstColumn(tab.binding.chartColumn)
        tab.binding.makerColumnBinding.contentLayout.performClick()
        DialogPressureDetailBinding.bind(dialogView()).recordGraphMore.performClick()
        val info = AppStart.next() as DetailInfo2
        // The article receives the reading's own level under key_info_open in key_bundle.
        assertEquals(reading.pressure, info.intent.getBundleExtra("key_bundle")!!.getSerializable("key_info_open"))
    }

    /** No ad shows under test, so each article's back runs its no-ad path. */
    @Test
    fun backClosesEachArticle() {
        val tab = pressureTab()
        // Covers the same 18 indexes that everyArticleOpensAndLeadsToAnother opens.
        for (index in 0..17) {
            tab.trackPressureEvent(index)
            AppStart.idle()
            val article = AppStart.next()!!
            // Back is pressed on each article directly, with nothing else on top of it.
            article.onBackPressed()
            AppStart.idle()
            // The message names the index and the class, so a failure shows which article stayed
            // open.
            assertTrue("$index ${article.javaClass.simpleName}", article.isFinishing)
        }
    }

    @Test
    fun theNoDataCoverShowsOnlyOnATabWithoutReadings() {
        // The blur, the no-data group and the touch blocker make up the cover; all three are
        // checked together.
        fun cover(tab: PressureFragment) =
            listOf(tab.binding.blurView, tab.binding.noDataGroup, tab.binding.touchBlocker).map { it.visibility == View.VISIBLE }
        // With one reading, no part of the cover shows.
        assertEquals(listOf(false, false, false), cover(pressureTab(BloodModel(systolic = 120, diastolic = 80))))
        // With no readings, every part shows.
        assertEquals(listOf(true, true, true), cover(pressureTab()))
    }

    @Test
    fun theResultOfAListedReadingDeletesIt() {
        latestRow(pressureTab(BloodModel(bloodKey = 7L, systolic = 120, diastolic = 80))).root.performClick()
        AppStart.idle()
        val done = AppStart.next() as DonePressureActivity
        (done.binding as ActivityDonePressureBinding).headerView.imgOption.performClick()
        LayoutPopupDeleteBinding.bind(dialogView()).tvOk.performClick()
        AppStart.idle()
        // Deleting closes the result screen.
        assertTrue(done.isFinishing)
        val profile = (AppStart.app as MainApplication).appGraph.repositoryProvider.get().getAllData().currentProfile!!
        // The reading is kept in the profile but marked inactive, so the list is exactly one
        // false.
        assertEquals(listOf(false), profile.listBlood.map { it.isActive })
    }

    @Test
    fun theNotificationsPressureTrackerShowsTheReadings() {
        // One 150/95 reading is seeded before the notification screen opens.
        AppStart.returningUser(UserModel(userKey = "m_Bo_40", userName = "Bo").apply { setAge(40); listBlood.add(BloodModel(systolic = 150, diastolic = 95)) })
        val screen = AppStart.open(shadowOf(AppUtils.buildCurrentScreenPendingIntent(AppStart.app, 0)).savedIntent) as CurrentActivity
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        // The tracker opened from the notification counts the seeded reading, the same as the tab
        // in the main screen.
        assertEquals(tab.getString(R.string.see_all) + " (1)", tab.binding.seeAllPressureText.text.toString())
    }

    /** The tab opens on the column chart; the switch on show reaches the line chart, its full-screen button and range label, and back. */
    @Test
    fun theShownSwitchTurnsToTheOtherChart() {
        val tab = pressureTab(BloodModel(systolic = 120, diastolic = 80))
        // single() picks whichever switch is shown and fails if both or neither are.
        fun tapShownSwitch() {
            listOf(tab.binding.chartSwitchButton, tab.binding.chartColumnSwitchButton).single { it.isShown }.performClick()
            AppStart.idle()
        }
        // The first tap leaves the column chart for the line chart.
        tapShownSwitch()
        // The line chart, its full-screen button and its range label must all show.
        assertTrue(listOf(tab.binding.chart, tab.binding.chartFullScreenButton, tab.binding.homeDatePickText).all { it.isShown })
        tapShownSwitch()
        // A second tap returns to the column chart.
        assertTrue(tab.binding.chartColumn.isShown)
    }

    /** A reading deleted from the result screen that a history row opened is gone from the history on return. */
    @Test
    fun theHistoryDropsARowDeletedFromIt() {
        // Two readings are listed; row 0 is opened and deleted from its result screen.
        val history = history(pressureTab(BloodModel(bloodKey = 1L, systolic = 120, diastolic = 80), BloodModel(bloodKey = 2L, systolic = 150, diastolic = 95)))
        (history.binding as ActivityHistoryPressureBinding).historyList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ((AppStart.next() as DonePressureActivity).binding as ActivityDonePressureBinding).headerView.imgOption.performClick()
        LayoutPopupDeleteBinding.bind(dialogView()).tvOk.performClick()
        // The history was never paused, so onResume is called directly to run what a return to it
        // runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(history)
        AppStart.idle()
        // One of the two rows is gone.
        assertEquals(1, rows(history))
    }

    @Test
    fun theNotificationsPressureTrackerShowsAReadingAddedFromIt() {
        AppStart.returningUser()
        val screen = AppStart.open(shadowOf(AppUtils.buildCurrentScreenPendingIntent(AppStart.app, 0)).savedIntent) as CurrentActivity
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<PressureFragment>().single()
        // The add screen opened from this tab saves and idles before the label is read.
        addReading(tab, 120, 80)
        // The label counts the reading added there as " (1)".
        assertEquals(tab.getString(R.string.see_all) + " (1)", tab.binding.seeAllPressureText.text.toString())
    }

    /** With no range picked, the range labels name the span of the readings from the tab's first show. */
    @Test
    fun theRangeLabelsNameTheReadingsSpanFromTheStart() {
        val now = System.currentTimeMillis()
        val tab = tabWithReadingsTenDaysApart(now)
        // The expected span runs from the reading ten days ago to the reading now, as formatRange
        // writes it.
        val span = formatRange(Date(now - 10 * 86_400_000L), Date(now))
        // Both the column and the line range labels name that span before any filter is picked.
        assertEquals(listOf(span, span), listOf(tab.binding.homeDatePickColumnText, tab.binding.homeDatePickText).map { it.text.toString() })
    }

    /** The pressure tab over a reading of ten days ago, its time filter set to Week. */
    private fun tabFilteredToAWeek(then: Long): PressureFragment {
        // A single reading ten days before now.
        val tab = pressureTab(BloodModel(systolic = 120, diastolic = 80, timeTest = then))
        tab.binding.homeDatePickColumnText.performClick()
        AppStart.idle()
        // The Week filter is picked from the filter sheet opened by the column chart's range
        // label.
        FragmentFilterTimeBinding.bind(tab.parentFragmentManager.findFragmentByTag("FilterTimeDialogFragment")!!.requireView()).sortByWeek.performClick()
        AppStart.idle()
        return tab
    }

    /** A reading added under the Week filter leaves the range label naming the Week filter. */
    @Test
    fun theRangeLabelKeepsNamingTheWeekFilterWhenAReadingIsAdded() {
        // The only reading lies ten days back, outside a week.
        val tab = tabFilteredToAWeek(System.currentTimeMillis() - 10 * 86_400_000L)
        // The reading added today must not replace the filter's name.
        addReading(tab, 130, 85)
        AppStart.idle()
        // The column range label still reads filter_week.
        assertEquals(tab.getString(R.string.filter_week), tab.binding.homeDatePickColumnText.text.toString())
    }

    /** Once a switch of charts drops the Week filter, a reading added today stretches the range label to today. */
    @Test
    fun afterAChartSwitchDropsTheWeekFilterTheRangeLabelTakesInANewReading() {
        val then = System.currentTimeMillis() - 10 * 86_400_000L
        val tab = tabFilteredToAWeek(then)
        // Switching to the line chart and back to the column chart drops the Week filter.
        tab.binding.chartSwitchButton.performClick()
        tab.binding.chartColumnSwitchButton.performClick()
        AppStart.idle()
        // A reading added today stretches the range.
        addReading(tab, 125, 75)
        AppStart.idle()
        // The label now spans from the reading ten days ago to today.
        assertEquals(formatRange(Date(then), Date()), tab.binding.homeDatePickColumnText.text.toString())
    }
}
