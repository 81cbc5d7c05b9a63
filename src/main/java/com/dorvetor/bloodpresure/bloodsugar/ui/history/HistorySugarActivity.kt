/*
 * Lists sugar readings newest first, filtered by a day range picked in a bottom sheet. The file
 * also holds showRangePicker, which the BMI and pressure history screens call as well. The
 * activity reloads its rows after each resume and forwards userData and exportSubject values to
 * SugarHistoryCallback. It sends the chosen export folder to CallbackDispatcher under index 23.
 * showRangePicker builds, shows and returns the sheet, and each caller keeps it in pickerDialog
 * with its own pick callback and dismiss listener.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.history

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistorySugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CalendarFactory
import unnamed.CalendarType
import unnamed.CallbackDispatcher
import unnamed.DateChangeListenerHolder
import unnamed.DatePickerBottomSheet
import unnamed.DatePickerBuilder
import unnamed.DateValidatorConfig
import unnamed.DismissCallbackListener
import unnamed.SelectionMode
import unnamed.DispatchingFunction
import unnamed.PostSetupRunnable
import unnamed.ReportViewModel
import unnamed.SugarHistoryAdapter
import unnamed.SugarHistoryCallback

/**
 * All sugar readings of the profile, newest first, optionally within a picked day range, with CSV
 * export to a chosen folder and a share sheet.
 */
@AndroidEntryPoint
class HistorySugarActivity : Hilt_HistorySugarActivity<ActivityHistorySugarBinding>() {

    val viewModel: ReportViewModel by viewModels()

    var rangePicker: RangeDayPicker? = null
    var folderUri: Uri? = null
    @JvmField var pickerDialog: DatePickerBottomSheet? = null
    /**
     * Created once per activity and reused by every range sheet this screen opens.
     */
    val pickCallback = DateChangeListenerHolder(3, this)

    private val adapter by lazy { SugarHistoryAdapter(this) }

    /**
     * Registered while the activity is being constructed, before it starts, as the Activity Result
     * API requires.
     */
    private val folderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(this, 23).onResult(it) }

    override fun getLegacyViewBinding(): ViewBinding =
        ActivityHistorySugarBinding.inflate(layoutInflater)

    fun exporter(): ReportViewModel = viewModel

    override fun setupViews() {
        binding?.header?.tvScreen?.text = getString(R.string.blood_sugar)
        adapter.onItemAction = { isEdit, model -> DispatchingFunction(5, this).invoke(isEdit, model) }
        binding?.historyList?.layoutManager = LinearLayoutManager(this)
        binding?.historyList?.adapter = adapter
    }

    override fun setupListeners() {
        binding?.header?.imgBack?.setOnClickListener { finish() }
        binding?.historyExport?.setOnClickListener {
            folderLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
        }
        binding.historyDayPick.setOnClickListener { pickerDialog = showRangePicker(this, pickCallback, DismissCallbackListener(this, 3)) }
    }


    override fun setupData() {
        // Null userData values are skipped.
        viewModel.userData.observe(this) { it?.let { SugarHistoryCallback(this, 0).invoke(it) } }
        // Only Uri values reach the callback; anything else is dropped.
        viewModel.exportSubject.observe(this) { (it as? Uri)?.let { SugarHistoryCallback(this, 1).invoke(it) } }
    }

    /** The rows are loaded again on each return, so an edit or delete started from a row shows. */
    override fun onResume() {
        super.onResume()
        // Posted, so the reload runs on the main thread after onResume has returned.
        binding?.root?.post(PostSetupRunnable(this, 29))
    }

    /** Shows the readings inside the picked range (all when none), newest first. */
    fun updateHistory(list: List<SugarModel>) {
        val range = rangePicker
        // The range is inclusive at both ends: with start 100 and end 200, a reading at 200 shows
        // and one at 201 does not. A start later than the end shows nothing.
        val shown = list.filter { range == null || it.timeTest in range.start..range.end }
            .sortedByDescending { it.timeTest }
        // The sugar unit flag is read on every call, so a changed unit shows at the next reload.
        adapter.submitList(shown, viewModel.isSugarUnitMetric())
        binding?.emptyView?.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
    }
}

/** A day-range sheet from ten years back to twelve months ahead; the pick comes back through [pickCallback]. */
fun showRangePicker(host: AppCompatActivity, pickCallback: DateChangeListenerHolder, onDismiss: DismissCallbackListener): DatePickerBottomSheet {
    // Three separate calendars are used, so moving the two bounds never changes today. The
    // builder's calendar takes its locale from today.
    val today = CalendarFactory.create(CalendarType.CIVIL)
    val minDate = CalendarFactory.create(CalendarType.CIVIL)
    minDate.set(1, minDate.get(1) - 10)
    val maxDate = CalendarFactory.create(CalendarType.CIVIL)
    maxDate.set(2, maxDate.get(2) + 12)
    // The chosen range is delivered to pickCallback, which the caller owns and reuses.
    val builder = DatePickerBuilder(
        SelectionMode.RANGE_START,
        CalendarFactory.createWithLocale(CalendarType.CIVIL, today.locale),
        pickCallback
    )
    builder.minPossibleDate(minDate)
    builder.maxPossibleDate(maxDate)
    builder.applyConfig(DateValidatorConfig(6))
    val sheet = builder.build()
    // The sheet is shown under a fixed tag on the host's fragment manager, and the dismiss
    // listener is attached right after.
    sheet.show(host.supportFragmentManager, "PrimeDatePickerBottomSheet")
    sheet.setOnDismissListener(onDismiss)
    return sheet
}
