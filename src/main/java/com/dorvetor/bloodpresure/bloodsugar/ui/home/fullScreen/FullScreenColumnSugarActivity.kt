/*
 * Shows blood sugar readings as a full-screen column chart, optionally narrowed to a list of sugar
 * tags. setupViews stores the tag filter and stretches clContent to the display height. It also
 * picks 15 or 36 as the scale top and, after layout, runs RunnableTask and refetches records.
 * setupData observes userData: SugarColumnUpdater mode 0 gets the user data, and mode 1 gets the
 * filtered readings once the chart background has been laid out.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnSugarBinding
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HealthViewModel
import unnamed.RunnableTask
import unnamed.SugarChartAdapter
import unnamed.SugarColumnUpdater

/**
 * Full-screen blood sugar column chart. It takes an optional TagSugar list from the "key_bundle"
 * extra under "key_filter_list_sugar" to restrict which readings are shown.
 */
@AndroidEntryPoint
class FullScreenColumnSugarActivity :
    Hilt_FullScreenColumnSugarActivity<ActivityFullColumnSugarBinding>() {
    /**
     * Supplied through viewModels(), so it is scoped to this screen and kept across configuration
     * changes.
     */
    val viewModel: HealthViewModel by viewModels()
    val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var adapter: SugarChartAdapter? = null

    /**
     * Set in setupViews and read on every userData callback, so each update uses whatever filter
     * is stored at that moment.
     */
    private var listFilter: ArrayList<TagUtils.TagSugar>? = null

    override fun getLegacyViewBinding(): ViewBinding {
        return ActivityFullColumnSugarBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Any user data change redraws the labels and the chart.
     */
    override fun setupData() {
        viewModel.apply {
            userData.observe(this@FullScreenColumnSugarActivity) {
                // A null value ends the callback, so neither updater runs for it.
                val userData = it as UserDataModel? ?: return@observe
                SugarColumnUpdater(this@FullScreenColumnSugarActivity, 0).invoke(userData)
                // Copied to a local so the smart cast to a non-null list holds inside the filter
                // lambda.
                val filter = listFilter
                // A null or empty list shows every reading.
                val list = if (filter.isNullOrEmpty()) getSugarData()
                else getSugarData().filter { sugar -> filter.any { tag -> tag.value == sugar.tagSugar } }
                // Deferred until the chart background has been laid out. A reading is kept when
                // its tagSugar equals the value of any tag in the filter; e.g. a filter of two
                // tags keeps readings carrying either one.
                binding.backgroundColumnCHart.post {
                    SugarColumnUpdater(this@FullScreenColumnSugarActivity, 1).invoke(ArrayList(list))
                }
            }
        }
        // Starts the record load whose results arrive through userData.
        viewModel.fetchAllRecords()
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener { finish() }
    }

    fun onDataLoaded() {
        hideBlurView()
    }

    override fun setupViews() {
        @Suppress("DEPRECATION")
        val listFilter =
            intent?.getBundleExtra("key_bundle")?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed lookup is used; older releases use the generic one.
                    it.getParcelableArrayList("key_filter_list_sugar", TagUtils.TagSugar::class.java)
                } else {
                    it.getParcelableArrayList<TagUtils.TagSugar>("key_filter_list_sugar")
                }
            }
        this.listFilter = listFilter
        // Logs the filter size, or null when no list was passed.
        Log.e("debug_tag", "listFilter: ${listFilter?.size}")
        binding.clContent.post {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Status bar height from the system dimension resource
            val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
            val height = displayMetrics.heightPixels
            binding.clContent.layoutParams = binding.clContent.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Display height plus the status bar, e.g. 2000 + 63 = 2063 px, so the content
                // also reaches under the status bar area.
                this.height = height + statusBarHeight
            }
        }
        // Example: a highest reading of 12.4 gives a 15 top, 15.0 still gives 15, and 15.1 gives
        // 36.
        val maxRange = if (viewModel.getMaxBloodSugar() <= 15f) 15 else 36
        // Runs after layout so the background has a size for the column heights. Posted from the root's queue after
        // its new height above, so the chart is laid out at that height before the columns take it; the readings then reload.
        binding.clContent.post { binding.backgroundColumnCHart.post {
            RunnableTask(this, this, maxRange).run()
            // Refetch so the userData observer redraws the columns on the scale RunnableTask has
            // just been given.
            viewModel.fetchAllRecords()
        } }
        val target: View = binding.root
        // Posted so the immersive, hide-navigation and full-screen flags are applied to the root
        // once it is attached.
        target.post {
            @Suppress("DEPRECATION")
            target.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    fun isFullScreen(): Boolean {
        return true
    }

    fun keepScreenOn(): Boolean {
        return true
    }

    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
