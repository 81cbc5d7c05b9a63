/*
 * Drives the blood sugar tracker end to end under Robolectric, starting each test from the app's
 * launch as a returning user. Each test walks from the main screen to the tracker tab and then
 * through the inner pager to the sugar page. Helpers seed stored readings, add one through the add
 * screen with its tag dialog and ruler, and read back what storage holds. Each test then follows
 * its clicks into the result, history, full-screen chart, article, reminder and export screens.
 * AppStart.idle() drains queued work after a click and AppStart.next() takes the activity a click
 * started, so every step idles before the next screen is fetched.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.PickedFolder
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentTagSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemHomeSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.TagSugar
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoSugar
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The sugar jobs, each from the app's start: main → tracker tab → the sugar page. */
@RunWith(RobolectricTestRunner::class)
class SugarScreenJobsTest {

    /**
     * One hour in milliseconds, used to place readings in the past.
     */
    private val hour = 3_600_000L

    /**
     * A stored reading whose time is key hours before now, so a larger key is an older reading:
     * key 1 is an hour old, key 3 is three hours old.
     */
    private fun reading(key: Long, mmol: Float, tag: TagSugar) =
        SugarModel(bloodKey = key, bloodSugar = mmol, timeTest = System.currentTimeMillis() - key * hour, tagSugar = tag.value)

    /**
     * The user is seeded with age 40 and the given readings before launch. The outer pager's page
     * 1 is the home fragment and its inner pager's page 2 is the sugar page. Each is taken from
     * its adapter's cache only after idling, so the fragment exists.
     */
    private fun sugarTab(vararg readings: SugarModel): SugarFragment {
        AppStart.returningUser(UserModel(userKey = "m_Bo_40", userName = "Bo").apply { setAge(40); listSugar.addAll(readings) })
        val main = AppStart.launch() as MainActivity
        main.binding!!.navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val home = main.pagerAdapter!!.fragmentCache[1] as HomeFragment
        // The mode dialog's pick turns the page so.
        home.binding.navHostFragment.setCurrentItem(2, false)
        AppStart.idle()
        return home.pagerAdapter!!.fragmentCache[2] as SugarFragment
    }

    /**
     * Reads the sugar readings straight from the repository rather than from a screen's view
     * model, so it shows what was actually saved.
     */
    private fun saved() = (AppStart.app as MainApplication).appGraph.repositoryProvider.get().getAllData().sugarData

    /**
     * Collects the text of every TextView under a view depth-first, which lets a list be checked
     * for values without knowing its row layout.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Add → the add screen: the unit, a tag from the tag dialog, the ruler let go at [tenths] of that unit, the time
     * [hoursAgo] set on the picker, save.
     * Returns the add screen; the result screen it starts is the next one.
     */
    private fun add(tab: SugarFragment, mmol: Boolean, tenths: Int, hoursAgo: Int = 0, tag: (FragmentTagSugarBinding) -> View): AddNewSugarActivity {
        tab.binding.homeAddNew.performClick()
        AppStart.idle()
        val add = AppStart.next() as AddNewSugarActivity
        val b = add.binding!!
        // performClick toggles the checkbox, so it is clicked only when the current unit differs
        // from the one wanted; checked means mmol/L.
        if (b.heartRateValueCheck.isChecked != mmol) b.heartRateValueCheck.performClick()
        b.tagLabel.performClick()
        AppStart.idle()
        // The tag dialog is found by the tag it was shown with, and only after idling, since
        // showing it is queued.
        val tags = add.supportFragmentManager.findFragmentByTag("TagSugarFragment") as TagSugarFragment
        tag(tags.binding).performClick()
        tags.binding.btnDialogConfirmYes.performClick()
        AppStart.idle()
        turn(add, tenths)
        // The picker's date is moved back hoursAgo hours, which orders the readings in time; with
        // 0 the reading is the newest.
        b.dateTimePicker.setDefaultDate(Date(System.currentTimeMillis() - hoursAgo * hour))
        // Save stores the reading and finishes this screen, and the idle lets the save and the
        // start of the result screen run before the caller checks them.
        b.saveButton.performClick()
        AppStart.idle()
        return add
    }

