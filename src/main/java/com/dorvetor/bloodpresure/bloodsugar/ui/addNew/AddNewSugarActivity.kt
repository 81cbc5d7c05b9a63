/*
 * Runs the add-or-edit sugar screen around one SugarModel held in sugarData. setupData builds that
 * model once, from a copy of the edited reading or as a new one, so changes stay off the stored
 * list until saveRecord puts the model into the profile's list. The tag dialog and the unit switch
 * change the model or the profile's unit and redraw through AddSugarActionRunnable. Every
 * sugarData change redraws the labels and the band in showReading.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.addNew

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import unnamed.ActionFunction
import unnamed.AddSugarActionRunnable
import unnamed.AppUtils
import unnamed.BloodSugarViewModel
import unnamed.SugarInputListener
import unnamed.TagSugarFragment
import unnamed.RxSingle
import unnamed.MainSchedulers

/**
 * Adds a sugar reading, or edits the one whose bloodKey comes as key_old_sugar in key_bundle.
 * The ruler counts tenths of the chosen unit; the reading is kept in mmol/L.
 */
@AndroidEntryPoint
class AddNewSugarActivity : Hilt_AddNewSugarActivity<ActivityAddNewSugarBinding>() {

    val viewModel: BloodSugarViewModel by viewModels()

    /** The reading in mmol/L. */
    var sugarValue: Float = 5f

    /** 0 for a new reading, else the bloodKey of the edited one. */
    var recordId: Long = 0L

    var askBeforeExit = true
    var showMainBanner = true

    override fun getLegacyViewBinding(): ViewBinding =
        ActivityAddNewSugarBinding.inflate(layoutInflater)

    override fun setupViews() {
        // A missing intent, bundle or key all give 0, which means a new reading.
        recordId = intent?.getBundleExtra("key_bundle")?.getLong("key_old_sugar", 0L) ?: 0L
        showMainBanner = AppUtils.mainApplication.usePrimaryLayout
        binding?.headerBinding?.tvScreen?.text =
            getString(if (recordId == 0L) R.string.new_record else R.string.edit)
        AddSugarActionRunnable(this, 3).run()
        binding?.sugarRulerPicker?.setValuePickerListener(SugarInputListener(this))
    }

    override fun setupListeners() {
        binding?.headerBinding?.imgBack?.setOnClickListener { onBackPressed() }
        binding?.heartRateValueCheck?.setOnCheckedChangeListener { _, isMmol ->
            val profile = viewModel.userData.value?.currentProfile ?: return@setOnCheckedChangeListener
            // The redraw runs only when the switch state differs from the profile's unit; the flag
            // is changed on the loaded profile.
            if (profile.unitSugar != isMmol) {
                profile.unitSugar = isMmol
                AddSugarActionRunnable(this, 1).run()
            }
        }
        binding?.tagLabel?.setOnClickListener {
            TagSugarFragment().apply {
                // With no tag set yet the dialog opens on DEFAULT, and an unknown stored tag also
                // maps to DEFAULT.
                selectedTag = TagUtils.getTagSugarFromName(viewModel.getSugarTag() ?: TagUtils.TagSugar.DEFAULT.value)
                // Picking a tag keeps the current sugarValue and only swaps the tag.
                listener = unnamed.TagSelectionListener { saveSugarValue(it.value, sugarValue) }
            }.show(supportFragmentManager, "TagSugarFragment")
        }
        binding?.saveButton?.setOnClickListener { saveRecord() }
    }

