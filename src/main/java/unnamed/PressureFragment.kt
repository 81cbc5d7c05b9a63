/*
 * Builds the pressure tab from two view models. The activity-wide HealthViewModel supplies user
 * data, the day range and sync state. A fragment-scoped BloodPressureViewModel turns the sorted
 * readings into chart data. setupViews first wires adapters, clicks and the pager, then registers
 * observers tied to the view's lifecycle, and each LiveData update goes through a
 * PressureCaseFunction kind. Click, callback and deferred-task classes call back into the public
 * members here, and the ones that may run late check isSafe before touching the binding.
 * openAddNewPressure sets the host's hasAdShown flag, which RecommendClickListener reads and
 * clears to skip its reward ad once.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentPressureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.github.mikephil.charting.data.LineDataSet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The home pressure tab: header cards, the latest reading, the line and column charts with their
 * range filter, see-all, add, recommended articles and the reminder.
 */
class PressureFragment : BaseBindingFragment<FragmentPressureBinding>() {
    /**
     * Scoped to the host activity, so the activity and its other fragments share this instance;
     * because it is lazy, the fragment must be attached the first time it is used.
     */
    val viewModel: HealthViewModel by lazy { ViewModelProvider(requireActivity())[HealthViewModel::class.java] }
    /**
     * A second name for the same activity-scoped instance, not a separate view model.
     */
    val homeViewModel: HealthViewModel get() = viewModel
    /**
     * Scoped to this fragment, so chart data is kept apart from the activity's model and lives
     * only as long as the fragment.
     */
    private val chartViewModel: BloodPressureViewModel by lazy { ViewModelProvider(this)[BloodPressureViewModel::class.java] }
    /**
     * Main-thread handler; onDestroy clears its pending posts.
     */
    val handler = Handler(Looper.getMainLooper())
    var homeAdapter: BloodHistoryAdapter? = null
    var renderer: BloodChartAdapter? = null
    var pagerAdapter: HomeHeaderPagerAdapter? = null
    var pagerMediator: PagerMediator? = null
    @JvmField var datePicker: DatePickerBottomSheet? = null
    var isChartReady = false
    /**
     * The user-data observer tests this against 4: while it holds 4, every user-data update
     * re-applies the current day range to the labels.
     */
    var selectedRange = 4

    /**
     * Pairs the header pager with its last selected page, which the page callback in setupViews
     * writes.
     */
    class PagerMediator(val viewPager: ViewPager2) {
        var position = 0
    }

    override fun createBinding() = FragmentPressureBinding.inflate(LayoutInflater.from(context))

