/*
 * Shows the heart-rate tab: a list of readings filtered by the chosen tags, a column chart, and
 * two blurred views, one of them the loading overlay. setupViews wires everything once the binding
 * exists. Observers on the activity-scoped HealthViewModel hand the filtered readings to
 * HeartRateStateHandler modes 5 and 6, and the tag list to mode 7. openAddScreen sets the host's
 * hasAdShown flag, and the next showAdThenAction clears it and skips its reward ad once; otherwise
 * the ad's callback runs trackReadingEvent.
 */
package unnamed

import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import unnamed.DetailPageTask as IndexedRunnable
import unnamed.FragmentClickListener as HeartRateClickListener
import unnamed.HeartRateActionHandler as HeartRateStateHandler
import unnamed.HeartRateFragmentDismissTask as HeartRateRunnable
import kotlin.math.roundToInt

class HeartRateFragment : BaseBindingFragment<FragmentHeartRateBinding>() {
	/**
	 * Only the full-screen home-action placement is declared here, and showAdThenAction requests
	 * that same placement.
	 */
	override fun getAdPlaceNames() = listOf(AppAdPlaceName.FULLSCREEN_HOME_ACTION)

	var adapter: HeartRateAdapter? = null
	var helper: HeartRateColumnAdapter? = null

	// View model scoped to the hosting activity
	val viewModelLazy = lazy { ViewModelProvider(requireActivity())[HealthViewModel::class.java] }
	/**
	 * Pending work posted on this handler is cleared in onDestroy.
	 */
	val handler = Handler(Looper.getMainLooper())

	/**
	 * Reading this resolves the lazy provider, so it needs an attached activity.
	 */
	val viewModel: HealthViewModel
		get() = viewModelLazy.value as HealthViewModel

	/**
	 * Null when the host is neither MainActivity nor CurrentActivity, and then the ad flag is
	 * never read or set.
	 */
	val adsActivity: BaseAdsActivity<*>?
		get() = (activity as? MainActivity) ?: (activity as? CurrentActivity)

	override fun createBinding(): FragmentHeartRateBinding =
		FragmentHeartRateBinding.inflate(LayoutInflater.from(requireContext()))

	override fun setupViews() {
		ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
			// The list scrolls below the status bar and the 58dp header.
			val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
			// With a 24px status bar at density 2.0 this gives 24 + 116 = 140px of top padding.
			binding.containerScroll.updatePadding(top = top + (58f * resources.displayMetrics.density).roundToInt())
			insets
		}

		// Posted on the root view, so task mode 0 runs on the main thread after setupViews
		// returns.
		binding.rootView.post(HeartRateRunnable(this, 0))

		// RenderEffect blur from API 31, RenderScript blur below
		context?.let { ctx ->
			val blurView = binding.blurView
			val viewRoot = binding.rootView
			val algorithm: BlurEngine =
				if (Build.VERSION.SDK_INT >= 31) RenderEffectBlurEngine() else RenderScriptBlurEngine(ctx)
			// The view's current controller is destroyed before the new one takes its place; the
			// new one blurs rootView behind blurView at radius 5.
			blurView.blurController.destroy()
			val controller = ViewBlurController(blurView, viewRoot, blurView.overlayColor, algorithm)
			blurView.blurController = controller
			controller.radius = 5.0f
		}
		context?.let { ctx ->
			val blurView = binding.baseLoadingView
			val viewRoot = binding.rootView
			val algorithm: BlurEngine =
				if (Build.VERSION.SDK_INT >= 31) RenderEffectBlurEngine() else RenderScriptBlurEngine(ctx)
			blurView.blurController.destroy()
			val controller = ViewBlurController(blurView, viewRoot, blurView.overlayColor, algorithm)
			blurView.blurController = controller
			controller.radius = 5.0f
		}

		// Null without a context; the list then has no adapter and item clicks are never wired.
		adapter = context?.let { HeartRateAdapter(it as ContextWrapper) }
		binding.listHome.adapter = adapter
		binding.listHome.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		AdViewUtils.applyListStyle(binding.listHome)
		// The arrow edits the reading; the row opens its result.
		adapter?.onItemClick = { model, code ->
			if (code == 1) openAddScreen(model)
			else activity?.let {
				// Request code 4, with the reading's key and key_from_edit set to true.
				ActivityNavigator.openScreen(it, DoneHeartRateActivity(), Bundle().apply {
					putLong("key_old_heart_rate", model.bloodKey)
					putBoolean("key_from_edit", true)
				}, 4)
			}
		}

