/*
 * Shows weight records as horizontal columns, limited to an optional day range taken from the
 * intent. The first userData emission sizes the adapter from the background view's height and
 * attaches it. Every emission then filters the records and passes them, with the range, to
 * DispatchLambda under index 5. The fetch that starts these emissions is posted on viewGraph, so
 * it begins after the layout pass.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnWeightBinding
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BmiChartAdapter2
import unnamed.ClickDispatcher
import unnamed.DispatchLambda
import unnamed.HealthViewModel
import unnamed.RecyclerItemTouchListener
import unnamed.WeightSelectListener

/**
 * Full-screen weight column chart of the profile's records, within the range passed as
 * key_filter_list_bmi (all records when null).
 */
@AndroidEntryPoint
class FullScreenWeightActivity : Hilt_FullScreenWeightActivity<ActivityFullColumnWeightBinding>() {

    val viewModel: HealthViewModel by viewModels()

    /**
     * Made once, on the first userData emission; later emissions reuse it.
     */
    var adapter: BmiChartAdapter2? = null
    val mainHandler = Handler(Looper.getMainLooper())
    private var range: RangeDayPicker? = null

    override fun getLegacyViewBinding(): ViewBinding =
        ActivityFullColumnWeightBinding.inflate(layoutInflater)

    override fun setupViews() {
        // A missing bundle or key leaves range null, which keeps every record.
        range = intent?.getBundleExtra("key_bundle")?.getSerializable("key_filter_list_bmi") as RangeDayPicker?
        binding.makerColumn.root.visibility = View.INVISIBLE
        // In right-to-left layouts the list is reversed, so the columns start from the right.
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        binding.chartColumn.setEmptyView(binding.emptyNew)
        binding.chartColumn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, isRtl)
        binding.chartColumn.addOnItemTouchListener(RecyclerItemTouchListener(this, WeightSelectListener(this, this)))
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun setupData() {
        viewModel.userData.observe(this) {
            // The background's height minus 40 dp in pixels: a height of 600 px at density 2.0
            // gives 600 − 80 = 520.
            val chartHeight = binding.backgroundColumnWeight.root.height - 40 * resources.displayMetrics.density
            // The height is only used when the adapter is created, so later size changes do not
            // reach it.
            if (adapter == null) {
                adapter = BmiChartAdapter2(this, 250, chartHeight)
                binding.chartColumn.adapter = adapter
            }
            val picked = range
            // The range is inclusive at both ends: with start 100 and end 200, a record at 200
            // stays and one at 201 is dropped.
            val list = ArrayList(viewModel.getBmiData().filter { picked == null || it.timeTest in picked.start..picked.end })
            DispatchLambda(5, this, picked).invoke(list)
        }
        binding.viewGraph.post { viewModel.fetchAllRecords() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
