package com.dorvetor.bloodpresure.bloodsugar.ui.doneResult

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BlurAlgorithm
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur

import javax.inject.Inject

import unnamed.AdHost
import unnamed.AdResource
import unnamed.AppUtils
import unnamed.BaseBloodActivity
import unnamed.DataManager
import unnamed.HomeViewModel
import unnamed.PopupDialogs
import unnamed.ReminderDialogFragment
import unnamed.hide
import unnamed.invisible
import unnamed.show
import unnamed.showNotch

@AndroidEntryPoint
class DoneBmiActivity : BaseBloodActivity<ActivityDoneBmiBinding>(), AdHost {

    @Inject
    lateinit var dataManager: DataManager

    private val viewModel: HomeViewModel by viewModels()

    private var extraBundle: Bundle? = null

    private var isProcessing = false
    private var fromEdit = false
    private var oldHeartRate = 0L
    private var usePrimaryLayout = true

    override fun canShowBanner(): Boolean = true
    override fun canShowAppOpenAd(): Boolean = true
    override fun isBannerAdAllowed(): Boolean = true
    override fun canShowInterstitial(): Boolean = true

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val alarms = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (alarm in alarms) {
            AppUtils.cancelNotification(this, alarm.id)
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.markerColumnBmi?.rootLayout?.invisible()
    }

