/*
 * Shows blood pressure readings as a full-screen column chart, optionally limited to a
 * RangeDayPicker date range passed in the "key_bundle" extra. setupViews reads the range and
 * stretches the root to the full display height. It then picks one of three background grids from
 * the view model's lowest diastolic and highest systolic values, and queues the chart setup for
 * after layout. The view model reloads after a repository fetch and on each waterState change.
 * Each userDataLiveData update hands the in-range readings to DispatchLambda, and onDestroy clears
 * anything still queued on mainHandler.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ViewPressureBackgroundColumnFragBinding
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BloodChartAdapter
import unnamed.BloodPressureViewModel
import unnamed.DispatchLambda
import unnamed.ViewTaskRunnable
import kotlin.jvm.internal.Ref
import unnamed.MainSchedulers
import unnamed.RxSingle
import unnamed.hide
import unnamed.showView
import unnamed.displayBackgroundBitmap

@AndroidEntryPoint
class FullScreenColumnPressureActivity :
    Hilt_FullScreenColumnPressureActivity<ActivityFullColumnBinding>() {
    /**
     * Supplied through viewModels(), so it is scoped to this screen and kept across configuration
     * changes.
     */
    val bloodPressureViewModel: BloodPressureViewModel by viewModels()
    /**
     * Bound to the main looper; onDestroy drops every callback and message still queued on it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var adapter: BloodChartAdapter? = null

    fun shouldShowToolbar(): Boolean = false

    fun shouldShowAds(): Boolean = false

    /**
     * The screen's own layout, which the base screen wraps and exposes as binding.
     */
    override fun getLegacyViewBinding(): ActivityFullColumnBinding {
        return ActivityFullColumnBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupData() {
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener { finish() }
    }

    override fun setupViews() {
        @Suppress("DEPRECATION")
        val serializable = intent?.getBundleExtra("key_bundle")?.let {
            // From API 33 the typed getSerializable is used; older releases use the untyped call
            // with a safe cast, so a value of another type also gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("full_screen_range_day", RangeDayPicker::class.java)
            } else {
                it.getSerializable("full_screen_range_day") as? RangeDayPicker
            }
        }
        // Posted so the root already has layout params to copy and replace.
        binding.rootLayout.post {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Status bar height from the system dimension resource
            val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 for a missing resource, and then no status bar height is
            // added.
            val statusBarHeight =
                if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
            val height = displayMetrics.heightPixels
            binding.rootLayout.layoutParams = binding.rootLayout.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Display height plus the status bar, e.g. 2000 + 63 = 2063 px, so the layout also
                // reaches under the status bar area.
                this.height = height + statusBarHeight
            }
        }
        bloodPressureViewModel.apply {
            // Reads all data on the view model's scheduler and reloads on the main thread once
            // that finishes; a failure only prints the stack trace. The view model holds the
            // disposable.
            addDisposable(RxSingle.fromCallable { repository.getAllData() }
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    loadData()
                }, { error ->
                    error.printStackTrace()
                })
            )
            waterState.observe(this@FullScreenColumnPressureActivity) {
                bloodPressureViewModel.loadData()
            }
            // The readings within the range fill the columns.
            userDataLiveData.observe(this@FullScreenColumnPressureActivity) {
                // With no range every reading passes; otherwise timeTest must lie in start..end,
                // both ends included.
                DispatchLambda(3, this@FullScreenColumnPressureActivity, serializable).invoke(ArrayList(
                    getBloodPressureData.filter { serializable == null || it.timeTest in serializable.start..serializable.end }
                ))
            }
        }

        binding.stickyValueColumn.text = getString(R.string.systolic_value)
        // These defaults match the 40–200 grid; the branches below may widen them before the
        // posted chart setup reads them, since that lambda sees the variables as they stand when
        // it runs.
        var minRange = 40f
        var maxRange = 200f
        // The heart chart's 0–240 grid shares this layout; pressure shows one of its own three.
        binding.normalGraph.root.hide()
        // Example: lowest diastolic 35 and highest systolic 180 take the third branch, a 20–220
        // grid; 35 and 250 take the second, 20–320; 60 and 150 stay on 40–200.
        if (bloodPressureViewModel.minDiastolic >= 40 && bloodPressureViewModel.maxSystolic <= 200) {
            binding.pressure20220Graph.root.hide()
            binding.pressure20320Graph.root.hide()
            binding.pressure40200Graph.root.showView()
        } else if (bloodPressureViewModel.minDiastolic < 40 && bloodPressureViewModel.maxSystolic > 200) {
            minRange = 20f
            maxRange = 320f
            binding.pressure20220Graph.root.hide()
            binding.pressure20320Graph.root.showView()
            binding.pressure40200Graph.root.hide()
        } else if (bloodPressureViewModel.minDiastolic < 40 && bloodPressureViewModel.maxSystolic <= 200) {
            minRange = 20f
            maxRange = 220f
            binding.pressure20220Graph.root.showView()
            binding.pressure20320Graph.root.hide()
            binding.pressure40200Graph.root.hide()
        } else {
            minRange = 20f
            maxRange = 320f
            binding.pressure20220Graph.root.hide()
            binding.pressure20320Graph.root.showView()
            binding.pressure40200Graph.root.hide()
        }
        // Runs after layout so the chart has a size. Clearing first keeps repeated runs from
        // stacking background views. Posted from the root's queue after its new height above, so the
        // chart is laid out at that height before the columns and grid take it; the readings then reload.
        binding.rootLayout.post { binding.backgroundColumnChart.post {
            // Inflate the background layout
            val viewPressureBackground =
                ViewPressureBackgroundColumnFragBinding.inflate(LayoutInflater.from(this))
            // Replace the content of the chart background
            binding.backgroundColumnChart.removeAllViews() // Clear any existing views
            binding.backgroundColumnChart.addView(
                viewPressureBackground.root,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
            // Draws the background for the chosen minRange..maxRange span, after the background
            // layout has been added.
            binding.backgroundColumnChart.displayBackgroundBitmap(
                minRange,
                maxRange
            )
            // The range travels in Ref.FloatRef holders, maxRange first and minRange second.
            ViewTaskRunnable(3, this, this, Ref.FloatRef().apply { element = maxRange },
                Ref.FloatRef().apply { element = minRange }).run()
            // Reload so the userData observer runs again now that the columns and grid are in
            // place.
            bloodPressureViewModel.loadData()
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
