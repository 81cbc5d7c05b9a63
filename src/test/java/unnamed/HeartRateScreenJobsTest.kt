/*
 * Drives the heart-rate features end to end. Each test launches the app for a returning user,
 * usually a man of 40, switches the bottom bar to the tracker and pages the home pager to index 1.
 * New readings go through the add dialog, either to the add screen with its ruler or to the camera
 * measure screen, then through TagDialog to storage. saved() reads the readings back from the app
 * graph's repository. Saves and loads run in the background, so settle() alternates sleeps and
 * looper steps before results are checked, while plain screen changes need only AppStart.idle().
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.MotionEvent
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHeartRateBinding
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.AppStart
import com.dorvetor.bloodpresure.bloodsugar.PickedFolder
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.Tag
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.info.InforHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity
import com.dorvetor.bloodpresure.bloodsugar.widget.rulerPicker.RulerValuePicker
import com.shawnlin.numberpicker.NumberPicker
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/** The heart-rate jobs, each from the app's start: main → tracker tab → heart-rate page. */
@RunWith(RobolectricTestRunner::class)
class HeartRateScreenJobsTest {

    /** A man of 40 with two readings: 65 at rest an hour ago, 110 running now. */
    private fun withReadings() = UserModel(userKey = "m_Bo_40", userName = "Bo").apply {
        setAge(40)
        val now = System.currentTimeMillis()
        // An hour is 3,600,000 ms; the 110 reading is the newest, which the tab lists at row 0.
        listBlood.add(BloodModel(bloodKey = 1L, pulse = 65, timeTest = now - 3_600_000))
        listBlood.add(BloodModel(bloodKey = 2L, pulse = 110, timeTest = now, tag = Tag.EXERCISE_RUNNING.value))
    }

    /**
     * The default profile has the same key, name and age as withReadings but no readings.
     */
    private fun main(profile: UserModel = UserModel(userKey = "m_Bo_40", userName = "Bo").apply { setAge(40) }): MainActivity {
        AppStart.returningUser(profile)
        return AppStart.launch() as MainActivity
    }

    private fun heartTab(profile: UserModel = UserModel(userKey = "m_Bo_40", userName = "Bo").apply { setAge(40) }): HeartRateFragment {
        val main = main(profile)
        main.binding!!.navView.selectedItemId = R.id.navigation_tracker
        AppStart.idle()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // Index 1 is the heart-rate page; false skips the scroll animation so the page is made at
        // once.
        home.binding.navHostFragment.setCurrentItem(1, false)
        AppStart.idle()
        return main.supportFragmentManager.fragments.first { it is HeartRateFragment } as HeartRateFragment
    }

    @Test
    fun theNoDataCoverShowsOnlyOnATabWithoutReadings() {
        fun cover(tab: HeartRateFragment) = with(tab.binding as FragmentHeartRateBinding) {
            // Blur, no-data group and touch blocker make up the cover, each read as shown or not.
            listOf(blurView, noDataGroup, touchBlocker).map { it.visibility == View.VISIBLE }
        }
        assertEquals(listOf(false, false, false), cover(heartTab(withReadings())))
        assertEquals(listOf(true, true, true), cover(heartTab()))
    }

    /**
     * The tab shows its dialogs in its parent's manager, so that is where they are found; first
     * throws if none is there.
     */
    private inline fun <reified T : DialogFragment> dialog(host: Fragment): T = host.parentFragmentManager.fragments.first { it is T } as T

