package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi1
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur

/**
 * Shows BMI, water and medicine summaries with two bar charts, and opens detail or add-new pages
 * through the host activity.
 */
class BmiFragment : BaseViewBindingFragment<FragmentBmiBinding>() {
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    val viewModel: HealthViewModel by viewModels({ requireActivity() })

    var tracker: BmiChartAdapter? = null
    var bmiHelper: BmiChartAdapter2? = null

    val handler = Handler(Looper.getMainLooper())

    var datePickerSheet: DatePickerBottomSheet? = null

    var dateSelectCallback: DateSelectCallback? = null

    override fun createBinding(): FragmentBmiBinding = FragmentBmiBinding.inflate(LayoutInflater.from(context))

    override fun getAdPlaceNames(): List<AdPlaceName> {
        return listOf(AppAdPlaceName.FULLSCREEN_HOME_ACTION)
    }

    override fun setupViews() {
        // Pads the root by the system bar insets and passes the insets on unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Posted so that it runs once the view is attached. The margin is applied only when the
        // parent is a ConstraintLayout, e.g. status bar height plus 12 dp.
        binding.rootView.post {
            val statusBarHeight = ScreenHelper.getStatusBarHeight(requireActivity())
            val layoutParams = binding.rootView.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.topMargin = statusBarHeight + 12.dp()
            }
        }

        context?.let {
            binding.blurView.apply {
                // RenderEffectBlur needs API 31 (S). Older devices fall back to RenderScriptBlur.
                setupWith(binding.rootView,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(it)
                )
                    .setBlurRadius(5f)
            }

            binding.baseLoadingView.apply {
                setupWith(binding.rootView,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(it)
                )
                    .setBlurRadius(5f)
            }

            // Throws ClassCastException if the hosting context does not implement ChartHost.
            val chartHost = it as ChartHost

            // Charts are built in a post, so tracker and bmiHelper stay null until the view has
            // been laid out.
            binding.viewGraph.post {
                tracker = BmiChartAdapter(chartHost)

                val chartView = HorizontalBarChartView(it, tracker)
                binding.viewGraph.addView(chartView)
            }

            binding.viewGraphBmi.post {
                bmiHelper = BmiChartAdapter2(chartHost)

                val chartView = HorizontalBarChartView(it, bmiHelper)
                binding.viewGraphBmi.addView(chartView)
            }

        }

        viewModel.userData.observe(viewLifecycleOwner) {
            binding.bmiRangeTv.text = "${it.bmiRange.getBmiRangeName()}"
        }

        viewModel.waterState.observe(viewLifecycleOwner) {
            val dailyPlan = viewModel.getDailyPlan()
            // The target shows 0 when there is no daily plan.
            binding.volumeWaterIntake.text =
                "${it.waterIntakeCurrent} ml / ${dailyPlan?.waterIntakeTarget ?: 0} ml"
        }

        viewModel.medicineState.observe(viewLifecycleOwner) {
            val dailyPlan = viewModel.getDailyPlan()
            binding.volumeMedicineIntake.text =
                "${it.medicineItemsCurrent} cap. / ${dailyPlan?.medicineItemsTarget ?: 0} cap."
        }

        binding.homeAddNew.setOnClickListener { openAddNewBmi(bmiModel = null) }
        // These pos values match branches in openDetailPage: 4, 5 and 7 open DetailInfoBmi with
        // pos as an argument.
        binding.seeAllHeartRate.setOnClickListener { openPageWithAd(pos = 4) }
        binding.chartColumnRangeTv.setOnClickListener { openPageWithAd(pos = 5) }
        binding.homeGraphFull.setOnClickListener { openPageWithAd(pos = 7) }

        // Hides the loading overlay after one second.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoading(isStartLoading = false)
        }, 1000)
    }

    override fun onDestroy() {
        // Drops anything still queued on this handler before the fragment goes away.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun showLoading(isStartLoading: Boolean) {
        if (isStartLoading) binding.baseLoadingView.visible()
        else binding.baseLoadingView.gone()
    }

    val selectedListener = object : DateSelectCallback {
        override fun onDateSelected(date: java.util.Date, pickType: DatePickType, showCalendar: ShowCalendar) {

        }

        override fun onDateRangeSelect(
            startDate: java.util.Date,
            endDate: java.util.Date,
            pickType: DatePickType
        ) {

        }

        override fun onTimeSelect(time: Pair<Int, Int>, pickType: DatePickType) {

        }

    }

    override fun onPause() {
        super.onPause()
        // Detaches the callback while paused, so the sheet cannot call back into an inactive
        // fragment.
        datePickerSheet?.setSelectCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Finds a sheet that may survive recreation by its tag and reattaches the callback only
        // when pickType has ordinal 1 or 2.
        datePickerSheet = parentFragmentManager.findFragmentByTag("PrimeDatePickerBottomSheet") as? DatePickerBottomSheet
        datePickerSheet?.apply {
            when(pickType.ordinal) {
                1, 2 -> setSelectCallback(dateSelectCallback)
                else -> {}
            }
        }
    }

    fun openDetailPage(pos : Int) {
        AnalyticsLogger.logEvent("bmi_reading", "eventName", "bmi_reading", null)
        // pos 0 and 2–7 open DetailInfoBmi with pos under "key_detail_page_bmi", 1 opens
        // DetailInfoBmi1 with no arguments, and any other value does nothing.
        when(pos) {
            0 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.navigateTo(DetailInfoBmi(), args = AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi"))
            }
            2 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.navigateTo(DetailInfoBmi(), args = AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi"))
            }
            3 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.navigateTo(DetailInfoBmi(), args = AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi"))
            }
            4 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.navigateTo(DetailInfoBmi(), args = AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi"))
            }
            5 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.navigateTo(DetailInfoBmi(), args = AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi"))
            }
            6 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.navigateTo(DetailInfoBmi(), args = AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi"))
            }
            7 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.navigateTo(DetailInfoBmi(), args = AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi"))
            }
            1 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.navigateTo(DetailInfoBmi1())
            }
        }
    }

    fun openPageWithAd(pos : Int) {
        // Does nothing when the fragment is detached.
        activity ?: return
        val hostActivity = getHostActivity()
        // An ad was just shown elsewhere, so open the page without showing another one
        if (hostActivity?.hasAdShown == true) {
            getHostActivity()?.hasAdShown = false
            openDetailPage(pos)
            return
        }
        (activity as? BaseAdsActivity)?.showRewardAd(
            adPlaceName = AppAdPlaceName.FULLSCREEN_HOME_ACTION,
            action = {
                openDetailPage(pos)
            })
    }

    fun openAddNewBmi(bmiModel: BmiModel?) {
        // Set so that the next openPageWithAd call skips the ad once.
        getHostActivity()?.hasAdShown = true
        val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
        mainActivity?.navigateTo(
            AddNewBmiActivity(),
            args = Bundle().apply {
                // "key_old_bmi" is present only when editing an existing reading. A null model
                // gives an empty bundle.
                bmiModel?.let {
                    putLong("key_old_bmi", bmiModel.bloodKey)
                }
            }
        )

    }

    /**
     * Null when the host is neither MainActivity nor CurrentActivity.
     */
    fun getHostActivity(): BaseAdsActivity? {
        return (activity as? MainActivity ?: activity as? CurrentActivity)
    }
}
