/*
 * Shows one saved BMI record with its chart. It reads a record key and an edit flag from the
 * launching intent's bundle, then sets up the header buttons for one of two layouts. After
 * `viewModel.loadUserData()` fills `userData`, the observer in `setupData` finds the record by
 * `bloodKey`, hands it to `BmiResultTask`, and posts the chart redraw. Non-premium users see the
 * detail behind a blur with a reward button. Delete deactivates the record and saves, and back
 * shows a full-screen ad before finishing.
 */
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

import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity

import unnamed.AdResource
import unnamed.AppUtils
import unnamed.BmiChartAdapter
import unnamed.BmiResultTask
import unnamed.DoneBmiClickListener
import unnamed.HomeViewModel
import unnamed.TaskRunnable
import unnamed.hideView
import unnamed.PopupDialogs
import unnamed.ReminderDialogFragment
import unnamed.hide
import unnamed.show
import unnamed.showNotch

@AndroidEntryPoint
class DoneBmiActivity : Hilt_DoneBmiActivity<ActivityDoneBmiBinding>() {

    /**
     * Holds the `userData` LiveData. `loadUserData` in `setupViews` fills it, and the observer
     * registered in `setupData` reads it.
     */
    val viewModel: HomeViewModel by viewModels()

    val viewBinding: ActivityDoneBmiBinding
        get() = binding

    /** The record shown, found by its bloodKey (key_old_heart_rate). */
    var bmiResult: BmiModel? = null
    /**
     * Stays null until `viewGraphBmi` has been laid out, because its height argument needs
     * measured views.
     */
    var adapter: BmiChartAdapter? = null
    @JvmField var detailExpanded = false

    private var extraBundle: Bundle? = null

    private var isProcessing = false
    private var fromEdit = false
    /**
     * Falls back to 0 when the bundle or key is missing. Then the lookup matches only a record
     * whose `bloodKey` is 0.
     */
    private var oldHeartRate = 0L
    /**
     * Read once in `setupViews`. It also decides which banner container `onAdResourceReady` fills.
     */
    private var usePrimaryLayout = true

    override fun canShowBanner(): Boolean = true
    override fun isBannerAdAllowed(): Boolean = true
    override fun canShowInterstitial(): Boolean = true

