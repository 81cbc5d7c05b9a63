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
import com.dorvetor.bloodpresure.bloodsugar.databinding.ViewSugarBackgroundColumFragBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BloodPressureViewModel
import unnamed.MainSchedulers
import unnamed.SugarChartAdapter
import unnamed.hide
import unnamed.show

/**
 * Full-screen blood sugar column chart. It takes an optional UserData list from the "key_bundle"
 * extra under "key_filter_list_sugar" to restrict which entries are shown.
 */
@AndroidEntryPoint
class FullScreenColumnSugarActivity :
    ABaseActivity<ActivityFullColumnSugarBinding>() {
    private val bloodPressureViewModel: BloodPressureViewModel by viewModels()
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: ActivityFullColumnSugarBinding

    private lateinit var adapter: SugarChartAdapter

    override fun shouldShowToolbar(): Boolean = false

    override fun shouldShowAds(): Boolean = false

    /**
     * Keeps the binding in a field because the other overrides read it; touching the lateinit
     * field before this runs throws.
     */
    override fun inflateBinding(): ActivityFullColumnSugarBinding {
        binding = ActivityFullColumnSugarBinding.inflate(LayoutInflater.from(this))
        return binding
    }

    /**
     * Any user data change or delete reloads the chart.
     */
    override fun observeData() {
        bloodPressureViewModel.apply {
            userDataLiveData.observe(this@FullScreenColumnSugarActivity) {
                bloodPressureViewModel.loadData()
            }
            deleteState.observe(this@FullScreenColumnSugarActivity) {
                bloodPressureViewModel.loadData()
            }
        }
    }

    override fun setupClickListeners() {
        binding.backImage.setOnClickListener { finish() }
    }

    override fun setupContent() {
        @Suppress("DEPRECATION")
        val listFilter =
            intent?.getBundleExtra("key_bundle")?.let {
                // API 33+ uses the typed getParcelableArrayList. The older untyped call is
                // deprecated, hence the suppression.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList("key_filter_list_sugar", UserData::class.java)
                } else {
                    it.getParcelableArrayList<UserData>("key_filter_list_sugar")
                }
            }
        Log.e("debug_tag", "listFilter: ${listFilter?.size}")
        binding.rootLayout.post {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Status bar height from the system dimension resource
            val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
            val height = displayMetrics.heightPixels
            binding.rootLayout.layoutParams = binding.rootLayout.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = height + statusBarHeight
            }
        }
        bloodPressureViewModel.apply {
            addDisposable(repository.observeAll()
                .subscribeOn(scheduler)
                .observeOn(MainSchedulers.mainThread())
                .subscribe({ list ->
                    if (!listFilter.isNullOrEmpty()) {
                        // Only the slot keys matter. Repository entries are kept when their slot
                        // appears in the passed list, and duplicate slots collapse to one key. A
                        // null or empty list shows every entry.
                        val userDataMap = listFilter.groupBy { it.slot }
                        val userDataByDay = list.filter { it.slot in userDataMap.keys }
                        setUserData(userDataByDay)
                    } else {
                        setUserData(list)
                    }
                }, { error ->
                    error.printStackTrace()
                })
            )
        }
        // Loads once right away rather than waiting for the first emission.
        bloodPressureViewModel.loadData()
        viewBinding?.stickyValue?.text = getString(R.string.pulse_value)
        // Y-axis top is 15 when the highest sugar is at most 15, else 36. E.g. 12.4 gives 0–15 and
        // 15.1 gives 0–36.
        val maxRange = if (bloodPressureViewModel.getMaxBloodSugar() <= 15f) {
            binding.column15Chart.root.show()
            binding.column35Chart.root.hide()
            15
        } else {
            binding.column15Chart.root.hide()
            binding.column35Chart.root.show()
            36
        }
        // Runs after layout so the background has a size. Clearing first keeps repeated runs from
        // stacking views.
        binding.backgroundLayout.post {
            // Inflate the background layout
            val viewPressureBackground =
                ViewSugarBackgroundColumFragBinding.inflate(LayoutInflater.from(this))
            // Replace the content of the chart background
            binding.backgroundLayout.removeAllViews() // Clear any existing views
            binding.backgroundLayout.addView(
                viewPressureBackground.root,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
            binding.backgroundLayout.displayBackgroundBitmap(
                0f,
                maxRange.toFloat()
            )
        }
        setupClickListeners()
        val target: View = binding.root
        target.post {
            @Suppress("DEPRECATION")
            target.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun keepScreenOn(): Boolean {
        return true
    }

    /**
     * Drops every pending callback and message on mainHandler so none runs after the activity is
     * gone.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
