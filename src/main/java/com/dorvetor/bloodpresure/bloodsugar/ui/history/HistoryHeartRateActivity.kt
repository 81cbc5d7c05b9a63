/*
 * Lists the profile's heart-rate readings and lets the user narrow them by tag through
 * FilterFragment. The chosen tags live in viewModel.refreshSubject, not in the activity.
 * updateHistory reads them each time userData emits and each time the filter changes. setupData
 * attaches the userData and exportSubject observers and then asks the view model to refresh.
 * Export starts with a folder pick, and its result goes to CallbackDispatcher under index 21.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistoryHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher
import unnamed.DispatchFunction0
import unnamed.DispatchingFunction
import unnamed.FilterFragment
import unnamed.HeartRateAdapter
import unnamed.ReportViewModel

/**
 * All heart-rate readings of the profile, newest first, with CSV export to a chosen folder and a
 * share sheet. A row opens its result; its arrow opens it for editing. The filter button narrows the
 * list to the tags picked in the tab's filter dialog; they are kept as the view model's refreshSubject.
 */
@AndroidEntryPoint
class HistoryHeartRateActivity : Hilt_HistoryHeartRateActivity<ActivityHistoryHeartRateBinding>() {

    val viewModel: ReportViewModel by viewModels()

    var folderUri: Uri? = null

    private val adapter by lazy { HeartRateAdapter(this) }

    /**
     * Created while the activity is being constructed, before it starts, as the Activity Result
     * API requires.
     */
    private val folderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 21))

    override fun getLegacyViewBinding(): ViewBinding =
        ActivityHistoryHeartRateBinding.inflate(layoutInflater)

    fun exporter(): ReportViewModel = viewModel

    /**
     * Returns the same view model instance as exporter.
     */
    fun historyViewModel(): ReportViewModel = viewModel

    override fun setupViews() {
        binding.header.tvScreen.text = getString(R.string.heart_rate)
        // Click code 1 becomes true and any other code becomes false before the pair goes to
        // DispatchingFunction under index 3.
        adapter.onItemClick = { model, code -> DispatchingFunction(3, this).invoke(code == 1, model) }
        binding.historyList.layoutManager = LinearLayoutManager(this)
        binding.historyList.adapter = adapter
    }

    override fun setupListeners() {
        binding.header.imgBack.setOnClickListener { finish() }
        binding.historyExport.setOnClickListener {
            folderLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
        }
        binding.historyFilterPick.setOnClickListener {
            // Each press builds a new dialog. Its onChange maps the picked readings to tags and
            // drops names that map to no tag, then removes duplicates. For example, readings
            // tagged A, A and B leave the filter [A, B]. A reset or an empty pick leaves an empty
            // filter, which shows every reading.
            val dialog = FilterFragment()
            dialog.arguments = Bundle().apply {
                // The current tags go in so the dialog opens with them already picked; an empty
                // list is sent when none are set.
                putParcelableArrayList("key_filter", viewModel.refreshSubject.value ?: arrayListOf())
                putParcelableArrayList("key_list_data", viewModel.getHeartRateData())
            }
            // The readings of the tags picked come back (null on reset); their tags become the filter.
            dialog.onChange = { picked ->
                viewModel.refreshSubject.value = ArrayList(picked.orEmpty().mapNotNull { TagUtils.getTagFromName(it.tag) }.distinct())
                dialog.dismiss()
                (viewModel.userData.value as? UserDataModel)?.let { updateHistory(it) }
            }
            dialog.show(supportFragmentManager, "FilterDialogFragment")
        }
    }

    override fun setupData() {
        viewModel.userData.observe(this) { (it as? UserDataModel)?.let { data -> updateHistory(data) } }
        viewModel.exportSubject.observe(this) { (it as? Uri)?.let { uri -> DispatchFunction0(3, this, uri).invoke() } }
        // Called only after both observers are attached.
        viewModel.refreshRepository()
    }

    private fun updateHistory(data: UserDataModel) {
        // Without a profile, the adapter gets age 0 and male.
        adapter.age = data.currentProfile?.age ?: 0
        adapter.isMale = data.currentProfile?.userGenderMale ?: true
        // The adapter's list is cleared and refilled in place, then redrawn in full with
        // notifyDataSetChanged.
        adapter.items.clear()
        val tags = viewModel.refreshSubject.value
        // A null or empty tag list means no filter. Otherwise a reading shows only when its tag
        // name maps to one of the chosen tags.
        adapter.items.addAll(data.heartRateData.filter { tags.isNullOrEmpty() || TagUtils.getTagFromName(it.tag) in tags })
        adapter.notifyDataSetChanged()
        binding.emptyView.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }
}
