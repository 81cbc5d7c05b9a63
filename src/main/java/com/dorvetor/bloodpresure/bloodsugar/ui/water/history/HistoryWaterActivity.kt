/*
 * Shows the water history list filtered by an optional day range. setupViews wires back and the
 * range picker to HistoryDatePickerClickListener instances and attaches the lazily built adapter.
 * setupData observes the user data and passes its waterData to a SwitchingCallback, then asks the
 * view model to reload. updateHistory is the step that filters, flattens and sorts the days into
 * the adapter. rangePicker and pickerDialog carry the picked range and the open sheet between the
 * picker classes and this screen.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.water.history

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistoryWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DateChangeListenerHolder
import unnamed.DatePickerBottomSheet
import unnamed.HistoryDatePickerClickListener
import unnamed.SwitchingCallback
import unnamed.WaterDrinkAdapter
import unnamed.WaterViewModel

/** The drinks of the profile, newest first, within a picked day range (all days without one). */
@AndroidEntryPoint
class HistoryWaterActivity : Hilt_HistoryWaterActivity<ActivityHistoryWaterBinding>() {

    val viewModel: WaterViewModel by viewModels()
    /**
     * Null means no range, so updateHistory keeps every day.
     */
    var rangePicker: RangeDayPicker? = null
    /**
     * Read-only alias of rangePicker.
     */
    val rangeDayPicker get() = rangePicker
    @JvmField var pickerDialog: DatePickerBottomSheet? = null
    /**
     * Alias over pickerDialog; reading or writing either name touches the same field.
     */
    var datePicker: DatePickerBottomSheet?
        get() = pickerDialog
        set(value) { pickerDialog = value }
    /**
     * Built once per activity and kept for the picker to report date changes through.
     */
    val pickCallback = DateChangeListenerHolder(4, this)
    /**
     * Lazy, so the adapter is built on first access in setupViews and the same instance is reused
     * by updateHistory.
     */
    private val adapter by lazy { WaterDrinkAdapter(this, true, false) }

    override fun getLegacyViewBinding(): ViewBinding = ActivityHistoryWaterBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.header.tvScreen.text = getString(R.string.drink_water)
        binding.header.imgBack.setOnClickListener(HistoryDatePickerClickListener(this, 0))
        binding.historyDayPick.setOnClickListener(HistoryDatePickerClickListener(this, 1))
        binding.historyList.layoutManager = LinearLayoutManager(this)
        binding.historyList.adapter = adapter
    }

    override fun setupData() {
        viewModel.userData.observe(this) { (it as UserDataModel?)?.let { data -> SwitchingCallback(this, 8)(data.waterData) } }
        // The observer is attached before the reload, so the reloaded data reaches updateHistory
        // through it.
        viewModel.reloadMeasurements()
    }

    /** Lists the drinks of the days inside the picked range, newest first. */
    fun updateHistory(days: List<DayDrink>) {
        // Copied to a local so the filter lambda sees one value for the whole pass.
        val range = rangePicker
        // Both ends of the range are included. With no range every day passes.
        val drinks = days.filter { range == null || it.dayDrink in range.start..range.end }
            .flatMap { it.listDrink }.sortedByDescending { it.timeDrink }
        // The unit flag is read fresh on each update, so a unit change shows on the next update.
        adapter.updateItems(drinks, viewModel.isWaterUnitMl())
        // The empty view follows the filtered result, not the raw days, so a range with no drinks
        // shows it too.
        binding.emptyView.visibility = if (drinks.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Static field for Java callers, starting at 0 and shared across instances.
         */
        @JvmField
        var staticState = 0
    }
}