    /**
     * The new intent itself is not read, so its extras do not change the shown record. Only the
     * pending notifications for every stored alarm are cancelled again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val alarms = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (alarm in alarms) {
            AppUtils.cancelNotification(this, alarm.id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the marker column on every resume, not just the first.
        viewBinding?.markerColumnBmi?.root?.hideView()
    }

    override fun getLegacyViewBinding(): ViewBinding {
        return ActivityDoneBmiBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupViews() {
        viewBinding?.contentLayout?.showNotch(null)
        extraBundle = this.intent?.getBundleExtra("key_bundle")
        oldHeartRate = extraBundle?.getLong("key_old_heart_rate", 0L) ?: 0L
        fromEdit = extraBundle?.getBoolean("key_from_edit", false) ?: false
        usePrimaryLayout = MainApplication.instance.usePrimaryLayout
        // Primary layout shows `addNewSave` (action 0) and shows the header option only when
        // editing, as Delete. The other layout hides `addNewSave` and always shows the header
        // option: Delete when editing, otherwise Done (action 6).
        if (usePrimaryLayout) {
            viewBinding?.addNewSave?.show()
            viewBinding?.addNewSave?.setOnClickListener(DoneBmiClickListener(this, 0))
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
                viewBinding?.headerBinding?.imgOption?.setOnClickListener(DoneBmiClickListener(this, 6))
            }
        }

        // Posted so the width is measured before it is used. The graph is then widened by a tenth
        // with integer math, for example 305 × 11 / 10 = 335.
        viewBinding?.viewGraphBmi?.post {
            val width = viewBinding?.viewGraphBmi?.width ?: 0
            // A width of 0 means layout has not happened yet, so the size is left alone.
            if (viewBinding?.viewGraphBmi?.width != 0) {
                viewBinding?.viewGraphBmi?.layoutParams?.apply {
                    this.width = ((width * 11) / 10)
                }
            }
            viewBinding?.viewGraphBmi?.invalidate()
        }

        viewModel.loadUserData()
        viewBinding?.headerBinding?.tvScreen?.text = getString(R.string.result)
        // Posted so the hide runs after the first layout pass.
        viewBinding?.root?.post {
            viewBinding?.markerColumnBmi?.root?.hide()
        }

        // Cancels the notification of each stored alarm by its id whenever this screen is set up.
        val alarms = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (alarm in alarms) {
            AppUtils.cancelNotification(this, alarm.id)
        }
    }

    override fun setupListeners() {
        viewBinding?.headerBinding?.imgBack?.setOnClickListener {
            onBackPressed()
        }

        // The number passed to `DoneBmiClickListener` selects the action: 2 for see-all, 1 for the
        // graph title, 3 for the detail title.
        viewBinding?.seeAll?.setOnClickListener(DoneBmiClickListener(this, 2))
        viewBinding?.recordGraphTitle?.setOnClickListener(DoneBmiClickListener(this, 1))
        viewBinding?.recordDetailTitle?.setOnClickListener(DoneBmiClickListener(this, 3))

        // Uses `RenderEffectBlur` on API 31 (S) and later and `RenderScriptBlur` below that.
        // Either one blurs `recordDetail` with radius 5.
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

        // The record detail stays blurred for non-premium users until a reward ad unlocks it.
        if (MainApplication.instance.isPremium()) {
            viewBinding?.blurView?.hide()
        } else {
            viewBinding?.blurView?.show()
            // Action 4 starts the reward flow. `showError` returns this button to its idle look if
            // that flow fails.
            viewBinding?.btnSetReward?.setOnClickListener(DoneBmiClickListener(this, 4))
        }
    }

    override fun setupData() {
        // The record is picked once by its key; the list redraws the chart and the profile line.
        viewModel.userData.observe(this, Observer { user ->
            val data = user as UserDataModel? ?: return@Observer
            val list = data.bmiData
            // The record is chosen only while `bmiResult` is still null. After a match, later
            // emissions keep the same object even if the list changes. Without a match, the lookup
            // is tried again on the next emission.
            if (bmiResult == null) {
                // Takes the first record whose `bloodKey` equals the key from the intent.
                bmiResult = list.firstOrNull { it.bloodKey == oldHeartRate }
                bmiResult?.let { BmiResultTask(it, this).run() }
            }
            // Runs on every emission, so the chart always follows the latest list. Code 9 selects
            // the task that `TaskRunnable` performs.
            viewBinding.chartColumnBmi.post(TaskRunnable(list, this, data, 9))
        })
        viewBinding.viewGraphBmi.post {
            // The bar height is the background column height minus 40 dp in pixels. For example,
            // 400 px at density 2.5 gives 400 − 100 = 300.
            adapter = BmiChartAdapter(this, viewBinding.backgroundColumnBmi.root.height - 40 * resources.displayMetrics.density)
            viewBinding.chartColumnBmi.adapter = adapter
            viewBinding.chartColumnBmi.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * A null user is ignored, so the view model keeps its current user.
     */
    fun setCurrentUser(user: UserModel?) {
        if (user == null) return
        viewModel.setCurrentUser(user)
    }

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The lambda runs only after the user confirms.
     */
    private fun showDeleteDialog() {
        PopupDialogs.showDeleteConfirm(
            this,
            getString(R.string.confirm),
            getString(R.string.confirm_delete_record)
        ) {
            hideGraphHighlights()
            // The record is kept inactive, as edits keep their old copies, and saved.
            (viewModel.userData.value as UserDataModel?)?.currentProfile?.listBmi
                ?.filter { it.bloodKey == oldHeartRate }?.forEach { it.isActive = false }
            viewModel.saveUserData()
            // Clears the list shared through `MainApplication` before the screen closes.
            MainApplication.instance.listRecordTest.clear()
            finish()
        }
    }

    /**
     * Hides all eight highlight lines of the record graph. The delete flow calls this before it
     * saves.
     */
    fun hideGraphHighlights() {
        viewBinding?.recordGraphRBmi?.graphLine1Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine2Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine3Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine4Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine5Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine6Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine7Highlight?.hide()
        viewBinding?.recordGraphRBmi?.graphLine8Highlight?.hide()
    }

    /**
     * Returns the reward area to its ready state: blur shown, play icon back, spinner hidden, and
     * the message in `tvReward`.
     */
    fun showError(text: String) {
        viewBinding?.blurView?.show()
        viewBinding?.icPlayReward?.show()
        viewBinding?.progressReward?.hide()
        viewBinding?.tvReward?.text = text
    }

    // inter ad
    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        // Interstitial placements this screen asks for. The back placement is the one
        // `onBackPressed` shows.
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
    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        // The bottom-done placement is the one `onAdResourceReady` puts into this screen's banner.
        return listOf(
            AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM,
            AppAdPlaceName.ANCHORED_REMINDER_BOTTOM
        )
    }

    /**
     * A successful resource also goes to the reminder sheet when a fragment tagged
     * `ReminderBottomFragment` is open. Every resource, success or not, goes to the banner
     * container picked by `usePrimaryLayout`.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        (adResource as? AdResource.Success<*>)?.let {
            (supportFragmentManager.findFragmentByTag("ReminderBottomFragment") as? ReminderDialogFragment)?.showNativeAd(it)
        }
        if (usePrimaryLayout) {
            viewBinding?.layoutBannerNative?.showAd(
                adResource,
                AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM
            )
        } else {
            viewBinding?.layoutBannerNativeNew?.showAd(
                adResource,
                AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM
            )
        }
    }
    // end banner ad

    override fun onBackPressed() {
        // Does not call `super`, so the screen closes only from the ad callback's `finish()`. The
        // blur is shown first, while the ad loads.
        showBlurView()
        showRewardAd(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_BACK) {
            finish()
        }
    }

    /** Continue leaves the screen the way back does: the back ad first, then finish. */
    fun handleContinue() = onBackPressed()

    companion object {
        // Not read anywhere in this class.
        const val DEFAULT_STATE = 0
    }
}
