/*
 * Shows heart-rate readings as horizontal columns scaled to the measured height of the
 * normal-range graph. The adapter can only be made once that view is laid out, so setupViews posts
 * its creation. refresh runs both from that posted block and from every userData emission. Until
 * the adapter exists, refresh changes no columns. The tag filter read from the intent stays fixed
 * for the life of the screen.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen

import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnBinding
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HealthViewModel
import unnamed.HeartRateColumnAdapter
import unnamed.HeartRateColumnClick
import unnamed.RecyclerItemTouchListener

/**
 * Full-screen heart-rate column chart. It takes an optional Tag list from the "key_bundle" extra
 * under "key_filter_list" to restrict which readings are shown (none or empty: all).
 */
@AndroidEntryPoint
class FullScreenColumnHeartActivity : Hilt_FullScreenColumnHeartActivity<ActivityFullColumnBinding>() {
    val viewModel: HealthViewModel by viewModels()
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Null until the posted layout block runs.
     */
    var adapter: HeartRateColumnAdapter? = null

    private var listFilter: List<TagUtils.Tag>? = null

    override fun getLegacyViewBinding(): ViewBinding = ActivityFullColumnBinding.inflate(layoutInflater)

    override fun setupViews() {
        @Suppress("DEPRECATION")
        listFilter = intent?.getBundleExtra("key_bundle")?.getParcelableArrayList<TagUtils.Tag>("key_filter_list")
        // As on the tab, a pulse of 240 fills the axis' height: the columns are made once it is laid out.
        binding.normalGraph.root.post {
            // The height is read after layout, since before it the view reports 0.
            adapter = HeartRateColumnAdapter(this, binding.normalGraph.root.height.toFloat())
            binding.chartColumn.adapter = adapter
            refresh()
        }
        binding.chartColumn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.chartColumn.addOnItemTouchListener(RecyclerItemTouchListener(this, HeartRateColumnClick(this, this)))
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener { finish() }
    }

    override fun setupData() {
        // An emission that arrives before the adapter exists draws nothing; the posted block calls
        // refresh again once the adapter is made.
        viewModel.userData.observe(this) { refresh() }
        viewModel.fetchAllRecords()
    }

    /** Draws the columns of the readings whose tag is in the filter. */
    fun refresh() {
        // A null or empty filter keeps every reading. Otherwise a reading stays only when its tag
        // name maps to a listed tag.
        val filter = listFilter
        val list = viewModel.getHeartRateData()
            .filter { filter.isNullOrEmpty() || TagUtils.getTagFromName(it.tag) in filter }
        adapter?.submitData(viewModel.getAge(), list, viewModel.isMaleUser())
        // Runs on every refresh, whether or not the adapter exists yet.
        hideBlurView()
    }
}
