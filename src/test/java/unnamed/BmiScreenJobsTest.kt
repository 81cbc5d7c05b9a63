/*
 * Drives the BMI features end to end on Robolectric. Each test starts the app for a returning
 * user, optionally with a prepared profile, and bmiPage walks main screen, tracker tab and mode
 * dialog to the BmiFragment. From there the tests tap through the add screen and its dialogs, the
 * result, history, range, export and full-screen screens. Every tap that changes screens is
 * followed by AppStart.idle() so posted work and fragment transactions finish, and AppStart.next()
 * is then used to take the activity the tap started. Visible text is checked through texts, and
 * dialogs are reached through dialogRoot.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.PickedFolder
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHomeBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenWeightActivity
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiDetailBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiWeightBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import java.util.Calendar
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The BMI jobs, each from the app's start: main screen, tracker tab, the BMI page in its mode dialog. */
@RunWith(RobolectricTestRunner::class)
class BmiScreenJobsTest {

    /**
     * Exact alarms are allowed before launch, and each step idles before the next lookup; single()
     * fails the test if the page is missing or appears twice.
     */
    private fun bmiPage(profile: UserModel? = null): BmiFragment {
        if (profile == null) AppStart.returningUser() else AppStart.returningUser(profile)
        // The user has allowed exact alarms, which the page switch asks for.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = AppStart.launch() as MainActivity
        (main.binding as ActivityMainBinding).navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        (home.binding as FragmentHomeBinding).chooseMode.performClick()
        AppStart.idle()
        (main.supportFragmentManager.findFragmentByTag("ModeDialogFragment") as HomeModeFragment).binding.modeBmi.performClick()
        AppStart.idle()
        return main.supportFragmentManager.fragments.filterIsInstance<BmiFragment>().single()
    }

    /**
     * Collects every TextView's text under a view, depth first in child order; any other leaf adds
     * nothing, so a TextView subclass such as a Button counts too.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFullScreenButtonOpensTheWeightChart() {
        (bmiPage().binding as FragmentBmiBinding).homeGraphFull.performClick()
        AppStart.idle()
        val full = AppStart.next()
        assertTrue(full is FullScreenWeightActivity)
        // Any text holding a spaced dash passes, so this only needs some range-style label on the
        // chart screen to be laid out.
        assertTrue(texts(full!!.window.decorView).any { " - " in it })
    }

    /**
     * The first child of the latest dialog's content view is its inflated layout, which the dialog
     * bindings' bind() can wrap; the !! fails the test if that dialog has no content view.
     */
    private fun dialogRoot(): View = (ShadowDialog.getLatestDialog() as Dialog).findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** A tap at a person's pace: the add screen takes no second tap within 500 ms of wall-clock time. */
    private fun tap(view: View) {
        // A real sleep, because idling the looper does not move the wall clock that the add
        // screen's guard reads; each paced tap costs half a second of test time.
        Thread.sleep(500)
        view.performClick()
    }

    /** Add → the add screen: weight (tenths) and height (cm, or tenths of ft) picked in their dialogs, each unit switched when asked; save. */
    private fun addFromTab(page: BmiFragment, weight: Int, height: Int, pounds: Boolean = false, feet: Boolean = false, save: Boolean = true): AddNewBmiActivity {
        (page.binding as FragmentBmiBinding).homeAddNew.performClick()
        AppStart.idle()
        val add = AppStart.next() as AddNewBmiActivity
        // The first dialog opens with a plain click since no earlier tap on the add screen has to
        // be outwaited.
        add.binding!!.pickerDataWeight.performClick()
        val w = DialogBmiWeightBinding.bind(dialogRoot())
        // The unit is switched before the value is picked, so the ruler's units match the numbers
        // passed in.
        if (pounds) w.weightCheckBox.performClick()
        w.pickerWeight.selectValue(weight)
        w.okButton.performClick()
        AppStart.idle()
        // Paced, because it follows the weight dialog's tap within the guard's window.
        tap(add.binding!!.pickerDataHeight)
        val h = DialogBmiHeightBinding.bind(dialogRoot())
        if (feet) h.heightCheckBox.performClick()
        h.heightPicker.selectValue(height)
        h.okButton.performClick()
        AppStart.idle()
        // With save false the add screen stays open on its preview, which the detail-dialog test
        // relies on.
        if (save) tap(add.binding!!.addNewSave)
        AppStart.idle()
        return add
    }

