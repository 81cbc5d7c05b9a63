/*
 * Lists the profile's height and weight records, newest first, and reloads them after each resume.
 * The records can be limited to a day range picked in a bottom sheet. setupViews attaches the
 * adapter and routes row actions to DispatchingFunction. setupListeners wires the back, export and
 * range buttons. setupData passes userData and exportSubject values to HistoryBmiCallback under
 * indexes 0 and 1. updateHistory reads rangePicker each time it runs, so a new range takes effect
 * at the next reload.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.history

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistoryBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher
import unnamed.DateChangeListenerHolder
import unnamed.DatePickerBottomSheet
import unnamed.DismissCallbackListener
import unnamed.DispatchingFunction
import unnamed.PostSetupRunnable
import unnamed.ReportViewModel
import unnamed.BmiHistoryAdapter
import unnamed.HistoryBmiCallback

/**
 * All height and weight records of the profile, newest first, optionally within a picked day range, with CSV
 * export to a chosen folder and a share sheet.
 */
@AndroidEntryPoint
class HistoryBmiActivity : Hilt_HistoryBmiActivity<ActivityHistoryBmiBinding>() {

    val viewModel: ReportViewModel by viewModels()

    /**
     * Null means no range, so updateHistory shows every record.
     */
    var rangePicker: RangeDayPicker? = null
    var folderUri: Uri? = null
    @JvmField var pickerDialog: DatePickerBottomSheet? = null
    /**
     * One listener for the whole activity, handed to every range sheet this screen opens.
     */
    val pickCallback = DateChangeListenerHolder(1, this)

    private val adapter by lazy { BmiHistoryAdapter(this) }

    /**
     * Registered while the activity is being constructed, before it starts, as
     * registerForActivityResult requires. The result of the folder pick goes to CallbackDispatcher
     * under index 20.
     */
    private val folderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(this, 20).onResult(it) }

    override fun getLegacyViewBinding(): ViewBinding =
        ActivityHistoryBmiBinding.inflate(layoutInflater)

    fun exporter(): ReportViewModel = viewModel

    override fun setupViews() {
        binding?.headerView?.tvScreen?.text = getString(R.string.weight)
        adapter.onItemAction = { isEdit, model -> DispatchingFunction(2, this).invoke(isEdit, model) }
        binding?.listHistory?.layoutManager = LinearLayoutManager(this)
        binding?.listHistory?.adapter = adapter
    }

    override fun setupListeners() {
        binding?.headerView?.imgBack?.setOnClickListener { finish() }
        binding?.historyExport?.setOnClickListener {
            folderLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
        }
        binding.historyDayPick.setOnClickListener { pickerDialog = showRangePicker(this, pickCallback, DismissCallbackListener(this, 1)) }
    }


    override fun setupData() {
        // Null userData values are skipped.
        viewModel.userData.observe(this) { it?.let { HistoryBmiCallback(this, 0).invoke(it) } }
        // Only Uri values reach the callback; any other value is dropped.
        viewModel.exportSubject.observe(this) { (it as? Uri)?.let { HistoryBmiCallback(this, 1).invoke(it) } }
    }

    /** The rows are loaded again on each return, so an edit or delete started from a row shows. */
    override fun onResume() {
        super.onResume()
        // Posted, so the reload runs on the main thread after onResume has returned.
        binding?.root?.post(PostSetupRunnable(this, 26))
    }

    /** Shows the records inside the picked range (all when none), newest first. */
    fun updateHistory(list: List<BmiModel>) {
        val range = rangePicker
        // The range is inclusive at both ends: with start 100 and end 200, a record at 200 shows
        // and one at 201 does not. A start after the end shows nothing. Records with equal times
        // keep their incoming order.
        val shown = list.filter { range == null || it.timeTest in range.start..range.end }
            .sortedByDescending { it.timeTest }
        // The unit and gender flags are read on every call, so a changed setting shows at the next
        // reload.
        adapter.submitList(shown, viewModel.isWeightUnitMetric(), viewModel.isUserMale())
        binding?.emptyView?.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
    }
}
