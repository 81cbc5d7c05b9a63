/*
 * Shows BMI and weight column charts for the records in a view model scoped to the activity,
 * limited to a picked day range, and sends clicks to the detail pages or the add screen.
 * setupViews wires everything. It applies insets and the top margin, sets up two blur overlays,
 * and builds both charts in view posts once the layout has sizes. It then observes userData and
 * dayRangeState, which feed BmiFragmentCallbacks together with filteredBmi, and attaches the click
 * dispatchers. The hasAdShown flag on the host activity links two calls: openAddNewBmi sets it,
 * and the next openPageWithAd clears it and skips its ad.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.bloodpresure.bloodsugar.model.RangeDayPicker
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

class BmiFragment : BaseViewBindingFragment<FragmentBmiBinding>() {
    /**
     * The owner is the activity, so this view model and its picked range are shared with every
     * fragment of that activity and outlive this fragment's view.
     */
    val viewModel: HealthViewModel by viewModels({ requireActivity() })

    /**
     * The BMI and weight chart adapters are null until the posts in setupViews run, so any code
     * that reaches them earlier has to allow for null.
     */
    var tracker: BmiChartAdapter? = null
    var bmiHelper: BmiChartAdapter2? = null

    /**
     * onDestroy removes every pending callback and message of this handler.
     */
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var datePickerSheet: DatePickerBottomSheet? = null

    var selectedListener: DateChangeListenerHolder? = null

    /** The range pick of the BMI chart comes back here (DateSelectionAction holder kind 0). */
    val pickerListener = DateChangeListenerHolder(0, this)

    /**
     * This is read again on every access, so it is null while detached or when the activity is
     * neither MainActivity nor CurrentActivity.
     */
    val hostActivity: BaseAdsActivity<*>?
        get() = getHostActivity()

    override fun createBinding(): FragmentBmiBinding = FragmentBmiBinding.inflate(LayoutInflater.from(context))

    override fun getAdPlaceNames(): List<AdPlaceName> {
        return listOf(AppAdPlaceName.FULLSCREEN_HOME_ACTION)
    }

    override fun setupViews() {
        // The root gets the system bar sizes as padding, and the insets are returned as they are
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The post runs after layout, and the activity check drops it if the fragment was detached
        // meanwhile.
        binding.rootView.post {
            activity ?: return@post
            // The status bar height comes from the platform dimension resource and is 0 when that
            // resource does not exist.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
            val layoutParams = binding.rootView.layoutParams
            // The margin is only set when the parent is a ConstraintLayout; it is the status bar
            // height plus 12 dp converted by dpToPx.
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.topMargin = statusBarHeight + requireContext().dpToPx(12f)
            }
        }

        // The blur views and charts are only set up while a context is attached, and `it` is that
        // context.
        context?.let {
            // Android 12 (S) and newer blur with RenderEffectBlur, older versions with
            // RenderScriptBlur. Both overlays use a radius of 5.
            binding.blurView.apply {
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

            // Charts are built in a post, so tracker and bmiHelper stay null until the view has
            // been laid out: the BMI columns on chartColumnBmi, the weight columns on chartColumn.
            binding.viewGraphBmi.post {
                activity ?: return@post
                // The column area is the background height minus 40 dp. For example, a 600 px
                // background at density 2.5 gives 600 − 100 = 500 px.
                tracker = BmiChartAdapter(it, binding.backgroundColumnBmi.root.height - 40 * resources.displayMetrics.density)
                binding.chartColumnBmi.adapter = tracker
                binding.chartColumnBmi.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                // The context is cast to AppContext, so the host context has to be one. Kind 1
                // marks taps on the BMI chart and kind 0 taps on the weight chart.
                binding.chartColumnBmi.addOnItemTouchListener(RecyclerItemTouchListener(it, BmiColumnClick(this, it as AppContext, 1)))
            }

            binding.viewGraph.post {
                activity ?: return@post
                // The height is worked out as for the BMI chart, from the weight background minus
                // 40 dp.
                bmiHelper = BmiChartAdapter2(it, 250, binding.backgroundColumnWeight.root.height - 40 * resources.displayMetrics.density)
                binding.chartColumn.adapter = bmiHelper
                binding.chartColumn.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                binding.chartColumn.addOnItemTouchListener(RecyclerItemTouchListener(it, BmiColumnClick(this, it as AppContext, 0)))
                // The records arrive before the charts exist, so they are drawn again now.
                BmiFragmentCallbacks(this, 5).invoke(filteredBmi())
            }

        }

        // Null user data is ignored. Otherwise it goes to callback kind 4, then the filtered
        // records go to kind 5.
        viewModel.userData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            BmiFragmentCallbacks(this, 4).invoke(it)
            BmiFragmentCallbacks(this, 5).invoke(filteredBmi())
        }

        // A picked range relabels the chart and draws it again with the records inside it.
        viewModel.dayRangeState.observe(viewLifecycleOwner) {
            BmiFragmentCallbacks(this, 6).invoke(it)
            BmiFragmentCallbacks(this, 5).invoke(filteredBmi())
        }

        // Each clickable view gets its own dispatcher kind, 0 to 4, and the action for each kind
        // lives in ClickListenerDispatcher.
        binding.homeAddNew.setOnClickListener(ClickListenerDispatcher(this, 0))
        binding.seeAllHeartRate.setOnClickListener(ClickListenerDispatcher(this, 1))
        binding.chartColumnRangeTv.setOnClickListener(ClickListenerDispatcher(this, 2))
        binding.homeGraphFull.setOnClickListener(ClickListenerDispatcher(this, 3))
        binding.reminderView.reminderAddView.setOnClickListener(ClickListenerDispatcher(this, 4))

        // One second after setup the loading overlay is hidden, whatever state it was in.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoading(isStartLoading = false)
        }, 1000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun showLoading(isStartLoading: Boolean) {
        if (isStartLoading) binding.baseLoadingView.visible()
        else binding.baseLoadingView.gone()
    }

    /** The loading overlay on (true) or off. */
    fun setToggled(isOn: Boolean) = showLoading(isOn)

    /** Sets the picked day range (null: all records); the charts and the label follow it. */
    fun update(range: RangeDayPicker?) {
        // The dayRangeState observer in setupViews then redraws the charts, so callers don't need
        // to.
        viewModel.dayRangeState.value = range
    }

    /** The records inside the picked range, newest first, or all when none is picked. */
    fun filteredBmi(): ArrayList<BmiModel> {
        // The bounds are inclusive. With start 1000 and end 2000, a record at 2000 is kept and one
        // at 2001 is dropped. The order from getBmiData is kept.
        val range = viewModel.dayRangeState.value as RangeDayPicker?
        return ArrayList(viewModel.getBmiData().filter { range == null || it.timeTest in range.start..range.end })
    }

    /**
     * This is false while detached or when the activity is not a BaseAdsActivity, so clicks are
     * then refused.
     */
    fun canHandleClick(): Boolean = (activity as? BaseAdsActivity<*>)?.isDebounceElapsed() ?: false

    /**
     * The event is logged on every call, even for a pos outside 0 to 7, where nothing opens.
     * Positions 0 and 2 to 7 open DetailInfoBmi with pos bundled under "key_detail_page_bmi", and
     * 1 opens DetailInfoBmi1 with no bundle.
     */
    fun openDetailPage(pos : Int) {
        AnalyticsLogger.logEvent("bmi_reading", "eventName", "bmi_reading", null)
        when(pos) {
            0 -> {
                // Nothing opens unless the activity is MainActivity or CurrentActivity.
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.let { ActivityNavigator.openScreen(it, DetailInfoBmi(), AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi")) }
            }
            2 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.let { ActivityNavigator.openScreen(it, DetailInfoBmi(), AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi")) }
            }
            3 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.let { ActivityNavigator.openScreen(it, DetailInfoBmi(), AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi")) }
            }
            4 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.let { ActivityNavigator.openScreen(it, DetailInfoBmi(), AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi")) }
            }
            5 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.let { ActivityNavigator.openScreen(it, DetailInfoBmi(), AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi")) }
            }
            6 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.let { ActivityNavigator.openScreen(it, DetailInfoBmi(), AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi")) }
            }
            7 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.let { ActivityNavigator.openScreen(it, DetailInfoBmi(), AnalyticsLogger.bundleOf(pos, "key_detail_page_bmi")) }
            }
            1 -> {
                val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
                mainActivity?.let { ActivityNavigator.openScreen(it, DetailInfoBmi1()) }
            }
        }
    }

    /**
     * With the flag unset, the page opens from the reward ad's callback. Nothing opens if the
     * activity is not a BaseAdsActivity.
     */
    fun openPageWithAd(pos : Int) {
        activity ?: return
        val hostActivity = getHostActivity()
        // An ad was just shown elsewhere, so open the page without showing another one
        if (hostActivity?.hasAdShown == true) {
            // The flag is cleared so that the next call shows the ad again.
            getHostActivity()?.hasAdShown = false
            openDetailPage(pos)
            return
        }
        (activity as? BaseAdsActivity<*>)?.showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION) {
            openDetailPage(pos)
        }
    }

    /**
     * Setting hasAdShown here makes the next openPageWithAd skip its ad. A null model sends an
     * empty bundle; otherwise its bloodKey goes under "key_old_bmi".
     */
    fun openAddNewBmi(bmiModel: BmiModel?) {
        getHostActivity()?.hasAdShown = true
        val mainActivity = activity as? MainActivity ?: activity as? CurrentActivity
        if (mainActivity != null) ActivityNavigator.openScreen(
            mainActivity,
            AddNewBmiActivity(),
            Bundle().apply {
                bmiModel?.let {
                    putLong("key_old_bmi", bmiModel.bloodKey)
                }
            }
        )

    }

    /**
     * The hostActivity property already compiles to a JVM getter named getHostActivity, so this
     * function needs another JVM name to avoid a clash.
     */
    @JvmName("hostActivityOf")
    fun getHostActivity(): BaseAdsActivity<*>? {
        return (activity as? MainActivity ?: activity as? CurrentActivity)
    }
}