    @Test
    fun seventyKgAt175CmIsSavedAndTheResultTabAndHistoryShowItsBmiAndClass() {
        val page = bmiPage()
        val add = addFromTab(page, 700, 175)
        // The saved record is read back from the add screen's view model; single() also proves
        // that exactly one record was stored.
        val saved = add.viewModel.userLiveData.value!!.currentProfile!!.listBmi.single()
        // 70 / (1.75 × 1.75) = 70 / 3.0625 ≈ 22.86.
        assertEquals(22.86f, saved.calculateBMI(), 0.01f)
        val normal = page.getString(R.string.bmi_value_4)
        val done = AppStart.next() as DoneBmiActivity
        // The result screen rounds to one decimal, so 22.86 shows as 22.9 beside its class string.
        assertTrue(texts(done.window.decorView).containsAll(listOf("22.9", normal)))
        // the base screen's loading overlay has gone, so taps reach the screen
        assertFalse(done.requireViewById<View>(R.id.baseLoadingView).isShown)
        // Idling lets the tab refresh from the new record before its class label is read.
        AppStart.idle()
        assertEquals(normal, (page.binding as FragmentBmiBinding).itemBmi.homeSys.text.toString())
        (page.binding as FragmentBmiBinding).seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistoryBmiActivity
        assertTrue(texts(history.window.decorView).containsAll(listOf("70.0", normal)))
    }

    @Test
    fun ninetyFivePoundsAt5Point2FeetIsSavedInKgAndCm() {
        val page = bmiPage()
        // 950 is tenths of a pound and 52 tenths of a foot, each with its checkbox ticked first.
        val add = addFromTab(page, 950, 52, pounds = true, feet = true)
        val saved = add.viewModel.userLiveData.value!!.currentProfile!!.listBmi.single()
        // Stored in metric: 95 lb / 2.20462 ≈ 43.09 kg and 5.2 ft / 0.0328084 ≈ 158.5 cm.
        assertEquals(43.09f, saved.getWeight(), 0.01f)
        assertEquals(158.5f, saved.getHeight(), 0.1f)
        val done = AppStart.next() as DoneBmiActivity
        // 43.09 / (1.585 × 1.585) ≈ 17.15, shown as 17.2.
        assertTrue(texts(done.window.decorView).containsAll(listOf("17.2", page.getString(R.string.bmi_value_3))))
        // The tab shows the weight back in the pounds picked, 95.0, although the record holds
        // kilograms.
        assertEquals("95.0", (page.binding as FragmentBmiBinding).itemBmi.homeWeightValue.text.toString())
    }

    /** Before saving, a tap on the preview's class opens the detail dialog with the picked values, the BMI and its class. */
    @Test
    fun thePreviewsDetailDialogShowsTheBmiAndItsClass() {
        val add = addFromTab(bmiPage(), 700, 175, save = false)
        tap(add.binding!!.recordGraphTitle)
        val detail = DialogBmiDetailBinding.bind(dialogRoot())
        // The dialog shows weight, height and BMI, each with one decimal.
        assertEquals(listOf("70.0", "175.0", "22.9"), listOf(detail.pickerWeight, detail.pickerHeight, detail.pickerBmi).map { it.text.toString() })
        assertEquals(add.getString(R.string.bmi_value_4), detail.recordGraphTitle.text.toString())
    }

    /** 70 kg at 171 cm is a BMI of 23.9: normal for a man (the first test's band), overweight by a woman's cut-offs. */
    @Test
    fun aWomansBmiOf24ClassesAsOverweight() {
        val add = addFromTab(bmiPage(UserModel(userKey = "f_Ann_30", userName = "Ann", userGenderMale = false).apply { setAge(30) }), 700, 171)
        val overweight = add.getString(R.string.bmi_value_5)
        assertTrue(texts((AppStart.next() as DoneBmiActivity).window.decorView).contains(overweight))
    }

    /**
     * Milliseconds in a day: 86,400,000.
     */
    private val day = 24 * 3600_000L

    /** Two records, 80 kg twenty days ago and 70 kg now. */
    private fun twoRecords(now: Long) = UserModel(userKey = "m_Bo_40", userName = "Bo").apply {
        setAge(40)
        // Distinct keys keep the two records apart; the older one is listed first.
        listBmi.add(BmiModel(bloodKey = 1, weight = 80f, height = 175f, timeTest = now - 20 * day))
        listBmi.add(BmiModel(bloodKey = 2, weight = 70f, height = 175f, timeTest = now))
    }

    /** A reading added beside one twenty days old: the BMI charts of the result screen and the tab end on it, with its BMI and a bold black day. */
    @Test
    fun theBmiChartsEndOnTheNewestReadingWithItsValueAndBoldDay() {
        val (page, done) = resultAfterAddingBeside(80f)
        for (chart in listOf(done.viewBinding.chartColumnBmi, (page.binding as FragmentBmiBinding).chartColumnBmi)) {
            // The last adapter position holds the newest reading; the holder is found only because
            // the chart has laid that row out, and the cast fails otherwise.
            val last = (chart.findViewHolderForAdapterPosition(chart.adapter!!.itemCount - 1) as BmiColumnViewHolder).binding
            // Two columns, the newest labelled 22.9 from 70 kg at 175 cm and shown.
            assertEquals(listOf(2, "22.9", View.VISIBLE), listOf(chart.adapter!!.itemCount, last.columnSys.text.toString(), last.columnSys.visibility))
            assertEquals(done.getColor(R.color.black), last.columnDay.currentTextColor)
            assertEquals(Typeface.BOLD, last.columnDay.typeface.style)
        }
    }