    override fun setupData() {
        viewModel.userData.observe(this) { userData ->
            if (viewModel.sugarData.value != null) return@observe
            val old = userData?.currentProfile?.listSugar?.firstOrNull { it.bloodKey == recordId }
            // copy() keeps edits off the stored reading until saveRecord; when recordId is 0 or
            // not found, a new SugarModel is used.
            val record = old?.copy() ?: SugarModel()
            sugarValue = record.getBloodSugar()
            viewModel.sugarData.value = record
            binding?.dateTimePicker?.setDefaultDate(Date(record.timeTest))
            AddSugarActionRunnable(this, 1).run()
        }
        viewModel.sugarData.observe(this) { it?.let { showReading(it) } }
        viewModel.addDisposable(
            RxSingle.fromCallable { viewModel.repository.getAllData() }
                .subscribeOn(viewModel.scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ viewModel.userData.value = it }, { it.printStackTrace() })
        )
    }

    /** Keeps the tag and the mmol/L value on the reading being edited. */
    fun saveSugarValue(tag: String, mmol: Float) {
        sugarValue = mmol
        // sugarValue is updated even when no reading is loaded yet; the tag and the model value
        // need one.
        val record = viewModel.sugarData.value ?: return
        record.tagSugar = tag
        viewModel.setBloodSugar(mmol)
    }

    /**
     * A new reading is appended; an edited one keeps its old copy inactive at the same index and
     * takes a new key, as saveBloodRecord does for pressure.
     */
    fun saveRecord() {
        val record = viewModel.sugarData.value ?: return
        val list = viewModel.userData.value?.currentProfile?.listSugar ?: return
        // The picked date overrides the reading's time; without a picker the old time stays.
        record.timeTest = binding?.dateTimePicker?.date?.time ?: record.timeTest
        val index = list.indexOfFirst { it.bloodKey == recordId }
        // Example: editing key 100 at index 2 marks that reading inactive, gives the edited copy
        // the current time as its key and inserts it at 2, which pushes the old one to 3. A key
        // that is not in the list is appended like a new reading.
        if (recordId != 0L && index >= 0) {
            list[index].isActive = false
            record.bloodKey = System.currentTimeMillis()
            list.add(index, record)
        } else {
            list.add(record)
        }
        viewModel.refreshUserData()
        ActionFunction(this, 3).invoke()
    }

    fun hideLoading() {
        hideBlurView()
    }

    /** Value label, tag name and the category header for the reading. */
    private fun showReading(record: SugarModel) {
        val isMmol = viewModel.isSugarUnit()
        binding?.tagLabel?.text = TagUtils.getTagSugarName(record.tagSugar)
        // This label follows the device locale, so it may show a comma; the range labels below
        // always use a dot.
        binding?.currentSugarLabel?.text = String.format("%.1f", record.getBloodSugar(isMmol))
        // band is the ordinal of the sugar class (0 to 3) and also indexes TITLES, COLORS, DOTS
        // and the four highlight lines, so the class must keep exactly four entries in this order.
        val band = record.getSugarValue().ordinal
        // Band limits are in mmol/L. Every tag uses 4 as the bottom of band 1, and the two tops
        // depend on the tag. For example, BEFORE_EATING uses 5.5 and 7.0, so band 1 reads "4.0 -
        // 5.5".
        val (normalTop, preTop) = when (TagUtils.getTagSugarFromName(record.tagSugar)) {
            TagUtils.TagSugar.AFTER_EATING_1H -> 7.8f to 8.5f
            TagUtils.TagSugar.AFTER_EATING_2H -> 4.7f to 7.0f
            else -> 5.5f to 7.0f
        }
        // The other unit is mmol/L times this factor, so 4, 5.5 and 7.0 become 72.1, 99.1 and
        // 126.1.
        val factor = if (isMmol) 1f else 18.0182f
        val unit = getString(if (isMmol) R.string.sugar_value else R.string.sugar_value_new)
        fun f(v: Float) = String.format(Locale.US, "%.1f", v * factor)
        binding?.recordGraphDetailLabel?.text = when (band) {
            0 -> "< ${f(4f)} $unit"
            1 -> "${f(4f)} - ${f(normalTop)} $unit"
            2 -> "${f(normalTop)} - ${f(preTop)} $unit"
            else -> "> ${f(preTop)} $unit"
        }
        binding?.recordGraphTitleLabel?.text = getString(TITLES[band])
        binding?.recordGraphTitleLabel?.setTextColor(getColor(COLORS[band]))
        binding?.recordGraphCurrentIcon?.setImageResource(DOTS[band])
        binding?.graphSugarTopBinding?.apply {
            listOf(graphLine1Highlight, graphLine2Highlight, graphLine3Highlight, graphLine4Highlight)
                .forEachIndexed { i, line -> line.visibility = if (i == band) android.view.View.VISIBLE else android.view.View.GONE }
        }
    }

    override fun onBackPressed() {
        AddSugarActionRunnable(this, 0).run()
    }

    companion object {
        val TITLES = intArrayOf(R.string.graph_sugar_value_1, R.string.graph_sugar_value_2, R.string.graph_sugar_value_3, R.string.graph_sugar_value_4)
        val COLORS = intArrayOf(R.color.colorSugar1, R.color.colorSugar2, R.color.colorSugar3, R.color.colorSugar4)
        val DOTS = intArrayOf(R.drawable.ic_dot_sugar_1, R.drawable.ic_dot_sugar_2, R.drawable.ic_dot_sugar_3, R.drawable.ic_dot_sugar_4)
    }
}