    override fun getViewBinding(): ActivityDoneBmiBinding {
        return ActivityDoneBmiBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupViews() {
        viewBinding?.contentLayout?.showNotch(null)
        extraBundle = this.intent?.getBundleExtra("key_bundle")
        // Both extras fall back to defaults (0 and false) when the bundle or the key is missing,
        // so a plain launch behaves as a new entry.
        oldHeartRate = extraBundle?.getLong("key_old_heart_rate", 0L) ?: 0L
        fromEdit = extraBundle?.getBoolean("key_from_edit", false) ?: false
        // With no application instance, the primary layout is assumed.
        usePrimaryLayout = MainApplication.instance?.usePrimaryLayout ?: true
        if (usePrimaryLayout) {
            viewBinding?.addNewSave?.show()
            viewBinding?.addNewSave?.setOnClickListener {
                // When editing, the record keyed by oldHeartRate is removed before the result
                // screen opens. If the bundle had no such key, 0 is passed.
                if (fromEdit) {
                    val user = viewModel.currentUser
                    if (user != null) {
                        oldHeartRate.let {
                            viewModel.removeMeasure(user, it)
                        }
                    }
                }
                val intentDone = AppUtils.getBmiResultIntent(this)
                startActivity(intentDone)
                finish()
            }
            if (fromEdit) {
                viewBinding?.headerBinding?.imgOption?.show()
                viewBinding?.headerBinding?.imgOption?.text = getString(R.string.txt_delete)
                viewBinding?.headerBinding?.imgOption?.setOnClickListener {
                    showDeleteDialog()
                }
            } else {
                viewBinding?.headerBinding?.imgOption?.hide()
            }

        } else {
            viewBinding?.addNewSave?.hide()
            viewBinding?.headerBinding?.imgOption?.show()
            if (fromEdit) {
                viewBinding?.headerBinding?.imgOption?.text = getString(R.string.txt_delete)
                viewBinding?.headerBinding?.imgOption?.setOnClickListener {
                    showDeleteDialog()
                }
            } else {
                viewBinding?.headerBinding?.imgOption?.text = getString(R.string.done)
                viewBinding?.headerBinding?.imgOption?.setOnClickListener {
                    val intentDone = AppUtils.getBmiResultIntent(this).apply {
                        // The apply block does not change the intent. It only empties the shared
                        // record list before the result screen starts.
                        MainApplication.instance.listRecordTest.clear()
                    }
                    startActivity(intentDone)
                    finish()
                }
            }
        }

        // Posted so that it runs after layout, when the measured width is known. A width of 0
        // means the view was not measured yet, and it is left unchanged.
        viewBinding?.viewGraphBmi?.post {
            val width = viewBinding?.viewGraphBmi?.width ?: 0
            if (viewBinding?.viewGraphBmi?.width != 0) {
                viewBinding?.viewGraphBmi?.layoutParams?.apply {
                    // Widens the graph to 110% of its measured width using integer math, so 1000
                    // px becomes 1100 and 95 px becomes 104.
                    this.width = ((width * 11) / 10)
                }
            }
            viewBinding?.viewGraphBmi?.invalidate()
        }

        viewModel.loadBloodData()
        viewModel.loadHistory()
        viewBinding?.headerBinding?.tvScreen?.text = getString(R.string.result)
        // Posted so the marker column is hidden after the first layout pass. onResume then makes
        // it invisible on each later resume.
        viewBinding?.root?.post {
            viewBinding?.markerColumnBmi?.rootLayout?.hide()
        }

        // Cancels the notification of every stored alarm. onNewIntent repeats this for launches
        // that reuse the existing instance.
        val alarms = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (alarm in alarms) {
            AppUtils.cancelNotification(this, alarm.id)
        }
    }

    override fun setupListeners() {
        viewBinding?.headerBinding?.imgBack?.setOnClickListener {
            showBlurView()
            showInterstitial(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                // Calls the superclass back handling directly, so this class's onBackPressed
                // override and its interstitial are not triggered a second time.
                super.onBackPressed()
            }
        }

        viewBinding?.seeAll?.setOnClickListener {
            startActivity(AppUtils.getManageBloodPressure(this))
        }

        viewBinding?.seeAllHistory?.setOnClickListener {
            startActivity(AppUtils.getManageBloodPressure(this))
        }

        viewBinding?.let { binding ->
            val blurAlgorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                RenderEffectBlur()
            else
                RenderScriptBlur(this)
            binding.blurView.setupWith(
                binding.recordDetail,
                blurAlgorithm
            ).setBlurRadius(5F)
        }

        // Premium users go straight to the management screen. Others see an interstitial first
        // only when the remote config allows it. In every branch the clicked view is hidden just
        // before navigating.
        viewBinding?.recordDetail?.setOnClickListener {
            showResultText(getString(R.string.txt_see_more_measurement))
            if (MainApplication.instance.isPremium()) {
                it?.hide()
                startActivity(AppUtils.getManageBloodPressure(this))
            } else {
                val remoteData = getDataFromRemoteUseCase()
                if (remoteData.showInterstitial) {
                    showInterstitial(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                        it?.hide()
                        startActivity(AppUtils.getManageBloodPressure(this@DoneBmiActivity))
                    }
                } else {
                    it?.hide()
                    startActivity(AppUtils.getManageBloodPressure(this@DoneBmiActivity))
                }
            }
        }

        // The blur overlay stays visible only for non-premium users while the remote showBanner
        // flag is set.
        if (MainApplication.instance.isPremium()) {
            viewBinding?.blurView?.hide()
        } else {
            val remoteData = getDataFromRemoteUseCase()
            if (remoteData.showBanner) {
                viewBinding?.blurView?.show()
                viewBinding?.btnSetReward?.setOnClickListener {
                    showResultText(getString(R.string.txt_see_more_measurement))
                    showInterstitial(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                        viewBinding?.blurView?.hide()
                        startActivity(AppUtils.getManageBloodPressure(this))
                    }
                }
            } else {
                viewBinding?.blurView?.hide()
            }
        }
    }

    override fun setupData() {
        // Null users are ignored. Each non-null user becomes current, and its blood data and
        // history are reloaded.
        viewModel.userData.observe(this, Observer { user ->
            if (user == null) return@Observer
            viewModel.setCurrentUser(user)
            viewModel.loadBloodData()
            viewModel.loadHistory()
        })

        viewModel.bloodPressureData.observe(this@DoneBmiActivity, Observer { data ->
            val listItem = data.listItem
            // The "see all" link appears only with more than 7 items, for example at 8 but not at
            // 7.
            if (!listItem.isNullOrEmpty() && listItem.size > 7) {
                viewBinding?.seeAll?.show()
            } else {
                viewBinding?.seeAll?.hide()
            }
        })

        viewModel.loadStateData.observe(this@DoneBmiActivity, Observer {
            if (it) {
                viewBinding?.viewGraphBmi?.invalidate()
            }
        })
    }

    override fun setCurrentUser(user: UserModel?) {
        if (user == null) return
        viewModel.setCurrentUser(user)
    }

    private val handler = Handler(Looper.getMainLooper())

    private fun showDeleteDialog() {
        PopupDialogs.showDeleteConfirm(
            context = this,
            title = getString(R.string.confirm),
            message = getString(R.string.confirm_delete_record),
            callback = {
                hideGraphIcons()
                if (it) {
                    val user = viewModel.currentUser
                    if (user != null) {
                        oldHeartRate.let {
                            viewModel.removeMeasure(user, it)
                        }
                    }
                    // The shared test record list is emptied before finishing.
                    MainApplication.instance.listRecordTest.clear()
                    finish()
                }
            }
        )
    }

    private fun hideGraphIcons() {
        viewBinding?.recordGraphRBmi?.graphLine1Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine2Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine3Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine4Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine5Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine6Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine7Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine8Highlight?.hide()
    }

    private fun showResultText(text: String) {
        viewBinding?.blurView?.show()
        viewBinding?.icPlayReward?.show()
        viewBinding?.progressReward?.hide()
        viewBinding?.tvReward?.text = text
    }

    // inter ad
    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        return listOf(
            AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO,
            AppAdPlaceName.FULLSCREEN_DONE_MEASURE_BACK
        )
    }
    // end inter ad

    override fun getRewardPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.REWARD_ICON_INSTALL)
    }

    // banner ad
    override fun getAdPlaceNames(): List<AppAdPlaceName> {
        return listOf(
            AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM,
            AppAdPlaceName.ANCHORED_REMINDER_BOTTOM
        )
    }

    override fun onAdLoaded(ad: AdResource) {
        (supportFragmentManager.findFragmentByTag("ReminderBottomFragment") as? ReminderDialogFragment)
            ?.showNativeAd(ad)
        // The banner container must match the layout chosen in setupViews.
        if (usePrimaryLayout) {
            viewBinding?.layoutBannerNative?.showAd(
                ad,
                AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM
            )
        } else {
            viewBinding?.layoutBannerNativeNew?.showAd(
                ad,
                AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM
            )
        }
    }
    // end banner ad

    override fun onBackPressed() {
        showBlurView()
        showInterstitial(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_BACK) {
            // Calls super, not this override, so the interstitial callback does not start the ad
            // again in a loop.
            super.onBackPressed()
        }
    }

    companion object {
        const val KEY_DEFAULT_CODE = 0
    }
}