    /** BMIs of 22.9 and 27.4, less than five apart: the BMI scales of the result screen and the tab reach above 27.4. */
    @Test
    fun theBmiScalesReachAboveTheHighestBmi() {
        // 84 / 3.0625 ≈ 27.43 for the old reading against 22.86 for the new one.
        val (page, done) = resultAfterAddingBeside(84f)
        for (scale in listOf(done.viewBinding.backgroundColumnBmi, (page.binding as FragmentBmiBinding).backgroundColumnBmi)) {
            val top = scale.label5.text.toString()
            // The top label must parse as a whole number at least 27.43, so 28 or more; any other
            // text makes toInt throw.
            assertTrue(top, top.toInt() >= 27.43f)
        }
    }

    /** The tab with a reading of [weight] kg at 175 cm twenty days old, after 70 kg at 175 cm is added from it, and the result screen that opens. */
    private fun resultAfterAddingBeside(weight: Float): Pair<BmiFragment, DoneBmiActivity> {
        val page = bmiPage(UserModel(userKey = "m_Bo_40", userName = "Bo").apply {
            setAge(40)
            // Twenty days before the real clock, so it falls outside the range the newly added
            // reading takes.
            listBmi.add(BmiModel(bloodKey = 1, weight = weight, height = 175f, timeTest = System.currentTimeMillis() - 20 * day))
        })
        addFromTab(page, 700, 175)
        val done = AppStart.next() as DoneBmiActivity
        AppStart.idle()
        return page to done
    }

    /** In the open range sheet: the first and the last day tapped, then OK. */
    private fun pickDays(manager: androidx.fragment.app.FragmentManager, first: Long, last: Long) {
        AppStart.idle()
        // The sheet is found by its tag in the manager that shows it; the cast fails the test if
        // another fragment holds that tag.
        val sheet = manager.findFragmentByTag("PrimeDatePickerBottomSheet") as RangeDatePickerSheet
        // Calendar.MONTH is zero-based and is passed to pick as it stands.
        for (time in listOf(first, last)) Calendar.getInstance().apply { timeInMillis = time }
            .let { sheet.pick(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }
        (sheet.requireView() as ViewGroup).getChildAt(2).performClick()
        AppStart.idle()
    }

    /** A range picked on the tab (start and end day in the sheet, OK) leaves only the records inside it on the tab. */
    @Test
    fun aPickedRangeLeavesTheTabWithTheRecordsInsideIt() {
        val now = System.currentTimeMillis()
        val page = bmiPage(twoRecords(now))
        val binding = page.binding as FragmentBmiBinding
        assertEquals("70.0", binding.itemBmi.homeWeightValue.text.toString())
        binding.chartColumnRangeTv.performClick()
        // Twenty-one to nineteen days ago holds only the 80 kg record, so the 70 kg reading of now
        // drops out.
        pickDays(page.parentFragmentManager, now - 21 * day, now - 19 * day)
        assertEquals("80.0", binding.itemBmi.homeWeightValue.text.toString())
        // With a single record left, the maximum shown is that record too.
        assertEquals("80.0", binding.weightMaxTop.text.toString())
    }

    /** The history's own range pick leaves only the rows inside it. */
    @Test
    fun aRangePickedInTheHistoryLeavesTheRowsInsideIt() {
        val now = System.currentTimeMillis()
        (bmiPage(twoRecords(now)).binding as FragmentBmiBinding).seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistoryBmiActivity
        // Both records are listed before a range is picked.
        assertEquals(2, history.binding!!.listHistory.adapter!!.itemCount)
        history.binding!!.historyDayPick.performClick()
        pickDays(history.supportFragmentManager, now - 21 * day, now - 19 * day)
        assertEquals(1, history.binding!!.listHistory.adapter!!.itemCount)
        assertTrue(texts(history.binding!!.listHistory).contains("80.0"))
    }

    /** A history row's edit opens the add screen on that record; the new weight replaces it and the screen closes. */
    @Test
    fun aRecordEditedFromTheHistoryIsReplaced() {
        val page = bmiPage(UserModel(userKey = "m_Bo_40", userName = "Bo").apply {
            setAge(40)
            listBmi.add(BmiModel(bloodKey = 1, weight = 70f, height = 175f))
        })
        (page.binding as FragmentBmiBinding).seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistoryBmiActivity
        // The history holds one row, so the first homeNext found is that record's edit control.
        history.binding!!.listHistory.findViewById<View>(R.id.homeNext)!!.performClick()
        AppStart.idle()
        val edit = AppStart.next() as AddNewBmiActivity
        edit.binding!!.pickerDataWeight.performClick()
        // 720 tenths is 72 kg.
        DialogBmiWeightBinding.bind(dialogRoot()).apply { pickerWeight.selectValue(720); okButton.performClick() }
        AppStart.idle()
        tap(edit.binding!!.addNewSave)
        AppStart.idle()
        assertTrue(edit.isFinishing)
        // One entry with the new weight proves the record was replaced, not added beside the old
        // one.
        assertEquals(listOf(72f to 175f), edit.viewModel.userLiveData.value!!.bmiData.map { it.getWeight() to it.getHeight() })
        // Back on the history, the row shows the new weight.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(history)
        AppStart.idle()
        // Only the weight values are kept from the texts, so other labels do not disturb the
        // check.
        assertEquals(listOf("72.0"), texts(history.binding!!.listHistory).filter { it == "70.0" || it == "72.0" })
    }

    /** See all → history → export → the picked folder: the records are written to a CSV file in it. */
    @Test
    fun theHistoryExportsItsRecordsToACsvFileInThePickedFolder() {
        val page = bmiPage(UserModel(userKey = "m_Bo_40", userName = "Bo").apply {
            setAge(40)
            listBmi.add(BmiModel(bloodKey = 1, weight = 70f, height = 175f))
        })
        // The folder's URI is later handed back as the data of the picker's result.
        val folder = PickedFolder.open()
        (page.binding as FragmentBmiBinding).seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistoryBmiActivity
        history.binding!!.historyExport.performClick()
        // Export first asks for a folder through a document-tree picker started for a result; the
        // test answers it with RESULT_OK and the folder.
        val pick = shadowOf(history).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
        shadowOf(history).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(folder))
        AppStart.idle()
        // single() fails if the folder holds no file with that prefix or several.
        val csv = PickedFolder.root.listFiles()!!.single { it.name.startsWith("Weight_Bmi_export_") }.readText()
        // The file must carry the weight and height with their units.
        assertTrue(csv, "70.0 kg" in csv && "175.0 cm" in csv)
    }

