/*
 * Shows the result screen after a heart-rate reading. It reads launch options from the intent
 * bundle, asks the view model to load the current reading and the history, and redraws through
 * LiveData observers. The history feeds a horizontal column chart whose adapter is built only
 * after the chart container is laid out, so history that arrives earlier is picked up from the
 * view model once the adapter exists. Share, back and reward-unlock actions each run through an ad
 * call first, and the useTopAdLayout flag picks both the header buttons and which banner view gets
 * ads.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.doneResult

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneMeasureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BlurAlgorithm
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur
import javax.inject.Inject
import unnamed.ActivityNavigator
import unnamed.AdHost
import unnamed.AdResource
import unnamed.AppUtils
import unnamed.DataRepository
import unnamed.DoneHeartRateHandler
import unnamed.DoneHeartRateViewModel
import unnamed.HeartRateColumnAdapter
import unnamed.HeartRateColumnClick
import unnamed.RecyclerItemTouchListener
import unnamed.HeartRateDialog
import unnamed.PopupDialogs
import unnamed.ReminderDialogFragment
import unnamed.hide
import unnamed.hideView
import unnamed.show

@AndroidEntryPoint
class DoneHeartRateActivity : Hilt_DoneHeartRateActivity<ActivityDoneMeasureBinding>(), AdHost {
    @Inject
    lateinit var dataRepository: DataRepository

    val viewModel: DoneHeartRateViewModel by viewModels()
    val viewBinding: ActivityDoneMeasureBinding get() = binding
    /**
     * Null until loadBackgroundChart runs; the history observer uses a safe call, so data arriving
     * before then is skipped here and submitted later from historyData.value.
     */
    var adapter: HeartRateColumnAdapter? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read from the launch bundle; 0 when the key or the whole bundle is missing.
     */
    var oldHeartRate = 0L
    private var fromEdit = false
    /**
     * Set from the application in setupViews; onAdResourceReady reads it again to choose between
     * layoutBannerNative and layoutBannerNativeNew.
     */
    @JvmField var useTopAdLayout = true
    private var extras: Bundle? = null
    private var isAdReady = false

    override fun setupListeners() {
        viewBinding?.apply {
            header.imgBack.setOnClickListener {
                onBackPressed()
            }

            // The three graph labels share one action: a full-screen ad at the info place, then
            // the share dialog from its callback.
            recordGraphTitle.setOnClickListener {
                showRewardAd(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                    shareResult()
                }
            }

            recordGraphMore.setOnClickListener {
                showRewardAd(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                    shareResult()
                }
            }

            recordGraphCurrent.setOnClickListener {
                showRewardAd(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                    shareResult()
                }
            }

            seeAll.setOnClickListener {
                gotoRecordDetail()
            }

            // RenderEffect blur needs API 31; older devices fall back to RenderScript
            val blurAlgorithm: BlurAlgorithm =
                if (Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(this@DoneHeartRateActivity)
            // Blurs the recordDetail content with radius 5, using whichever algorithm the SDK
            // check picked.
            blurView.setupWith(recordDetail, blurAlgorithm)
                .setBlurRadius(5f)

            // An empty listener makes recordDetail clickable, so taps on the blurred area are
            // consumed and do nothing.
            recordDetail.setOnClickListener {
            }
            // The overlay stays up only while the app-wide reward flag is unset and rewards are
            // enabled; a completed reward sets that flag, so the next setup takes the else branch.
            if (!MainApplication.instance.canShowReward && isRewardEnabled()) {
                blurView.show()
                btnSetReward.setOnClickListener {
                    showRewardAd(AppAdPlaceName.REWARD_ICON_INSTALL) { completed ->
                        if (completed == true) {
                            MainApplication.instance.canShowReward = true
                            blurView.hide()
                        } else {
                            showStatusText(getString(R.string.reward_failed))
                        }
                    }
                }
            } else {
                blurView.hide()
            }
        }
    }

    override fun setupData() {
        // Nulls are ignored; a user goes to the handler in mode 1 and a reading in mode 2.
        viewModel.currentUser.observe(this) { it?.let { DoneHeartRateHandler(this, 1)(it) } }
        viewModel.heartRateData.observe(this) { it?.let { DoneHeartRateHandler(this, 2)(it) } }
        viewModel.historyData.observe(this) {
            // No-op while the adapter is still null; age and sex from the view model travel with
            // the list.
            adapter?.submitData(viewModel.age, it, viewModel.isMale)
        }
    }

    override fun setupViews() {
        // A null transition lets TransitionManager use its default for the first layout changes.
        viewBinding?.rootLayout?.let { TransitionManager.beginDelayedTransition(it, null) }
        // A missing bundle leaves both options at their defaults, 0 and false.
        extras = intent?.getBundleExtra("key_bundle")
        oldHeartRate = extras?.getLong("key_old_heart_rate", 0L) ?: 0L
        fromEdit = extras?.getBoolean("key_from_edit", false) ?: false

        useTopAdLayout = MainApplication.instance?.usePrimaryLayout ?: true
        // Primary layout: addNewSave acts as back and the header option appears only as Delete
        // when editing. Otherwise the option is always shown, as Delete when editing or as Done
        // (back) for a new reading.
        if (useTopAdLayout) {
            viewBinding?.addNewSave?.show()

            viewBinding?.addNewSave?.setOnClickListener {
                onBackPressed()
            }

            if (fromEdit) {
                viewBinding?.header?.imgOption?.show()
                viewBinding?.header?.imgOption?.text = getString(R.string.txt_delete)
                viewBinding?.header?.imgOption?.setOnClickListener {
                    showDeleteDialog()
                }
            } else {
                viewBinding?.header?.imgOption?.hide()
            }
        } else {
            viewBinding?.addNewSave?.hide()
            viewBinding?.header?.imgOption?.show()

            if (fromEdit) {
                viewBinding?.header?.imgOption?.text = getString(R.string.txt_delete)
                viewBinding?.header?.imgOption?.setOnClickListener {
                    showDeleteDialog()
                }
            } else {
                viewBinding?.header?.imgOption?.text = getString(R.string.done)

                viewBinding?.header?.imgOption?.setOnClickListener {
                    onBackPressed()
                }
            }
        }

        // Deferred until after layout, so the height read in loadBackgroundChart is measured
        // rather than 0.
        viewBinding?.backgroundColumnChart?.root?.post {
            loadBackgroundChart()
        }
        // Both loads report through the LiveData observed in setupData.
        viewModel.loadBloodData()
        viewModel.loadHistory()
        viewBinding?.header?.tvScreen?.text = getString(R.string.result)

        // Cancels the notification of every stored alarm; onNewIntent repeats this when the
        // activity is reused.
        AppUtils.sharedPpInstance(this).getAllAlarms().forEach {
            AppUtils.cancelNotification(this, it.id)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        AppUtils.sharedPpInstance(this).getAllAlarms().forEach {
            AppUtils.cancelNotification(this, it.id)
        }
    }

    override fun onUserResult(rk: UserModel?) {
        // A null user is ignored.
        rk?.let { viewModel.setCurrentUser(it) }
    }

    private fun showDeleteDialog() {
        PopupDialogs.showDeleteConfirm(
            this,
            getString(R.string.confirm),
            getString(R.string.confirm_delete_record),
        ) {
            // Reads the reading at confirm time; if none is loaded, nothing is deleted.
            val heartRateModel = viewModel.heartRateData.value
            if (heartRateModel != null) {
                viewModel.deleteHeartRate(heartRateModel)
            }
        }
    }

    private fun shareResult() {
        val layout = viewBinding?.rootLayout
        // Falls back to an empty BloodModel, so the dialog still opens when no reading has loaded.
        val heartRateModel = viewModel.heartRateData.value ?: BloodModel()
        HeartRateDialog.showHeartRateDialog(
            this,
            layout,
            viewModel.classifyHeartRate(heartRateModel),
            viewModel.age,
            viewModel.isMale,
        )
    }

    /**
     * Restores the locked state, with overlay and play icon visible and progress hidden, and puts
     * the message in tvReward.
     */
    private fun showStatusText(text: String) {
        viewBinding?.blurView?.show()
        viewBinding?.icPlayReward?.show()
        viewBinding?.progressReward?.hide()
        viewBinding?.tvReward?.text = text
    }

    override fun getLegacyViewBinding(): ViewBinding = ActivityDoneMeasureBinding.inflate(LayoutInflater.from(this))

    /**
     * Two banner places are declared, but onAdResourceReady passes only
     * ANCHORED_DONE_MEASURE_BOTTOM to the layout.
     */
    override fun getBannerPlaceNames() = listOf(AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM, AppAdPlaceName.ANCHORED_REMINDER_BOTTOM)

    /**
     * The info place serves the share actions and the back place serves onBackPressed.
     */
    override fun getInterstitialPlaceNames() = listOf(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO, AppAdPlaceName.FULLSCREEN_DONE_MEASURE_BACK)

    override fun canShowBanner() = true

    override fun canShowInterstitial() = true

    override fun getDefaultItems() = listOf(AppAdPlaceName.REWARD_ICON_INSTALL)

    override fun canShowAppOpenAd() = true

    fun canShowNativeAd() = true

    /**
     * A successful resource also goes to the reminder sheet when a fragment with that tag is a
     * ReminderDialogFragment; every resource goes to the banner chosen by useTopAdLayout.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        val fm = supportFragmentManager.findFragmentByTag("ReminderBottomFragment")
        (adResource as? AdResource.Success<*>)?.let { (fm as? ReminderDialogFragment)?.showNativeAd(it) }

        (viewBinding as? ActivityDoneMeasureBinding)?.let { binding ->
            if (useTopAdLayout) {
                binding.layoutBannerNative?.setAdResource(adResource, AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM)
            } else {
                binding.layoutBannerNativeNew?.setAdResource(adResource, AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM)
            }
        }
    }

    /**
     * finish runs only from the ad callback, so the screen stays open until the back ad flow calls
     * it.
     */
    override fun onBackPressed() {
        showBlurView()
        showRewardAd(
            AppAdPlaceName.FULLSCREEN_DONE_MEASURE_BACK,
            {
                finish()
            },
        )
    }

    /** "See all": the heart-rate history. */
    fun gotoRecordDetail() = ActivityNavigator.openScreen(this, HistoryHeartRateActivity(), Bundle(), 4)

    /** The column chart of the profile's readings, its columns scaled to the chart's height. */
    fun loadBackgroundChart() {
        // The container's measured height in pixels is the adapter's scale; it is 0 if this runs
        // before layout.
        adapter = HeartRateColumnAdapter(this, viewBinding.backgroundColumnChart.root.height.toFloat())
        viewBinding.chartColumn.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.chartColumn.adapter = adapter
        // Submits history that was loaded before the adapter existed.
        viewModel.historyData.value?.let { adapter?.submitData(viewModel.age, it, viewModel.isMale) }
        // Column taps are routed through the touch listener to HeartRateColumnClick.
        viewBinding.chartColumn.addOnItemTouchListener(RecyclerItemTouchListener(this, HeartRateColumnClick(this, this)))
    }

    override fun onResume() {
        super.onResume()
        // Hides the column marker on every resume, so a marker from an earlier tap does not
        // persist.
        viewBinding?.makerColumn?.root?.hideView()
    }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
        const val DEFAULT_INDEX = 0
    }
}
