/*
 * Shows blood sugar readings as a list and a chart, both fed from HealthViewModel LiveData through
 * observers set in setupViews. Each time the readings or the tag filter change, filteredSugar
 * rebuilds the rows from the current data. Actions on the host screen are gated by the host
 * activity's hasAdShown flag. openAddNewSugar sets the flag to true, and showInterstitialThen then
 * skips one ad, clears the flag and logs the reading instead. Later calls show a rewarded ad
 * first.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity

class SugarFragment : BaseBindingFragment<FragmentSugarBinding>() {
    var adapter: SugarHistoryAdapter? = null
    /**
     * Created on first access to value. The store, factory and extras each come from an
     * ActivityStoreSource built with a different type number.
     */
    private val viewModel = ViewModelLazy(
        HealthViewModel::class,
        { ActivityStoreSource(this, 0)() as ViewModelStore },
        { ActivityStoreSource(this, 2)() as ViewModelProvider.Factory },
        { ActivityStoreSource(this, 1)() as CreationExtras }
    )
    /**
     * Every pending callback on this handler is removed in onDestroy.
     */
    val handler = Handler(Looper.getMainLooper())
    var chartAdapter: SugarChartAdapter? = null

    override fun getAdPlaceNames() = listOf(AppAdPlaceName.FULLSCREEN_HOME_ACTION)

    override fun createBinding() = FragmentSugarBinding.inflate(LayoutInflater.from(context))

    override fun setupViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallback(this, 10))
        binding.rootView.post(SugarFragmentTask(this, 0))
        // With no context the blur setup is skipped. API 31 and up uses the RenderEffect engine,
        // older versions the RenderScript engine built from the context.
        context?.let {
            // Attach a fresh blur controller to the blur view, blurring the root view
            val blurView = binding.blurView
            val viewRoot = binding.rootView
            val algorithm: BlurEngine =
                if (Build.VERSION.SDK_INT >= 31) RenderEffectBlurEngine() else RenderScriptBlurEngine(it)
            blurView.setupWith(viewRoot, algorithm).setBlurRadius(5f)
        }
        context?.let {
            // Same blur setup for the loading overlay
            val loadingView = binding.baseLoadingView
            val viewRoot = binding.rootView
            val algorithm: BlurEngine =
                if (Build.VERSION.SDK_INT >= 31) RenderEffectBlurEngine() else RenderScriptBlurEngine(it)
            loadingView.setupWith(viewRoot, algorithm).setBlurRadius(5f)
        }
        // Without a context the adapter stays null, and the safe calls below then wire nothing to
        // it.
        adapter = context?.let { ctx -> SugarHistoryAdapter(ctx as ContextWrapper) }
        binding.listHome.adapter = adapter
        binding.listHome.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listHome.isNestedScrollingEnabled = false

        // Both the edit flag and the model go to DispatchingFunction with type 9.
        adapter?.onItemAction = { isEdit, model -> DispatchingFunction(9, this).invoke(isEdit, model) }
        context?.let {
            binding.viewGraph.post(BloodActionTask(18, this, it))
        }
        // A null user-data emission is ignored.
        viewModel.value.userData.observe(viewLifecycleOwner) { it?.let { SugarFragmentHandler(this, 5).invoke(it) } }
        // Every data or filter change re-emits the chart and the rows with the readings of the chosen tags.
        viewModel.value.sugarState.observe(viewLifecycleOwner) { SugarFragmentHandler(this, 6).invoke(filteredSugar()) }
        // A null tag list is replaced with an empty one, which filteredSugar reads as no filter.
        viewModel.value.sugarTagState.observe(viewLifecycleOwner) { SugarFragmentHandler(this, 7).invoke(it ?: ArrayList<Any>()) }
        // This is a second observer on sugarState. Both run on every emission, in the order they
        // were registered.
        viewModel.value.sugarState.observe(viewLifecycleOwner) { SugarFragmentHandler(this, 8).invoke(filteredSugar()) }
        binding.homeAddNew.setOnClickListener(HomeClickListener(this, 3))
        binding.chartColumnFullScreen.setOnClickListener(HomeClickListener(this, 4))
        binding.seeAllHeartRate.setOnClickListener(HomeClickListener(this, 0))
        binding.homeGraphSpinner.setOnClickListener(HomeClickListener(this, 1))

        // SugarFragmentTask type 3 runs after 1 × 1000 = 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed(SugarFragmentTask(this, 3), 1
        * 1000L)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.makerColumn.root.makeInvisible()
    }

    /**
     * The analytics event is sent in the background. DetailPageTask runs 50 ms later with the
     * value and the code 28.
     */
    fun logSugarReading(sugarStateStr: Int) {
        AppUtils.runInBackground(LogEventLambda("blood_sugar_reading"))
        Handler(Looper.getMainLooper()).postDelayed(DetailPageTask(sugarStateStr, this, 28), 50)
    }

    /**
     * Returns null for any host other than MainActivity or CurrentActivity.
     */
    fun getAdsActivity(): BaseAdsActivity<*>? =
        activity as? MainActivity ?: (activity as? CurrentActivity)

    fun getViewModel() = viewModel.value

    fun showInterstitialThen(sugarStateStr: Int) {
        // Nothing happens when the fragment is not attached.
        this.activity ?: return

        // Example: after openAddNewSugar sets the flag, the first call takes the else branch and
        // logs the reading. The next call finds the flag false and shows the ad.
        val activityIsHaveShown = getAdsActivity()?.hasAdShown == true
        if (!activityIsHaveShown) {
            // When the host is not a BaseAdsActivity, nothing is shown.
            activity?.let {
                (it as? BaseAdsActivity<*>)?.showRewardAd(
                    AppAdPlaceName.FULLSCREEN_HOME_ACTION, ActionDispatcher2(
                        this, sugarStateStr,
                        28
                    )
                )
            }
        } else {
            getAdsActivity()?.hasAdShown = false
            logSugarReading(sugarStateStr)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun openAddNewSugar(sugarModel: SugarModel?) {
        // The flag is set before the host check, so it is set even when navigation does not
        // happen.
        getAdsActivity()?.hasAdShown = true

        val activity = (activity as? MainActivity) ?: (activity as? CurrentActivity)
        if (activity != null) {
            val bundle = Bundle()
            if (sugarModel != null) {
                // The key is put only when editing an existing reading. For a null model the
                // bundle has no key_old_sugar.
                bundle.putLong("key_old_sugar", sugarModel.bloodKey)
            }
            ActivityNavigator.openScreen(activity, AddNewSugarActivity(), bundle, 4)
        }

    }

    /** The readings whose tag is in the filter, or all when no tag is chosen. */
    fun filteredSugar(): ArrayList<SugarModel> {
        // Example: with tags [A], only readings whose tagSugar name maps to A are kept.
        val tags = getViewModel().sugarTagState.currentValue() as ArrayList<*>?
        val all = getViewModel().getSugarData()
        // With no tags chosen, the view model's list is returned as it is, not copied.
        return if (tags.isNullOrEmpty()) all
        else ArrayList(all.filter { tags.contains(com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.getTagSugarFromName(it.tagSugar)) })
    }

    /**
     * Shows or hides the blurred loading overlay that setupViews attached.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.baseLoadingView.showView()
        } else
            binding.baseLoadingView.hideView()
    }
}