    /** A finger drags the ruler (a notch every 10 dp) until it shows the value, then lets go. */
    private fun RulerValuePicker.drag(to: Int) {
        // Each notch is 10 dp, so x moves 10 × density per step the other way from the value: at
        // density 1, from 128 to 72 gives 500 + 560 = 1060, a drag to the right that lowers the
        // value.
        val x = 500f - (to - currentValue) * 10 * resources.displayMetrics.density
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x))
            // All three events share time 0 and y 0; only the horizontal move matters to the
            // ruler.
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, 0f, 0))
    }

    /** Lets the background reads and writes finish and their results reach the main thread. */
    private fun settle() = repeat(10) { Thread.sleep(100); AppStart.idle(1) }

    private fun RecyclerView.tapRow(position: Int, part: (RecyclerView.ViewHolder) -> View = { it.itemView }) {
        // Exact width and at most 2000 px of height, then layout, so the list creates its row
        // holders; an unlaid row gives null and !! fails the test.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        part(findViewHolderForAdapterPosition(position)!!).performClick()
        AppStart.idle()
    }

    /**
     * Read from the repository itself, so a check does not depend on what any screen shows.
     */
    private fun saved() = (AppStart.app as MainApplication).appGraph.repositoryProvider.get().getAllData().heartRateData

    private fun addScreen(tab: HeartRateFragment): AddNewHeartRateActivity {
        tab.binding.homeAddNew.performClick()
        AppStart.idle()
        // The add dialog offers manual entry or a camera measure; this helper takes manual.
        dialog<AddHeartRateDialogFragment>(tab).getBinding().addManual.performClick()
        AppStart.idle()
        return AppStart.next() as AddNewHeartRateActivity
    }

    private fun addByHand(tab: HeartRateFragment, pulse: Int, tag: (TagDialog) -> View) {
        val add = addScreen(tab)
        add.binding!!.heartRateRulerPicker.drag(pulse)
        // Saving opens TagDialog first; nothing is stored until a tag is confirmed.
        add.binding!!.addNewSave.performClick()
        AppStart.idle()
        val tags = add.supportFragmentManager.fragments.first { it is TagDialog } as TagDialog
        tag(tags).performClick()
        tags.binding.btnDialogConfirmYes.performClick()
        settle()
    }

    @Test
    fun readingsAddedByHandShowOnTheTab() {
        val tab = heartTab()
        addByHand(tab, 65) { it.binding.restSit }
        assertEquals("65", tab.binding.heartRateLastValue.text.toString())
        addByHand(tab, 110) { it.binding.exerciseRunning }
        // Sorted, because only which pulses were stored is checked, not their order.
        assertEquals(listOf(65, 110), saved().map { it.pulse }.sorted())
        // The header shows the highest and lowest of the readings.
        assertEquals("110", tab.binding.homeHeaderMaxValue.text.toString())
        assertEquals("65", tab.binding.homeHeaderMinValue.text.toString())
    }

    private fun chooseMeasure(tab: HeartRateFragment) {
        tab.binding.homeAddNew.performClick()
        AppStart.idle()
        dialog<AddHeartRateDialogFragment>(tab).getBinding().addMeasure.performClick()
        AppStart.idle()
    }

    /** The start button of the measure screen; the rear camera (a stand-in) opens on its own thread. */
    private fun startCamera(measure: MeasureActivity): CameraStandIn {
        // Registers camera "0" with default characteristics so the measure screen finds a camera
        // to open.
        shadowOf(AppStart.app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        measure.viewBinding!!.measureBottomPause.performClick()
        val camera = CameraStandIn(measure.viewBinding!!.texture)
        camera.open(MeasureActivity.FRAME_SIZE, MeasureActivity.FRAME_SIZE)
        // Waits up to 100 × 20 ms, two seconds, for the screen's bitmap to exist before frames are
        // fed.
        repeat(100) { if (measure.bitmap == null) { Thread.sleep(20); AppStart.idle(1) } }
        return camera
    }

    /**
     * A square frame of FRAME_SIZE × FRAME_SIZE pixels, all one colour.
     */
    private fun frameOf(color: Int) = IntArray(MeasureActivity.FRAME_SIZE * MeasureActivity.FRAME_SIZE) { color }

    @Test
    fun aReadingTimedInTheFutureIsNotTaken() {
        val tab = heartTab()
        val add = addScreen(tab)
        // the day wheel turned to tomorrow
        val days = add.binding!!.dateTimePicker.findViewById<NumberPicker>(R.id.daysPicker)!!
        // setValueInternal is private and is called by reflection with true, so the picker's
        // change listener fires as for a user's turn.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(days, days.value + 1, true)
        add.binding!!.addNewSave.performClick()
        settle()
        // The save is refused: the screen stays open, no tag is asked for and nothing is stored.
        assertFalse(add.isFinishing)
        assertTrue(add.supportFragmentManager.fragments.none { it is TagDialog })
        assertTrue(saved().isEmpty())
    }

    @Test
    fun theTabsReminderCardOpensTheReminderSheet() {
        // Both permissions are granted first, so neither is missing when the reminder card is
        // tapped.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val tab = heartTab(withReadings())
        tab.binding.reminderView.reminderAddView.performClick()
        AppStart.idle()
        assertTrue(tab.parentFragmentManager.fragments.any { it is ReminderDialogFragment })
    }

    @Test
    @Config(instrumentedPackages = ["unnamed.MeasureSurfaceListener"])
    fun aPulseMeasuredWithTheCameraIsSavedUnderTheTagChosen() {
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        chooseMeasure(heartTab())
        val measure = AppStart.next() as MeasureActivity
        val camera = startCamera(measure)
        // A fingertip on the lens at 30 frames a second: all red, its level beating 72 times a minute.
        var ms = 0L
        // Stops once the measure pauses with a result or after 60 s of frames; the clock moves 33
        // ms a frame, about 30 frames a second.
        while (!measure.isPaused && ms < 60_000) {
            // The red level swings between 150 and 250 once every 60000 / 72 ≈ 833 ms, about 25
            // frames a beat.
            camera.frame(measure.bitmap!!, frameOf(Color.rgb((200 + 50 * sin(2 * PI * ms * 72 / 60_000)).toInt(), 0, 0)))
            ShadowSystemClock.advanceBy(Duration.ofMillis(33))
            ms += 33
        }
        AppStart.idle()
        val tags = measure.supportFragmentManager.fragments.first { it is TagDialog } as TagDialog
        tags.binding.restSit.performClick()
        tags.binding.btnDialogConfirmYes.performClick()
        settle()
        val reading = saved().single()
        // Within one beat a minute of the 72 fed.
        assertEquals(72.0, reading.pulse.toDouble(), 1.0)
        assertEquals(Tag.RESTING_SITTING.value, reading.tag)
        val result = AppStart.next() as DoneHeartRateActivity
        // The result screen opens on the saved pulse.
        assertEquals(reading.pulse.toString(), result.viewBinding.pickerHeartRate.text.toString())
    }

    @Test
    fun aFingerOffTheLensBeforeTwoBeatsLeavesTheMeasureWaiting() {
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        chooseMeasure(heartTab())
        val measure = AppStart.next() as MeasureActivity
        val camera = startCamera(measure)
        // 15 processed frames of a bare lens: no red pixels
        repeat(15 * measure.frameInterval) { camera.frame(measure.bitmap!!, frameOf(Color.GRAY)) }
        AppStart.idle()
        // Still running with no result and no tag asked for.
        assertFalse(measure.isPaused)
        assertTrue(measure.supportFragmentManager.fragments.none { it is TagDialog })
    }

    /** Continue on the camera's explanation, grant the camera: the measure screen opens. */
    private fun continueAndGrantTheCamera(main: MainActivity) {
        (main.supportFragmentManager.fragments.first { it is PolicyRequireDialog } as PolicyRequireDialog).binding!!.btnContinue.performClick()
        val request = shadowOf(main).lastRequestedPermission
        // The explanation's Continue asks for the camera and nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is passed to the activity by hand, as the system would deliver it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppStart.idle()
        assertTrue(AppStart.next() is MeasureActivity)
    }

    @Test
    fun theCameraIsAskedForAfterItsUseIsExplainedAndThenTheMeasureOpens() {
        val tab = heartTab()
        chooseMeasure(tab)
        val main = tab.requireActivity() as MainActivity
        continueAndGrantTheCamera(main)
    }

    @Test
    fun aReadingOpensInTheZoneOfTheUsersAgeSexAndTagWithItsScale() {
        val tab = heartTab(withReadings())
        // Row 0 is the newest reading, 110 running.
        tab.binding.listHome.tapRow(0)
        val result = AppStart.next() as DoneHeartRateActivity
        AppStart.idle()
        assertEquals("110", result.viewBinding.pickerHeartRate.text.toString())
        // running at 110: above the warm-up (up to 108) of a man of 40
        assertEquals(result.getString(R.string.graph_exercise_2), result.viewBinding.recordGraphTitle.text.toString())
        // the base screen's loading overlay has gone, so taps reach the screen
        assertFalse(result.requireViewById<View>(R.id.baseLoadingView).isShown)
        result.viewBinding.recordGraphTitle.performClick()
        AppStart.idle()
        val scale = ShadowDialog.getLatestDialog()
        assertTrue(scale.isShowing)
        // The scale dialog shows its exercise part, matching the reading's running tag.
        assertEquals(View.VISIBLE, scale.findViewById<View>(R.id.exerciseBottom)!!.visibility)
    }

    @Test
    fun aReadingEditedFromTheTabReplacesTheOldOne() {
        val tab = heartTab(withReadings())
        // The row's homeNext opens the edit screen, not the result.
        tab.binding.listHome.tapRow(0) { (it as HeartRateViewHolder).binding.homeNext }
        val edit = AppStart.next() as AddNewHeartRateActivity
        edit.binding!!.heartRateRulerPicker.drag(120)
        edit.binding!!.addNewSave.performClick()
        settle()
        // Still two readings, the edited one in its old place first, so the edit replaced the
        // reading.
        assertEquals(listOf(120, 65), saved().map { it.pulse })
        assertEquals("120", tab.binding.heartRateLastValue.text.toString())
    }

    @Test
    fun aReadingDeletedOnItsResultScreenLeavesTheTab() {
        val tab = heartTab(withReadings())
        tab.binding.listHome.tapRow(0)
        val result = AppStart.next() as DoneHeartRateActivity
        result.viewBinding.header.imgOption.performClick()
        AppStart.idle()
        // tvOk confirms the delete in the dialog just shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        settle()
        assertEquals(listOf(65), saved().map { it.pulse })
        // Going back lets the tab reload without the deleted reading.
        result.onBackPressed()
        settle()
        assertEquals("65", tab.binding.heartRateLastValue.text.toString())
    }

    @Test
    fun theTabFiltersItsReadingsByTheTagsPicked() {
        val tab = heartTab(withReadings())
        tab.binding.homeGraphSpinner.performClick()
        AppStart.idle()
        val filter = tab.parentFragmentManager.fragments.first { it is FilterFragment } as FilterFragment
        filter.binding.exerciseRunning.performClick()
        filter.binding.btnDialogConfirmYes.performClick()
        settle()
        // Only the running reading passes the filter, and the button shows the count kept.
        assertEquals(listOf(110), tab.adapter!!.items.map { it.pulse })
        assertEquals(tab.getString(R.string.filtered) + " (1)", tab.binding.homeGraphSpinner.text.toString())
    }

    @Test
    fun theHistoryListsTheReadingsOpensThemAndExportsThemToTheFolderPicked() {
        val folder = PickedFolder.open()
        val tab = heartTab(withReadings())
        tab.binding.seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistoryHeartRateActivity
        assertEquals(2, history.binding.historyList.adapter!!.itemCount)
        // Row 1 is the older reading, 65 at rest.
        history.binding.historyList.tapRow(1)
        assertEquals("65", (AppStart.next() as DoneHeartRateActivity).viewBinding.pickerHeartRate.text.toString())
        history.binding.historyExport.performClick()
        // The folder picker is the next activity the app starts; the test answers it with
        // RESULT_OK and the folder.
        val picker = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        shadowOf(history).receiveResult(picker, Activity.RESULT_OK, Intent().setData(folder))
        settle()
        // single() fails unless exactly one file was written.
        val csv = PickedFolder.root.listFiles()!!.single()
        assertTrue(csv.name, csv.name.startsWith("Heart_rate_export_"))
        val rows = csv.readLines()
        assertTrue(rows.toString(), rows.any { "110" in it } && rows.any { "65" in it })
        // After writing, the export starts a share of several items.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shadowOf(AppStart.app).nextStartedActivity.action)
    }

    /** The history's filter button narrows its list to the readings of the tags picked, as the tab's filter does. */
    @Test
    fun theHistoryFiltersItsReadingsByTheTagsPicked() {
        heartTab(withReadings()).binding.seeAllHeartRate.performClick()
        AppStart.idle()
        val history = AppStart.next() as HistoryHeartRateActivity
        history.binding.historyFilterPick.performClick()
        AppStart.idle()
        val filter = history.supportFragmentManager.fragments.first { it is FilterFragment } as FilterFragment
        filter.binding.exerciseRunning.performClick()
        filter.binding.btnDialogConfirmYes.performClick()
        AppStart.idle()
        assertEquals(listOf(110), (history.binding.historyList.adapter as HeartRateAdapter).items.map { it.pulse })
    }

    @Test
    fun anInfoCardOfTheTabOpensItsArticle() {
        val tab = heartTab(withReadings())
        val title = tab.binding.recommendView.recommend1Ttitle.text.toString()
        // A non-empty title keeps the comparison from passing on two empty strings.
        assertTrue(title.isNotEmpty())
        tab.binding.recommendView.recommend1.performClick()
        AppStart.idle()
        val article = AppStart.next() as DetailInfoHeart
        assertEquals(title, article.binding!!.header1Text.text.toString())
    }

    @Test
    fun anInfoCardOfTheResultScreenOpensItsArticle() {
        heartTab(withReadings()).binding.listHome.tapRow(0)
        val result = AppStart.next() as DoneHeartRateActivity
        AppStart.idle()
        val title = result.viewBinding.recommendView.recommend2Ttitle.text.toString()
        assertTrue(title.isNotEmpty())
        result.viewBinding.recommendView.recommend2.performClick()
        AppStart.idle()
        assertEquals(title, (AppStart.next() as DetailInfoHeart).binding!!.header1Text.text.toString())
    }

    @Test
    fun theArticleListOpensTheArticleTapped() {
        val main = main()
        main.binding!!.navView.selectedItemId = R.id.navigation_information
        AppStart.idle()
        val info = main.supportFragmentManager.fragments.first { it is InformationFragment } as InformationFragment
        info.binding.insightHeartRateLayout.performClick()
        val list = AppStart.next() as InforHeartRateActivity
        // Row 2's top part opens the third article, which info_name_heart_rate_3 names.
        list.binding.infoList.tapRow(2) { (it as MultiTypeViewHolder).binding.infoTop }
        val article = AppStart.next() as DetailInfoHeart
        assertEquals(article.getString(R.string.info_name_heart_rate_3), article.binding!!.header1Text.text.toString())
    }

    /**
     * Taps the middle of the first laid-out column: down at time 0, up at 50 ms, since ACTION_UP
     * is 1.
     */
    private fun tapFirstColumn(chart: RecyclerView) {
        val column = chart.getChildAt(0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            chart.dispatchTouchEvent(MotionEvent.obtain(0, action * 50L, action, column.left + column.width / 2f, column.top + column.height / 2f, 0))
        AppStart.idle(1)
    }

    @Test
    fun aTappedColumnOfTheTabShowsItsZoneWhosePopupOpensItsArticle() {
        val tab = heartTab(withReadings())
        tapFirstColumn(tab.binding.chartColumn)
        assertEquals(View.VISIBLE, tab.binding.makerColumn.root.visibility)
        // the first column: 65 at rest, normal for a man of 40
        assertEquals(tab.getString(R.string.graph_resting_2), tab.binding.makerColumn.contentText.text.toString())
        tab.binding.makerColumn.contentLayout.performClick()
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.recordGraphTitle)!!
        assertEquals(tab.getString(R.string.graph_resting_2), title.text.toString())
        title.performClick()
        AppStart.idle()
        val article = AppStart.next() as DetailInfoHeart
        // The article is opened on the zone of the column tapped, passed under key_info_open in
        // the key_bundle extra.
        assertEquals(TagUtils.HeartRateValue.RESTING_NORMAL, article.intent.getBundleExtra("key_bundle")!!.getSerializable("key_info_open"))
    }

    @Test
    fun aTappedColumnOfTheResultScreenShowsItsZoneWhosePopupOpensItsArticle() {
        heartTab(withReadings()).binding.listHome.tapRow(0)
        val result = AppStart.next() as DoneHeartRateActivity
        AppStart.idle()
        // the history's columns, oldest first: 65 at rest, then 110 running
        assertEquals(2, result.adapter!!.itemCount)
        tapFirstColumn(result.viewBinding.chartColumn)
        assertEquals(View.VISIBLE, result.viewBinding.makerColumn.root.visibility)
        assertEquals(result.getString(R.string.graph_resting_2), result.viewBinding.makerColumn.contentText.text.toString())
        result.viewBinding.makerColumn.contentLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.recordGraphTitle)!!.performClick()
        AppStart.idle()
        val article = AppStart.next() as DetailInfoHeart
        assertEquals(TagUtils.HeartRateValue.RESTING_NORMAL, article.intent.getBundleExtra("key_bundle")!!.getSerializable("key_info_open"))
    }

    @Test
    fun theFullScreenChartDrawsAColumnAReadingWhosePopupOpensItsZonesArticle() {
        val tab = heartTab(withReadings())
        tab.binding.chartColumnFullScreen.performClick()
        AppStart.idle()
        val chart = AppStart.next() as FullScreenColumnHeartActivity
        AppStart.idle()
        assertEquals(2, chart.adapter!!.itemCount)
        tapFirstColumn(chart.binding.chartColumn)
        assertEquals(chart.getString(R.string.graph_resting_2), chart.binding.makerColumn.contentText.text.toString())
        // Here the popup's root is tapped rather than its content layout.
        chart.binding.makerColumn.root.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.recordGraphTitle)!!.performClick()
        AppStart.idle()
        val article = AppStart.next() as DetailInfoHeart
        assertEquals(TagUtils.HeartRateValue.RESTING_NORMAL, article.intent.getBundleExtra("key_bundle")!!.getSerializable("key_info_open"))
    }

    /** On the full-screen chart a reading of 128 stands at 128 on its axis, the way from 0 towards 240. */
    @Test
    fun theFullScreenChartsColumnStandsAtItsValueOnTheAxis() {
        val tab = heartTab(UserModel(userKey = "m_Bo_40", userName = "Bo").apply {
            setAge(40)
            listBlood.add(BloodModel(bloodKey = 1L, pulse = 128, timeTest = System.currentTimeMillis() - 3_600_000))
        })
        tab.binding.chartColumnFullScreen.performClick()
        AppStart.idle()
        val chart = AppStart.next() as FullScreenColumnHeartActivity
        AppStart.idle()
        // Tops in window coordinates, so the axis and the column are measured from the same
        // origin.
        fun y(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1].toFloat()
        val axis = chart.binding.normalGraph.root
        // The bottom of the axis stands for 0, and line240 marks 240.
        val zero = y(axis) + axis.height
        val top = y(axis.findViewById<View>(R.id.line240)!!)
        val column = (chart.binding.chartColumn.findViewHolderForAdapterPosition(0) as HeartRateColumnViewHolder).binding.columnLine
        // With 0 at y 1000 and 240 at y 520, 128 stands at 1000 − 480 × 128 / 240 = 744; within 2
        // px.
        assertEquals(zero - (zero - top) * 128 / 240, y(column), 2f)
    }

    @Test
    fun theRulerSetsThePulseSavedAndTheZoneShownWhenAddingOrEditing() {
        val tab = heartTab(UserModel(userKey = "m_Bo_40", userName = "Bo").apply {
            setAge(40)
            listBlood.add(BloodModel(bloodKey = 1L, pulse = 128, timeTest = System.currentTimeMillis() - 3_600_000))
        })
        tab.binding.listHome.tapRow(0) { (it as HeartRateViewHolder).binding.homeNext }
        val edit = AppStart.next() as AddNewHeartRateActivity
        settle()
        // The edit screen's ruler starts at the stored 128.
        assertEquals(128, edit.binding!!.heartRateRulerPicker.currentValue)
        edit.binding!!.heartRateRulerPicker.drag(72)
        // Dragging to 72 relabels the zone while the ruler moves.
        assertEquals(edit.getString(R.string.graph_resting_2), edit.binding!!.recordGraphTitle.text.toString())
        // a new reading saved as the ruler first shows it
        val add = addScreen(tab)
        settle()
        add.binding!!.addNewSave.performClick()
        AppStart.idle()
        val tags = add.supportFragmentManager.fragments.first { it is TagDialog } as TagDialog
        tags.binding.restSit.performClick()
        tags.binding.btnDialogConfirmYes.performClick()
        settle()
        // 128 stays since the edit was never saved; the new reading takes the ruler's starting
        // value, 30.
        assertEquals(listOf(30, 128), saved().map { it.pulse }.sorted())
    }

    @Test
    fun theStartTabsHeartCardAsksForTheCameraAsTheChooserDoes() {
        val main = main()
        // The start tab is on screen right after launch, before any tab is chosen.
        val start = main.supportFragmentManager.fragments.first { it is StartFragment } as StartFragment
        start.binding.homeHeartRate.performClick()
        AppStart.idle()
        continueAndGrantTheCamera(main)
    }
}