    /** The page's layout work, posted while it is built, ends quietly when the pager drops the page before it runs. */
    @Test
    fun aPageDroppedBeforeItsLayoutWorkRunsLeavesTheAppRunning() {
        AppStart.returningUser()
        val main = AppStart.launch() as MainActivity
        (main.binding as ActivityMainBinding).navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Pages straight to index 3 without animation; running a single looper task creates the
        // page while work it posted while being built still waits.
        home.binding.navHostFragment.setCurrentItem(3, false)
        shadowOf(main.mainLooper).runOneTask()
        val page = main.supportFragmentManager.fragments.filterIsInstance<BmiFragment>().single()
        // As the pager's adapter drops a page that has left its range.
        main.supportFragmentManager.beginTransaction().remove(page).commitNow()
        // Idling now runs the posted work against a page no longer added; the test passes only if
        // nothing throws.
        AppStart.idle()
        assertTrue(!page.isAdded)
    }

    /** Switched to ft and confirmed without moving the ruler, the height dialog keeps the height it showed. */
    @Test
    fun aHeightSwitchedToFeetAndConfirmedKeepsItsValue() {
        (bmiPage().binding as FragmentBmiBinding).homeAddNew.performClick()
        AppStart.idle()
        val add = AppStart.next() as AddNewBmiActivity
        add.binding!!.pickerDataHeight.performClick()
        val h = DialogBmiHeightBinding.bind(dialogRoot())
        h.heightCheckBox.performClick()
        // The default 170 cm: 170 × 0.0328084 ≈ 5.58, shown as 5.6.
        assertEquals("5.6", h.heightText.text.toString())
        h.okButton.performClick()
        AppStart.idle()
        // 5.6 / 0.0328084 ≈ 170.7, so the height kept is the feet value shown, converted back.
        assertEquals(170.7f, (add.viewModel.bmi.value as BmiModel).getHeight(), 0.1f)
    }

    /** The full-screen weight chart of a profile with records shows them, not its no-data view. */
    @Test
    fun theFullScreenWeightChartWithRecordsHidesItsNoDataView() {
        (bmiPage(twoRecords(System.currentTimeMillis())).binding as FragmentBmiBinding).homeGraphFull.performClick()
        AppStart.idle()
        val full = AppStart.next() as FullScreenWeightActivity
        // GONE means the records took the place of the no-data view.
        assertEquals(View.GONE, full.binding.emptyNew.visibility)
    }
}
