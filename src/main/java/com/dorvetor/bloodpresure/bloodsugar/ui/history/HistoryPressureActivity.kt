/*
 * Lists the active blood pressure readings, newest first. The list can be limited to a day range
 * passed in the launching intent or picked later in a bottom sheet. Unlike its sibling screens, it
 * creates the adapter and wires every button in setupViews. setupData only forwards userData and
 * exportSubject values, unfiltered, to HistoryPressureCallback under indexes 0 and 1. The rows
 * reload after each resume, and updateHistory reads rangePicker on every call.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.history

import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistoryPressureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import unnamed.BloodHistoryAdapter
import unnamed.CallbackDispatcher
import unnamed.DateChangeListenerHolder
import unnamed.DismissCallbackListener
import unnamed.DispatchFunction0
import unnamed.DispatchingFunction
import unnamed.HistoryPressureCallback
import androidx.viewbinding.ViewBinding
import unnamed.PostSetupRunnable
import unnamed.DatePickerBottomSheet
import unnamed.ReportViewModel

/**
 * The list of active pressure readings, optionally limited to a picked range, with CSV export to
 * a chosen folder and sharing of the written file.
 */
class HistoryPressureActivity : Hilt_HistoryPressureActivity<ActivityHistoryPressureBinding>() {
    val viewModel by viewModels<ReportViewModel>()
    var rangePicker: RangeDayPicker? = null
    var folderUri: Uri? = null
    @JvmField var pickerDialog: DatePickerBottomSheet? = null
    val pickCallback = DateChangeListenerHolder(2, this)
    /**
     * Null until setupViews runs; before then updateHistory changes no rows.
     */
    private var adapter: BloodHistoryAdapter? = null
    private val folderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(this, 22).onResult(it) }

    fun historyViewModel() = viewModel

    fun exporter() = viewModel

    override fun getLegacyViewBinding(): ViewBinding = ActivityHistoryPressureBinding.inflate(layoutInflater)

    override fun setupViews() {
        // A missing bundle or key leaves no range, so every active reading shows.
        rangePicker = intent?.getBundleExtra("key_bundle")?.getSerializable("key_range_day") as RangeDayPicker?
        adapter = BloodHistoryAdapter(this)
        // A row opens the result screen, its edit icon the add screen.
        adapter?.clickListener = { model, action -> DispatchingFunction(4, this).invoke(action == 1, model) }
        binding?.historyList?.adapter = adapter
        binding?.historyList?.layoutManager = LinearLayoutManager(this)
        binding?.historyList?.setEmptyView(binding?.emptyView)
        binding?.header?.tvScreen?.text = getString(com.dorvetor.bloodpresure.bloodsugar.R.string.blood_pressure)
        binding?.header?.imgBack?.setOnClickListener { onBackPressed() }
        binding?.historyDayPick?.setOnClickListener { showDatePicker() }
        binding?.historyExport?.setOnClickListener {
            folderLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
        }
    }

    override fun setupData() {
        // Every value is passed on as it is, null included, so the callback sees whatever userData
        // holds.
        viewModel.userData.observe(this) { HistoryPressureCallback(this, 0).invoke(it) }
        viewModel.exportSubject.observe(this) { HistoryPressureCallback(this, 1).invoke(it) }
    }

    /** The rows are loaded again on each return, so an edit or delete started from a row shows. */
    override fun onResume() {
        super.onResume()
        // Posted, so the reload runs on the main thread after onResume returns.
        binding?.root?.post(PostSetupRunnable(this, 28))
    }

    /**
     * Shows the active readings, newest first, within the picked range when there is one.
     */
    fun updateHistory(list: List<BloodModel>) {
        val range = rangePicker
        // Inactive readings never show. The range is inclusive at both ends: with start 100 and
        // end 200, a reading at 200 stays and one at 201 is dropped. Readings with equal times
        // keep their incoming order.
        adapter?.setItems(
            list.filter { it.isActive && (range == null || it.timeTest in range.start..range.end) }
                .sortedByDescending { it.timeTest }
        )
        binding?.historyList?.refreshEmptyView()
    }

    fun shareFile(uri: Uri) {
        // Forwards the uri to DispatchFunction0 under index 4, bound to this activity.
        DispatchFunction0(4, this, uri).invoke()
    }

    private fun showDatePicker() {
        // The returned sheet is kept in pickerDialog; the chosen range itself arrives through
        // pickCallback.
        pickerDialog = showRangePicker(this, pickCallback, DismissCallbackListener(this, 2))
    }
}
