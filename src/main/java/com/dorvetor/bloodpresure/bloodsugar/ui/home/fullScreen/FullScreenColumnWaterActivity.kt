/*
 * Shows daily water intake as a full-screen column chart over an optional RangeDayPicker range
 * taken from "key_bundle". setupViews stores the range and subscribes to the repository, so each
 * change reloads the view model with that range. After viewGraph is laid out, it calls
 * drawDashedLineFromRightToLeft on goalLine. setupData routes userDataLiveData and profileState
 * updates to WaterColumnUpdater modes 0 and 1. refreshChart must create the horizontal
 * DrinkColumnAdapter before drawDrinkForMonth uses it to size the columns and place the goal line.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityFullColumnWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BloodPressureViewModel
import unnamed.DrinkColumnAdapter
import unnamed.MainSchedulers
import unnamed.ViewUtils
import unnamed.WaterColumnUpdater
import unnamed.drawDashedLineFromRightToLeft

@AndroidEntryPoint
class FullScreenColumnWaterActivity :
    Hilt_FullScreenColumnWaterActivity<ActivityFullColumnWaterBinding>() {
    private val bloodPressureViewModel: BloodPressureViewModel by viewModels()
    /**
     * Bound to the main looper; onDestroy drops every callback and message still queued on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Being lateinit, reading it before refreshChart has set it throws, and drawDrinkForMonth
     * reads it.
     */
    internal lateinit var adapter: DrinkColumnAdapter
    /**
     * Null when no range was passed, which is handed on to loadData as is.
     */
    var rangePicker: RangeDayPicker? = null

    fun shouldShowToolbar(): Boolean = false

    fun shouldShowAds(): Boolean = false

    override fun getLegacyViewBinding(): ViewBinding {
        return ActivityFullColumnWaterBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * User data sets the unit label, the range's days draw the columns.
     */
    override fun setupData() {
        bloodPressureViewModel.apply {
            userDataLiveData.observe(this@FullScreenColumnWaterActivity) { WaterColumnUpdater(this@FullScreenColumnWaterActivity, 0)(it) }
            profileState.observe(this@FullScreenColumnWaterActivity) { WaterColumnUpdater(this@FullScreenColumnWaterActivity, 1)(it) }
        }
    }

    override fun setupListeners() {
        binding.imgBack.setOnClickListener { finish() }
    }

    override fun setupViews() {
        @Suppress("DEPRECATION")
        val range =
            intent?.getBundleExtra("key_bundle")?.let {
                // From API 33 the typed getSerializable is used; older releases use the untyped
                // call with a safe cast, so a value of another type also gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("key_filter_list_water", RangeDayPicker::class.java)
                } else {
                    it.getSerializable("key_filter_list_water") as? RangeDayPicker
                }
            }
        rangePicker = range
        // Posted so layout params exist to copy; the root then fills its parent in both
        // directions.
        binding.root.post {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Captured once here, so every later emission reloads with this same range.
        val picker = rangePicker
        bloodPressureViewModel.apply {
            // Each repository emission reloads on the main thread; an error only prints its stack
            // trace. The view model holds the disposable.
            addDisposable(repository.observeAll()
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    loadData(picker)
                }, { error ->
                    error.printStackTrace()
                })
            )
        }
        binding.viewGraph.post {
            drawDashedLineFromRightToLeft(this, binding.goalLine)
        }
        // setOnClickListener replaces any earlier listener, so calling this again still leaves one
        // back handler.
        setupListeners()
        val target: View = binding.root
        target.post {
            @Suppress("DEPRECATION")
            target.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    /** A column adapter on the chart the first time; the range's days come through drawDrinkForMonth. */
    fun refreshChart() {
        // Only the first call builds and attaches the adapter; later calls keep the existing one.
        if (!::adapter.isInitialized) {
            adapter = DrinkColumnAdapter(this, 0f, 1, 0f, true)
            binding.chartColumn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.chartColumn.adapter = adapter
        }
    }

    /**
     * Columns scaled to the chart's height less its 40dp date band, as on the water tab; the axis
     * tops at the goal or the largest day, and the goal line stands at the goal.
     */
    fun drawDrinkForMonth(list: ArrayList<DayDrink>) {
        // Nothing is drawn until user data with water data is present.
        val water = bloodPressureViewModel.userDataLiveData.value?.waterData ?: return
        // Example: a goal of 2000 and a largest day of 2500 give a top of 2500; with an empty list
        // or only smaller days the goal is the top.
        val top = maxOf(water.realDailyGoal, list.maxOfOrNull { it.getTotalOfDay() } ?: 0f)
        // The 40dp band converted to pixels, e.g. 600 px at density 2.5 leaves 600 − 100 = 500 px
        // for the columns.
        val chartHeight = binding.backgroundColumnWater.root.height - resources.displayMetrics.density * 40f
        adapter.setDrinks(list, chartHeight, water.realDailyGoal, 0, top.toInt(), water.waterUnit)
        // The goal line sits at the height the adapter computes for the goal, so it lines up with
        // the columns' scale.
        ViewUtils.setBottomOffset(adapter.columnHeight(water.realDailyGoal), binding.goalLine)
    }

    fun isFullScreen(): Boolean {
        return true
    }

    fun keepScreenOn(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Clears anything still posted on mainHandler before the screen goes away.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