    /** The ruler let go at [tenths]. */
    private fun turn(add: AddNewSugarActivity, tenths: Int) {
        val ruler = add.binding!!.sugarRulerPicker
        // selectValue takes tenths of the chosen unit, for example 54 for 5.4 mmol/L or 1800 for
        // 180.0 mg/dL.
        ruler.selectValue(tenths)
        val t = SystemClock.uptimeMillis()
        // A down and an up at one point and one time act as a finger lifted without moving, so the
        // ruler handles its release at the selected value.
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /** Add → the add screen: unit, a tag from the tag dialog, the ruler let go at 5.4; save keeps it and starts the result screen. */
    @Test
    fun aReadingAddedFromTheTabIsKeptAndItsResultScreenStarts() {
        val add = add(sugarTab(), true, 54) { it.sugarDuringFasting }
        // The user started with no readings, so the view model's current profile holds exactly
        // this one.
        val saved = add.viewModel.userData.value!!.currentProfile!!.listSugar.single()
        assertEquals(5.4f, saved.getBloodSugar(), 0.01f)
        assertEquals(TagSugar.DURING_FASTING.value, saved.tagSugar)
        assertTrue(add.isFinishing)
        // The result screen is taken from the app's started-activity queue and must carry the key
        // of the reading just saved in its bundle.
        val done = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(DoneSugarActivity::class.java.name, done.component!!.className)
        assertEquals(saved.bloodKey, done.getBundleExtra("key_bundle")!!.getLong("key_old_heart_rate"))
    }

    /** 5.4 mmol/L and then 180 mg/dL under two tags: both are kept in mmol/L and shown in mg/dL, the unit last chosen. */
    @Test
    fun twoReadingsInEitherUnitShowOnTheTabAndInTheHistory() {
        val tab = sugarTab()
        // The first reading is set an hour back, so the second one, at now, is the newer.
        add(tab, true, 54, 1) { it.sugarDuringFasting }
        // 1800 tenths in mg/dL is 180.0, which is stored in mmol/L as about 9.99, since 180 /
        // 18.02 ≈ 9.99.
        add(tab, false, 1800) { it.sugarAfterEating1H }
        // Storage lists the newest reading first, and rounding to two decimals removes float noise
        // from the unit conversion.
        assertEquals(listOf(9.99f to TagSugar.AFTER_EATING_1H.value, 5.4f to TagSugar.DURING_FASTING.value),
            saved().map { (Math.round(it.getBloodSugar() * 100) / 100f) to it.tagSugar })
        AppStart.idle()
        // The tab's last value appears in mg/dL, the unit chosen last, so it reads 180.0 as
        // entered.
        assertEquals("180.0", tab.binding.heartRateLastValue.text.toString())
        assertEquals(AppStart.app.getString(R.string.sugar_value_new), tab.binding.pickerHeartRateValue.text.toString())
        // The see-all label ends with the reading count in parentheses.
        assertTrue(tab.binding.seeAllHeartRate.text.endsWith("(2)"))
        assertEquals(2, tab.chartAdapter!!.itemCount)

        tab.binding.seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistorySugarActivity
        val rows = texts(history.binding!!.historyList)
        // The history shows both readings in mg/dL: 180.0, and 5.4 × 18.02 ≈ 97.3.
        assertTrue(rows.toString(), rows.containsAll(listOf("180.0", "97.3", AppStart.app.getString(R.string.sugar_value_new))))
    }

    /** Each result screen shows its reading's category by its tag, and the newer one its rise over the previous. */
    @Test
    fun theResultScreensShowTheCategoryAndTheDifferenceFromThePrevious() {
        val tab = sugarTab()
        add(tab, true, 54, 1) { it.sugarDuringFasting }
        // The first result screen's intent is taken now so that the screen can be reopened later.
        val first = shadowOf(AppStart.app).nextStartedActivity
        add(tab, true, 99) { it.sugarAfterEating1H }
        val second = AppStart.next() as DoneSugarActivity
        // The title is the category string chosen for 9.9 under the after-eating tag. The
        // difference is 9.9 − 5.4, shown with its sign as +4.5.
        assertEquals(AppStart.app.getString(R.string.graph_sugar_value_4), second.viewBinding.recordGraphTitle.text.toString())
        assertEquals("+4.5", second.viewBinding.compareLast.text.toString())
        // Reopened, the first reading has no earlier reading, so its difference view is gone.
        val older = AppStart.open(first) as DoneSugarActivity
        assertEquals(AppStart.app.getString(R.string.graph_sugar_value_2), older.viewBinding.recordGraphTitle.text.toString())
        assertEquals(View.GONE, older.viewBinding.compareLast.visibility)
    }

    /** The filter dialog's tag narrows the tab's chart and rows and the full-screen chart to that tag's readings. */
    @Test
    fun theFilterKeepsTheReadingsOfTheChosenTag() {
        // Two stored readings: 5.4 fasting from an hour ago and 9.0 after eating from two hours
        // ago.
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING), reading(2, 9f, TagSugar.AFTER_EATING_1H))
        tab.binding.homeGraphSpinner.performClick()
        AppStart.idle()
        // The filter dialog sits on the tab's parent fragment manager and is found by its tag
        // after the click is drained.
        val filter = tab.parentFragmentManager.findFragmentByTag("FilterDialogFragment") as FilterSugarFragment
        filter.binding.sugarAfterEating1H.performClick()
        filter.binding.btnDialogConfirmYes.performClick()
        AppStart.idle()
        // The spinner shows the filtered label with the count of readings left, which is one here.
        assertEquals(AppStart.app.getString(R.string.filtered) + " (1)", tab.binding.homeGraphSpinner.text.toString())
        assertEquals(listOf(9f), tab.chartAdapter!!.items.map { it.getBloodSugar() })
        // The last value follows the filter too: the fasting reading is newer but hidden, so 9.0
        // shows.
        assertEquals("9.0", tab.binding.heartRateLastValue.text.toString())
        tab.binding.chartColumnFullScreen.performClick()
        val full = AppStart.next() as FullScreenColumnSugarActivity
        // The full-screen chart opens with the same filter, so only 9.0 is listed.
        assertEquals(listOf(9f), full.adapter!!.items.map { it.getBloodSugar() })
    }

    /** Without readings the tab lies under its no-data overlay; with readings it doesn't. */
    @Test
    fun theNoDataOverlayShowsOnlyWithoutReadings() {
        // A user with no readings gets the no-data group shown over the tab.
        assertEquals(View.VISIBLE, sugarTab().binding.noDataGroup.visibility)
    }

    /**
     * With two readings the no-data group is gone, and the full-screen chart lists both whatever
     * their tags.
     */
    @Test
    fun theFullScreenChartShowsEveryReading() {
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING), reading(2, 9f, TagSugar.AFTER_EATING_1H))
        assertEquals(View.GONE, tab.binding.noDataGroup.visibility)
        tab.binding.chartColumnFullScreen.performClick()
        val full = AppStart.next() as FullScreenColumnSugarActivity
        assertEquals(2, full.adapter!!.itemCount)
    }

    /** On the full-screen chart a reading of 9.4 stands at 9.4 on its axis of 0 to 15. */
    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun theFullScreenChartsColumnStandsAtItsValue() {
        // The screen qualifiers are fixed so that pixel positions in the window stay the same from
        // run to run.
        sugarTab(reading(1, 9.4f, TagSugar.DURING_FASTING)).binding.chartColumnFullScreen.performClick()
        val full = AppStart.next() as FullScreenColumnSugarActivity
        // Returns the window y of a view's top edge, the second element that getLocationInWindow
        // fills.
        fun y(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1].toFloat()
        val axis = full.binding.backgroundColumnCHart15.root
        val at0 = y(axis.findViewById<View>(R.id.line0)!!)
        val column = (full.binding.chartColumn.findViewHolderForAdapterPosition(0) as SugarColumnViewHolder).binding
        assertEquals(at0 - (at0 - y(axis.findViewById<View>(R.id.line15)!!)) * 9.4f / 15, y(column.columnLine), 2f)
    }

    /** A recommended article under the latest reading opens its sugar page. */
    @Test
    fun aRecommendedArticleOpensItsPage() {
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING))
        tab.binding.recommendView.recommend1.performClick()
        AppStart.idle()
        val page = AppStart.next() as DetailInfoSugar
        AppStart.idle()
        // The page that the intent names is the one built: its header is that page's.
        val n = page.intent.getBundleExtra("key_bundle")!!.getInt("key_detail_page_sugar")
        assertEquals(page.getString(page.resources.getIdentifier("info_sugar_$n", "string", page.packageName)),
            (page.binding as ActivityDetailInfoHeartRateBinding).header1Text.text.toString())
    }

    /** The reminder buttons of the tab and of the result screen, with exact alarms allowed, open the reminder sheet in the sugar mode. */
    @Test
    fun theReminderButtonsOpenTheSugarReminderSheet() {
        // Exact alarms are allowed so that the reminder button opens the sheet directly.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING))
        tab.binding.reminderView.reminderAddView.performClick()
        AppStart.idle()
        val sheet = tab.parentFragmentManager.findFragmentByTag("ReminderBottomFragment") as ReminderDialogFragment
        // The sheet's mode argument must be 5, and the result screen's button checked below must
        // give the same mode.
        assertEquals(5, sheet.requireArguments().getInt("key_mode_reminder"))
        sheet.dismiss()
        // The first row of the tab's list opens that reading's result screen, which has its own
        // reminder button.
        tab.binding.listHome.getChildAt(0).performClick()
        AppStart.idle()
        val done = AppStart.next() as DoneSugarActivity
        done.viewBinding.reminderView.reminderAddView.performClick()
        AppStart.idle()
        val doneSheet = done.supportFragmentManager.findFragmentByTag("ReminderBottomFragment") as ReminderDialogFragment
        assertEquals(5, doneSheet.requireArguments().getInt("key_mode_reminder"))
    }

    /** Exact alarms allowed on the system's settings screen, which answers with no result: back on the tab, the reminder sheet opens. */
    @Test
    fun allowingExactAlarmsInTheSettingsOpensTheReminderSheet() {
        // With exact alarms refused, the reminder button starts the system settings screen for a
        // result instead of showing the sheet.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING))
        tab.binding.reminderView.reminderAddView.performClick()
        AppStart.idle()
        val main = tab.requireActivity()
        val settings = shadowOf(main).nextStartedActivityForResult
        // The permission is granted before the result arrives, and the result code is
        // RESULT_CANCELED. The sheet still has to open, so it depends on the permission rather
        // than on the result code.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        AppStart.idle()
        assertTrue(tab.parentFragmentManager.findFragmentByTag("ReminderBottomFragment") is ReminderDialogFragment)
    }

    /** The tab's row opens its result screen for editing; delete, confirmed, drops it, and the notification shows the other. */
    @Test
    fun aReadingIsDeletedFromItsResultScreen() {
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING), reading(2, 9f, TagSugar.AFTER_EATING_1H))
        // The tab's list holds exactly one row, and its key is kept to confirm that this reading
        // is the one deleted.
        val shown = tab.adapter!!.items.single()
        tab.binding.listHome.getChildAt(0).performClick()
        AppStart.idle()
        val done = AppStart.next() as DoneSugarActivity
        // The header option asks to delete the reading, and OK in the latest dialog confirms it.
        done.viewBinding.headerView.imgOption.performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tvOk)!!.performClick()
        AppStart.idle()
        assertTrue(done.isFinishing)
        // One reading is left in storage, and it is not the one that was shown.
        val left = saved().single()
        assertTrue(left.bloodKey != shown.bloodKey)
        // The notification preference now holds the remaining reading's value, formatted by
        // FormatUtils.
        assertEquals(FormatUtils.formatValue(left.getBloodSugar()), (AppStart.app as MainApplication).preferences.getString("key_noti_sugar", null))
    }

    /** The row's arrow edits it: the new value takes its place, the old copy stays inactive, and no result screen follows. */
    @Test
    fun anEditedReadingReplacesTheOldOne() {
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING))
        // The row's arrow opens the add screen to edit that reading.
        ItemHomeSugarBinding.bind(tab.binding.listHome.getChildAt(0)).homeNext.performClick()
        AppStart.idle()
        val edit = AppStart.next() as AddNewSugarActivity
        // Only the value changes, to 6.2; the tag is left as it was.
        turn(edit, 62)
        edit.binding!!.saveButton.performClick()
        AppStart.idle()
        // Storage lists only the active reading, 6.2 with the old tag. The view model's list holds
        // two: the edited reading and the old copy.
        assertEquals(listOf(6.2f to TagSugar.DURING_FASTING.value), saved().map { it.getBloodSugar() to it.tagSugar })
        assertEquals(2, edit.viewModel.userData.value!!.currentProfile!!.listSugar.size)
        assertTrue(edit.isFinishing)
        // Saving an edit finishes the screen without starting a result screen; no next activity at
        // all also passes.
        assertTrue(shadowOf(AppStart.app).nextStartedActivity?.component?.className != DoneSugarActivity::class.java.name)
    }

    /** See all → the history; export → a folder picked → the CSV is written there and shared. */
    @Test
    fun theHistoryIsExportedToACsvFileAndShared() {
        // PickedFolder supplies both the folder Uri that the picker returns and the directory
        // whose files are read back.
        val folder = PickedFolder.open()
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING))
        tab.binding.seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistorySugarActivity
        history.binding!!.historyExport.performClick()
        // Export starts the system folder picker for a result, and answering with the folder Uri
        // lets the export write there.
        val pick = shadowOf(history).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.action)
        shadowOf(history).receiveResult(pick, Activity.RESULT_OK, Intent().setData(folder))
        AppStart.idle()
        // The CSV is the one file whose name starts with the export prefix. Its first line is the
        // header, and one row holds the value with its unit and the tag.
        val csv = PickedFolder.root.listFiles()!!.single { it.name.startsWith("Blood_sugar_export_") }.readLines()
        assertTrue(csv.toString(), csv[0].contains("Blood Sugar") && csv.any { "5.4 mmol/l" in it && TagSugar.DURING_FASTING.value in it })
        // The share dialog's button sends the file with ACTION_SEND_MULTIPLE.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.shareOke)!!.performClick()
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shadowOf(AppStart.app).nextStartedActivity.action)
    }

    /** The tab's posted layout work ends quietly when the pager drops the page before it runs. */
    @Test
    fun aTabDroppedBeforeItsPostedWorkRunsLeavesTheAppRunning() {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        main.binding!!.navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        (main.pagerAdapter!!.fragmentCache[1] as HomeFragment).binding.navHostFragment.setCurrentItem(2, false)
        // Only one queued task runs, so the sugar page exists while its posted layout work is
        // still waiting.
        shadowOf(main.mainLooper).runOneTask()
        val page = main.supportFragmentManager.fragments.filterIsInstance<SugarFragment>().single()
        // The page is removed at once, and the idle then runs the posted work against the removed
        // fragment; the test passes if nothing throws.
        main.supportFragmentManager.beginTransaction().remove(page).commitNow()
        AppStart.idle()
        assertTrue(!page.isAdded)
    }

    /** A reading deleted from the result screen that a history row opened is gone from the history on return. */
    @Test
    fun theHistoryDropsARowDeletedFromIt() {
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING), reading(2, 9f, TagSugar.AFTER_EATING_1H))
        tab.binding.seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistorySugarActivity
        // The first history row opens its result screen, where the reading is then deleted and
        // confirmed.
        history.binding!!.historyList.getChildAt(0).performClick()
        AppStart.idle()
        (AppStart.next() as DoneSugarActivity).viewBinding.headerView.imgOption.performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tvOk)!!.performClick()
        // Resuming the history by hand is what makes it reload its list, after which one row
        // should be left.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(history)
        AppStart.idle()
        assertEquals(1, history.binding!!.historyList.adapter!!.itemCount)
    }

    /** A reading's result screen draws the column chart of all three readings. */
    @Test
    fun theResultScreenChartsEveryReading() {
        // The three readings lie one, two and three hours back.
        val tab = sugarTab(reading(1, 5.4f, TagSugar.DURING_FASTING), reading(2, 9f, TagSugar.AFTER_EATING_1H), reading(3, 3.2f, TagSugar.AFTER_EATING_1H))
        tab.binding.listHome.getChildAt(0).performClick()
        AppStart.idle()
        val done = AppStart.next() as DoneSugarActivity
        AppStart.idle()
        // The result chart orders the readings oldest first: key 3 (3.2), then key 2 (9.0), then
        // key 1 (5.4).
        assertEquals(listOf(3.2f, 9f, 5.4f), done.chartAdapter!!.items.map { it.getBloodSugar() })
    }
}