    /**
     * Views and adapters are set up before any observer is registered, because LiveData hands an
     * observer its current value as soon as the view's lifecycle is active, and the handlers write
     * into these adapters.
     */
    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallback(this, 2))
        homeAdapter = BloodHistoryAdapter(requireActivity())
        // The latest reading opens its result, its edit icon the add screen.
        homeAdapter?.clickListener = { model, action -> if (action == 1) openAddNewPressure(model) else openDonePressure(model) }
        binding.listHomeView.adapter = homeAdapter
        binding.listHomeView.layoutManager = LinearLayoutManager(context)

        pagerAdapter = HomeHeaderPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // Both page callbacks run on every page change: the HomeUiCallback one and the one below
        // that records the position.
        binding.viewPager.registerOnPageChangeCallback(HomeUiCallback(this, 5))
        pagerMediator = PagerMediator(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerMediator?.position = position
            }
        })

        binding.chartSwitchButton.setOnClickListener(PressureClickListener(this, 0))
        binding.chartColumnSwitchButton.setOnClickListener(PressureClickListener(this, 1))
        binding.homeAddNewLayout.setOnClickListener(PressureClickListener(this, 2))
        binding.chartFullScreenButton.setOnClickListener(PressureClickListener(this, 3))
        binding.chartColumnFullScreenButton.setOnClickListener(PressureClickListener(this, 4))
        binding.seeAllPressureText.setOnClickListener(PressureClickListener(this, 5))
        binding.homeDatePickText.setOnClickListener(PressureClickListener(this, 6))
        binding.reminderViewBinding.reminderAddView.setOnClickListener(PressureClickListener(this, 15))
        // The labels are looked up once, in the current locale, and handed to the column filter's
        // listener in this order.
        val labels = listOf(
            getString(R.string.filter_week), getString(R.string.filter_month), getString(R.string.filter_all_time), getString(R.string.filter_pick_time)
        )
        binding.homeDatePickColumnText.setOnClickListener { MultiActionClickListener(10, this, labels).onClick(it) }

        // The extremes are read once here and boxed in refs that the posted task receives.
        val max = Ref.FloatRef().apply { element = viewModel.getMaxSystolic().toFloat() }
        val min = Ref.FloatRef().apply { element = viewModel.getMinDiastolic().toFloat() }
        // Posted to the chart, so it runs on the main thread once the chart is attached, after
        // setupViews has returned.
        binding.chart.post(ViewTaskRunnable(6, this, requireActivity(), max, min))

        // These observers use the view's lifecycle, so they stop when the view is destroyed and
        // are added again with the next view.
        viewModel.managerData.observe(viewLifecycleOwner) { PressureCaseFunction(this, 2).invoke(it) }
        viewModel.autoSync.observe(viewLifecycleOwner) { PressureCaseFunction(this, 10).invoke(it) }
        viewModel.dayRangeState.observe(viewLifecycleOwner) { PressureCaseFunction(this, 11).invoke(it) }
        viewModel.userData.observe(viewLifecycleOwner) { data ->
            data as UserDataModel
            PressureCaseFunction(this, 7).invoke(data)
            // Until a time filter is picked, the range labels name the picked range, or the readings' span.
            if (selectedRange == 4) PressureCaseFunction(this, 11).invoke(viewModel.dayRangeState.value)
            // Newest reading first. sortedByDescending builds a new list and keeps readings with
            // equal timestamps in their original order, so the model's own list is left as it was.
            val readings = ArrayList(data.bloodPressureData.sortedByDescending { it.timeTest })
            PressureCaseFunction(this, 8).invoke(readings)
            // The chart model publishes its result on pressureData, which the observer below
            // renders.
            chartViewModel.loadPressureChart(readings)
        }
        chartViewModel.pressureData.observe(viewLifecycleOwner) { PressureCaseFunction(this, 9).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Any column marker left open before leaving the screen is hidden on return.
        binding.makerColumnBinding.root.hide()
    }

    override fun onDestroy() {
        // Drops every pending post of this handler, so none of them runs on a destroyed fragment.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Work that arrives late checks this before touching the binding: the fragment must be added,
     * have its activity and still own a view.
     */
    fun isSafe() = isAdded && activity != null && view != null

    /**
     * Only these two hosts qualify; under any other host this returns null, and the navigation and
     * ad calls that go through it do nothing.
     */
    fun getAdsActivity(): BaseAdsActivity<*>? = activity as? MainActivity ?: (activity as? CurrentActivity)

    /**
     * Shows the line chart or the column chart; user picks are kept by the caller.
     */
    fun setGraphVisible(line: Boolean, user: Boolean) {
        // After each call exactly one of the two chart layouts is visible.
        if (line) {
            binding.homeGraphLayout.showView()
            binding.homeGraphColumnLayout.hideView()
        } else {
            binding.homeGraphLayout.hideView()
            binding.homeGraphColumnLayout.showView()
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) binding.baseLoadingBlurView.showView() else binding.baseLoadingBlurView.hideView()
    }

    /**
     * Feeds the column chart with the active readings and picks its background scale.
     */
    fun updateRangeLines(list: List<BloodModel>) {
        // The scale comes from the view model's overall extremes, not from the readings in the
        // list. A lowest diastolic of 50 with a highest systolic of 180 picks 40 to 200; 35 with
        // 190 picks 20 to 220; any highest systolic above 200 picks 20 to 320.
        val min = viewModel.getMinDiastolic()
        val max = viewModel.getMaxSystolic()
        // All three scales are hidden first, so only the chosen one shows.
        binding.graphColumnPressure40200.root.hideView()
        binding.graphColumnPressure20220.root.hideView()
        binding.graphColumnPressure20320.root.hideView()
        val (bottom, top) = when {
            min >= 40 && max <= 200 -> binding.graphColumnPressure40200.root.showView().let { 40f to 200f }
            min < 40 && max <= 200 -> binding.graphColumnPressure20220.root.showView().let { 20f to 220f }
            else -> binding.graphColumnPressure20320.root.showView().let { 20f to 320f }
        }
        // Only active readings reach the renderer, in a new list; nothing happens while no
        // renderer is set.
        renderer?.updateItems(ArrayList(list.filter { it.isActive }), bottom, top)
    }

    /**
     * The diastolic and systolic lines differ only in label and colour.
     */
    fun createMainDataSet(list: ArrayList<EntryModel>): LineDataSet =
        buildLineDataSet(requireContext(), list, "diastolic", ColorRes.color2)

    fun createSecondaryDataSet(list: ArrayList<EntryModel>): LineDataSet =
        buildLineDataSet(requireContext(), list, "systolic", ColorRes.color5)

    fun showDatePicker() {
        // Three separate calendars are created, so moving the two bounds leaves today untouched;
        // the picker's own calendar takes today's locale.
        val today = CalendarFactory.create(CalendarType.CIVIL)
        val minDate = CalendarFactory.create(CalendarType.CIVIL)
        minDate.set(1, minDate.get(1) - 10)
        val maxDate = CalendarFactory.create(CalendarType.CIVIL)
        maxDate.set(2, maxDate.get(2) + 12)
        val builder = DatePickerBuilder(
            SelectionMode.RANGE_START,
            CalendarFactory.createWithLocale(CalendarType.CIVIL, today.locale),
            DateChangeListenerHolder(5, this)
        )
        builder.minPossibleDate(minDate)
        builder.maxPossibleDate(maxDate)
        builder.applyConfig(DateValidatorConfig(6))
        // The sheet is kept in datePicker so other code can reach it after it is shown.
        datePicker = builder.build()
        datePicker?.show(parentFragmentManager, "PrimeDatePickerBottomSheet")
        // The dismiss listener is set after show, on the same sheet.
        datePicker?.setOnDismissListener(DismissCallbackListener(this, 7))
    }

    fun trackPressureEvent(index: Int) {
        // The analytics write runs on an IO worker, so the click does not wait for it; the detail
        // task runs 50 ms later on the main thread.
        AppUtils.launchIoWork { AnalyticsLogger.logEvent("blood_pressure_reading") }
        Handler(Looper.getMainLooper()).postDelayed(DetailPageTask(index, this, 25), 50)
    }

    fun openAddNewPressure(model: BloodModel?) {
        // Set before the screen opens, so the next recommended-article click on this tab skips its
        // reward ad once and clears the flag.
        getAdsActivity()?.hasAdShown = true
        getAdsActivity()?.let {
            ActivityNavigator.openScreen(it, AddNewPressureActivity(), Bundle().apply {
                // Only an existing reading passes its key; with a null model the add screen gets
                // an empty bundle and starts a new reading.
                model?.let { putLong("key_old_blood", model.bloodKey) }
            }, 4)
        }
    }

    private fun openDonePressure(model: BloodModel) {
        getAdsActivity()?.let {
            ActivityNavigator.openScreen(it, com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity(), Bundle().apply {
                // The reading's key travels under key_old_heart_rate, together with the edit flag.
                putLong("key_old_heart_rate", model.bloodKey)
                putBoolean("key_from_edit", true)
            }, 4)
        }
    }
}

/**
 * A picked day range as its chart label, "dd/MM/yyyy - dd/MM/yyyy".
 */
fun formatRange(start: Date, end: Date): String {
    // A new formatter is made on each call, so no formatter instance is shared between threads.
    // Locale.US keeps the digits Western, and day and month are zero-padded, so each half is ten
    // characters long.
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    return format.format(start) + " - " + format.format(end)
}
