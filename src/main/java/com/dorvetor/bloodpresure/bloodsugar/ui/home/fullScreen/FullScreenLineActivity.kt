/*
 * Draws the systolic and diastolic pressure lines in an immersive full-screen window. Each
 * userDataLiveData emission asks the view model to build chart data from its pressure readings.
 * Each pressureData emission goes to DispatchLambda under index 4, together with the range read in
 * setupViews. buildSysDataSet and buildDiaDataSet give the two lines their labels and colors.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullLineBinding
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.github.mikephil.charting.data.LineDataSet
import unnamed.BloodPressureViewModel
import unnamed.ColorRes
import unnamed.DispatchLambda
import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel
import unnamed.PostSetupRunnable
import unnamed.buildLineDataSet

/**
 * Full-screen pressure line chart. The window comes from "full_screen_mode_show" (0 week, 1
 * month, 2 all, 3 picked range in "full_screen_range_day").
 */
class FullScreenLineActivity : Hilt_FullScreenLineActivity<ActivityFullLineBinding>() {
    /**
     * Lazy, so the view model is only fetched from the activity's store on first use.
     */
    val viewModelDelegate = lazy { ViewModelProvider(this)[BloodPressureViewModel::class.java] }
    val viewModel: BloodPressureViewModel get() = viewModelDelegate.value
    var dataLoaded = false
    var rangeIndex = 0
    private var range: RangeDayPicker? = null

    override fun getLegacyViewBinding(): ActivityFullLineBinding =
        ActivityFullLineBinding.inflate(LayoutInflater.from(this))

    override fun setupData() {
        viewModel.userDataLiveData.observe(this) { viewModel.loadPressureChart(viewModel.getBloodPressureData) }
        // A new DispatchLambda is built on every emission, so it reads the range field as it
        // stands at that moment.
        viewModel.pressureData.observe(this) { DispatchLambda(4, this, range).invoke(it) }
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener { finish() }
    }

    override fun setupViews() {
        val bundle = intent?.getBundleExtra("key_bundle")
        // Without a bundle, rangeIndex is 0.
        rangeIndex = bundle?.getInt("full_screen_mode_show", 0) ?: 0
        // Safe cast: a missing value, or one of another type, leaves range null.
        range = bundle?.getSerializable("full_screen_range_day") as? RangeDayPicker
        binding.root.post(PostSetupRunnable(this, 25))
        @Suppress("DEPRECATION")
        binding.root.post {
            // Applied after layout. With the sticky flag, bars the user swipes into view hide
            // again on their own.
            binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    fun refreshChart() {
        // Asks the view model to load its data again.
        viewModel.loadData()
    }

    fun buildDiaDataSet(list: ArrayList<EntryModel>): LineDataSet =
        buildLineDataSet(this, list, "diastolic", ColorRes.color2)

    fun buildSysDataSet(list: ArrayList<EntryModel>): LineDataSet =
        buildLineDataSet(this, list, "systolic", ColorRes.color5)
}