		context?.let { ctx ->
			binding.backgroundColumn.root.post {
				// Posted so the chart box has been laid out; before layout its height is still 0,
				// and the column adapter is built from that height.
				helper = HeartRateColumnAdapter(ctx, binding.backgroundColumn.root.height.toFloat())
				binding.chartColumn.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
				binding.chartColumn.adapter = helper
				binding.chartColumn.addOnItemTouchListener(RecyclerItemTouchListener(ctx, HeartRateColumnClick(this, AppContext(ctx, this))))
			}
		}

		// Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
		// Every data or filter change re-emits the summary and the rows with the readings of the
		// chosen tags.
		viewModel.heartRateListState.observe(viewLifecycleOwner) { HeartRateStateHandler(this, 5)(filteredHeartRates()) }

		// Both observers fire on every change of the list state, each with a freshly filtered
		// copy.
		viewModel.heartRateListState.observe(viewLifecycleOwner) { HeartRateStateHandler(this, 6)(filteredHeartRates()) }

		// The host's reload after a reading is added elsewhere.
		viewModel.heartRateState.observe(viewLifecycleOwner) { viewModel.heartRateListState.value = it }

		// A null tag list is passed on as empty, which filteredHeartRates treats as no filter.
		viewModel.refreshState.observe(viewLifecycleOwner) { HeartRateStateHandler(this, 7)(it ?: ArrayList<TagUtils.Tag>()) }

		// Listener modes 0 to 3 serve the add button, the full-screen chart, see-all and the graph
		// spinner.
		binding.homeAddNew.setOnClickListener(HeartRateClickListener(this, 0))

		binding.chartColumnFullScreen.setOnClickListener(HeartRateClickListener(this, 1))

		binding.seeAllHeartRate.setOnClickListener(HeartRateClickListener(this, 2))

		binding.homeGraphSpinner.setOnClickListener(HeartRateClickListener(this, 3))

		// Task mode 3 runs once, one second after setup.
		Handler(Looper.getMainLooper()).postDelayed(HeartRateRunnable(this, 3), 1000L)
	}

	override fun onDestroy() {
		// Drops every callback and message still queued on the shared handler before the fragment
		// goes away.
		handler.removeCallbacksAndMessages(null)
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()

		// Hides the chart marker each time the tab comes back to the front.
		binding.makerColumn.root.hideView()
	}

	fun trackReadingEvent(index: Int) {
		// The event is logged off the main thread; 50 ms later task 23 runs with the same index.
		AppUtils.runInBackground(LogEventLambda("heart_rate_reading"))
		Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(index, this, 23), 50L)
	}

	/**
	 * Does nothing when the fragment is detached, or when the host is not a BaseAdsActivity and
	 * the flag is unset.
	 */
	fun showAdThenAction(index: Int) {
		if (activity != null) {
			when {
				// A set flag is consumed here: it is cleared and the action runs without a reward
				// ad.
				adsActivity?.hasAdShown == true -> {
					adsActivity?.hasAdShown = false
					trackReadingEvent(index)
				}

				activity is BaseAdsActivity<*> -> {
					(activity as? BaseAdsActivity<*>)?.showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION) { trackReadingEvent(index) }
				}
			}
		}
	}

	fun openAddScreen(model: BloodModel?) {
		// Set before navigating, so the next showAdThenAction skips its ad once.
		adsActivity?.hasAdShown = true
		(activity as? MainActivity ?: activity as? CurrentActivity)?.let {
			ActivityNavigator.openScreen(it, AddNewHeartRateActivity(), Bundle().apply {
				// A null model leaves the bundle empty, which opens the screen for a new reading;
				// otherwise the key selects the reading to edit.
				model?.let { putLong("key_old_heart_rate", it.bloodKey) }
			}, 4)
		}
	}

	/** The readings whose tag is among the filter tags; all when none is chosen. */
	fun filteredHeartRates(): ArrayList<BloodModel> {
		// Holds TagUtils.Tag values; each reading's tag name is mapped through getTagFromName
		// before the check, so a filter of one tag keeps only the readings whose name maps to it.
		val tags = viewModel.refreshState.value as ArrayList<*>?
		val all = viewModel.getHeartRateData()
		return if (tags.isNullOrEmpty()) all else ArrayList(all.filter { tags.contains(TagUtils.getTagFromName(it.tag)) })
	}

	/**
	 * The loading overlay is shown for true and hidden for false.
	 */
	fun setLoading(loading: Boolean) {
		if (loading) {
			binding.baseLoadingView.show()
			return
		}
		binding.baseLoadingView.hide()
	}
}
