/*
 * Runs the add-or-edit BMI screen. setupViews reads which record is being edited, setupListeners
 * wires every control to a BmiDialogClickListener told apart by a number, and setupData attaches
 * the observers before starting the load. The loaded data lands in userLiveData on the main
 * thread. Each change of the bmi LiveData redraws the record and both unit labels through
 * AddNewBmiUiUpdater, and updateBmi draws the BMI preview. Saving hands the chosen time and the
 * key to the ViewModel.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.addNew

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAddNewBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionFunction
import unnamed.AddNewBmiAction
import unnamed.AddNewBmiUiUpdater
import unnamed.FormatUtils
import unnamed.AddNewBmiViewModel
import unnamed.AppUtils
import unnamed.BmiDialogClickListener
import unnamed.IndexPicker
import unnamed.RxSingle
import unnamed.MainSchedulers

/**
 * Adds a height/weight record, or edits the one whose bloodKey comes as key_old_bmi in key_bundle.
 * Height and weight are picked in dialogs, each with its unit; the record keeps cm and kg.
 */
@AndroidEntryPoint
class AddNewBmiActivity : Hilt_AddNewBmiActivity<ActivityAddNewBmiBinding>() {

    val viewModel: AddNewBmiViewModel by viewModels()

    /** 0 for a new record, else the bloodKey of the edited one. */
    var selectedBloodKey: Long = 0L
    /**
     * These unit choices for the weight and height labels start in kg and cm and are passed to the
     * updaters on every bmi change.
     */
    var isWeightKg = true
    var isHeightCm = true
    /**
     * While this is true, back goes to AddNewBmiUiUpdater 0 instead of AddNewBmiAction 3.
     */
    var interceptBack = true
    var useNewBanner = true
    var skipUpdateEvent = false
    var initialFirstValue: Float? = null
    var initialSecondValue: Float? = null

    override fun getLegacyViewBinding(): ViewBinding =
        ActivityAddNewBmiBinding.inflate(layoutInflater)

    override fun setupViews() {
        // A missing intent, bundle or key all give 0, which means a new record.
        selectedBloodKey = intent?.getBundleExtra("key_bundle")?.getLong("key_old_bmi", 0L) ?: 0L
        useNewBanner = AppUtils.mainApplication.usePrimaryLayout
        binding?.headerBinding?.tvScreen?.text =
            getString(if (selectedBloodKey == 0L) R.string.new_record else R.string.edit)
        AddNewBmiAction(this, 1).run()
    }

    override fun setupListeners() {
        binding?.apply {
            pickerDataHeight.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 0))
            pickerDataWeight.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 8))
            profile.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 1))
            profileTv.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 2))
            // The number picks the action inside BmiDialogClickListener; the title and the
            // current-value line share 3, so tapping either does the same.
            recordGraphTitle.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 3))
            recordGraphCurrent.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 3))
            addNewSave.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 4))
            headerBinding.imgOption.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 5))
            headerBinding.imgBack.setOnClickListener(BmiDialogClickListener(this@AddNewBmiActivity, 7))
        }
    }

    override fun setupData() {
        // Each non-null data update goes to AddNewBmiUiUpdater 1; null values are dropped.
        viewModel.userLiveData.observe(this) { it?.let { AddNewBmiUiUpdater(this, 1).invoke(it) } }
        viewModel.bmi.observe(this) { bmi ->
            if (initialFirstValue == null && bmi != null) {
                initialFirstValue = bmi.getWeight()
                initialSecondValue = bmi.getHeight()
            }
            AddNewBmiUiUpdater(this, 2).invoke(bmi)
            AddNewBmiUiUpdater(this, 3).invoke(isWeightKg)
            AddNewBmiUiUpdater(this, 4).invoke(isHeightCm)
        }
        // getAllData runs on the ViewModel's scheduler and its result is set on the main thread;
        // an error is only printed, which leaves userLiveData unset.
        viewModel.addDisposable(
            RxSingle.fromCallable { viewModel.repository.getAllData() }
                .subscribeOn(viewModel.scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ viewModel.userLiveData.value = it }, { it.printStackTrace() })
        )
    }

    /** The profile line and the date picker only log their taps. */
    fun onItemClick() {
        AppUtils.runInBackground(unnamed.LogEventLambda("new_record_profile_click"))
    }

    /** Saves the record (both save buttons). */
    fun onProtectedClick() {
        // Falls back to the current time when the picker or its date is missing.
        val time = binding?.dateTimePicker?.date?.time ?: System.currentTimeMillis()
        viewModel.saveBmi(selectedBloodKey, time)
        skipUpdateEvent = false
        ActionFunction(this, 1).invoke()
    }

    fun hideLoading() {
        hideBlurView()
    }

    /** Preview: "Your BMI is x", the class title, its dot and its band out of 8. */
    fun updateBmi(bmi: BmiModel) {
        // Falls back to male (true) when no profile is loaded.
        val isMale = viewModel.userLiveData.value?.currentProfile?.userGenderMale ?: true
        val value = FormatUtils.formatValue(bmi.calculateBMI())
        val bold = SpannableString(value).apply { setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, value.length, 33) }
        binding?.recordGraphCurrent?.text =
            SpannableStringBuilder(getString(R.string.your_bmi_is)).append(" ").append(bold)
        // The ordinal indexes TITLES, DOTS and the eight highlight lines, so the BMI class enum
        // must keep this order with at most eight entries. For example, ordinal 2 shows
        // bmi_value_3, ic_dot_bmi_3 and only graphLine3Highlight.
        val index = bmi.getBmiValue(isMale).ordinal
        binding?.recordGraphTitle?.text = getString(TITLES[index])
        binding?.titleColor?.setImageResource(DOTS[index])
        binding?.recordGraphRBmi?.apply {
            listOf(
                graphLine1Highlight, graphLine2Highlight, graphLine3Highlight, graphLine4Highlight,
                graphLine5Highlight, graphLine6Highlight, graphLine7Highlight, graphLine8Highlight
            ).forEachIndexed { i, line -> line.visibility = if (i == index) View.VISIBLE else View.GONE }
        }
    }

    override fun onBackPressed() {
        if (interceptBack) AddNewBmiUiUpdater(this, 0).invoke(true) else AddNewBmiAction(this, 3).run()
    }

    companion object {
        val TITLES = intArrayOf(
            R.string.bmi_value_1, R.string.bmi_value_2, R.string.bmi_value_3, R.string.bmi_value_4,
            R.string.bmi_value_5, R.string.bmi_value_6, R.string.bmi_value_7, R.string.bmi_value_8
        )
        val DOTS = intArrayOf(
            R.drawable.ic_dot_bmi_1, R.drawable.ic_dot_bmi_2, R.drawable.ic_dot_bmi_3, R.drawable.ic_dot_bmi_4,
            R.drawable.ic_dot_bmi_5, R.drawable.ic_dot_bmi_6, R.drawable.ic_dot_bmi_7, R.drawable.ic_dot_bmi_8
        )
    }
}
