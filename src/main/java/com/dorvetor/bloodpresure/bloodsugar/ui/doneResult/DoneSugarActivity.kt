/*
 * Shows the result screen after a blood sugar reading is saved or opened for editing, and offers
 * paths to the history, tag and reminder screens. setupViews reads the launch bundle and picks one
 * of two button layouts, setupListeners wires clicks and the reward blur, and setupData subscribes
 * to HomeViewModel and builds the column chart. LiveData results from the view model are handed to
 * DoneSugarCallback objects tagged with small integer selectors. Leaving the screen runs through a
 * blurred reward ad before finish. The ad placements the screen may use are returned by the
 * override methods near the end.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.doneResult

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import com.dorvetor.bloodpresure.bloodsugar.MainApplication
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel

import dagger.hilt.android.AndroidEntryPoint

import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur

import unnamed.AdResource
import unnamed.AppUtils
import unnamed.ReminderDialogFragment
import unnamed.DoneSugarAction
import unnamed.DoneSugarCallback
import unnamed.HomeViewModel
import unnamed.LatestSugarUpdater
import unnamed.PopupDialogs
import unnamed.StringResourceIds
import unnamed.SugarChartAdapter
import unnamed.applyInsets
import unnamed.hide
import unnamed.makeInvisible
import unnamed.show
import unnamed.showSugarTagPopup
import androidx.lifecycle.lifecycleScope
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DoneSugarActivity : Hilt_DoneSugarActivity<ActivityDoneSugarBinding>() {

    /**
     * Stays null until the posted chart setup in setupData runs, so code that runs earlier cannot
     * reach the adapter.
     */
    var chartAdapter: SugarChartAdapter? = null
    /**
     * Key of the displayed reading, read from the launch bundle; it stays 0 when the bundle or key
     * is absent.
     */
    var oldHeartRate: Long = 0L
    var extras: Bundle? = null
    /**
     * When true, the header option becomes a Delete action instead of Done or hidden.
     */
    var fromEdit: Boolean = false
    var isRewardEarned: Boolean = false

    val viewModel: HomeViewModel by viewModels()

    val mainHandler = Handler(Looper.getMainLooper())

    val viewBinding: ActivityDoneSugarBinding
        get() = binding

    /** The bloodKey of the reading shown (key_old_heart_rate). */
    val bloodKey: Long
        get() = oldHeartRate

    /**
     * Copied from MainApplication.usePrimaryLayout in setupViews. It picks both the button layout
     * and which banner container showNativeAd fills.
     */
    var isAdEnabled = true

    override fun getLegacyViewBinding(): ViewBinding {
        return ActivityDoneSugarBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupViews() {
        val binding = viewBinding
        binding?.containerLayout?.applyInsets(null)

        // Every launch option is nested in the "key_bundle" extra, not in the intent's top-level
        // extras.
        extras = intent?.getBundleExtra("key_bundle")
        oldHeartRate = extras?.getLong("key_old_heart_rate", 0L) ?: 0L
        fromEdit = extras?.getBoolean("key_from_edit", false) ?: false

        isAdEnabled = MainApplication.instance.usePrimaryLayout
        // Primary layout: a separate save button exits, and the header option appears only for
        // editing. Other layout: the header option is always shown and reads Delete when editing,
        // otherwise Done.
        if (isAdEnabled) {
            viewBinding?.addNewSave?.show()
            viewBinding?.apply {
                addNewSave.setOnClickListener {
                    onBackPressed()
                }
            }
            if (fromEdit) {
                viewBinding?.headerView?.imgOption?.show()
                viewBinding?.headerView?.imgOption?.setText(this@DoneSugarActivity.getString(StringResourceIds.txt_delete))
                viewBinding?.headerView?.imgOption?.setOnClickListener {
                    showDeleteConfirmDialog()
                }
            } else {
                viewBinding?.headerView?.imgOption?.hide()
            }
        } else {
            viewBinding?.addNewSave?.hide()
            viewBinding?.headerView?.imgOption?.show()
            if (fromEdit) {
                viewBinding?.headerView?.imgOption?.setText(this@DoneSugarActivity.getString(StringResourceIds.txt_delete))
                viewBinding?.headerView?.imgOption?.setOnClickListener {
                    showDeleteConfirmDialog()
                }
            } else {
                viewBinding?.headerView?.imgOption?.setText(this@DoneSugarActivity.getString(StringResourceIds.done))
                viewBinding?.headerView?.imgOption?.setOnClickListener {
                    onBackPressed()
                }
            }
        }

        viewBinding?.viewGraph?.post { }
        viewModel.loadUserData()
        viewBinding?.headerView?.tvScreen?.text = getString(
            StringResourceIds.result
        )

        viewBinding?.rootView?.post { }

        // Opening this screen cancels the posted notification of every stored alarm. onNewIntent
        // repeats this when the activity is reused.
        AppUtils.sharedPpInstance(this@DoneSugarActivity).getAllAlarms().forEach {
            AppUtils.cancelNotification(this, it.id)
        }
    }

    override fun onBackPressed() {
        // The blur is raised first so it covers the content while the ad loads. finish runs only
        // from the ad callback, so back never closes the screen directly.
        showBlurView()
        showRewardAd(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_BACK) { finish() }
    }

    override fun setupListeners() {
        viewBinding?.headerView?.imgBack?.setOnClickListener {
            this@DoneSugarActivity.onBackPressed()
        }
        viewBinding?.recordGraphTitle?.setOnClickListener {
            // All these entry points open the same tag-range popup.
            showTagPicker()
        }
        viewBinding?.recordGraphMore?.setOnClickListener {
            showTagPicker()
        }
        viewBinding?.recordGraphCurrent?.setOnClickListener {
            showTagPicker()
        }
        viewBinding?.seeAll?.setOnClickListener {
            startActivity(Intent(this, HistorySugarActivity::class.java))
        }
        // Adding a reminder first checks the alarm permission, passing a callback with selector 4
        // to continue.
        viewBinding.reminderView.reminderAddView.setOnClickListener { checkAlarmPermission(DoneSugarCallback(this, 4)) }
        viewBinding?.apply {
            // Blur the record details behind the reward overlay
            blurView.setupWith(
                recordDetail,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    RenderEffectBlur()
                } else {
                    RenderScriptBlur(this@DoneSugarActivity)
                }
            )
                .setBlurRadius(5f)
        }
        viewBinding?.recordDetail?.setOnClickListener {
            showTagPicker()
        }
        // The reward overlay appears only for non-premium users when the remote flag enables it.
        // Otherwise the blur is hidden and the record detail stays readable.
        if (!MainApplication.instance!!.isPremium() && getDataFromRemoteUseCase.showRewardFeatureSugar) {
            viewBinding?.blurView?.show()
            viewBinding?.apply {
                btnSetReward.setOnClickListener {
                    showMessage(getString(StringResourceIds.loading))
                    // A reward hides the blur over the record detail; anything else offers a retry.
                    showRewardAd(AppAdPlaceName.REWARD_ICON_INSTALL) { isReward ->
                        showMessage(getString(StringResourceIds.txt_play))
                        // The ad callback's flag may be null, and null counts as no reward, giving
                        // selector 1.
                        DoneSugarAction(this@DoneSugarActivity, if (isReward == true) 0 else 1).run()
                    }
                }
            }
        } else {
            viewBinding?.blurView?.hide()
        }
    }

    override fun setupData() {
        // Each observer skips null values and sends the rest to a callback with its own selector:
        // 2 for user, 3 for the reading, 6 for load state.
        viewModel.userData.observe(this@DoneSugarActivity) { it?.let { DoneSugarCallback(this, 2).invoke(it) } }
        viewModel.pressureData.observe(this@DoneSugarActivity) { (it as SugarModel?)?.let { DoneSugarCallback(this, 3).invoke(it) } }
        viewModel.loadStateData.observe(this@DoneSugarActivity) { it?.let { DoneSugarCallback(this, 6).invoke(it) } }
        // The chart is built once the column area has its height.
        viewBinding.viewGraph.post {
            // The chart needs a measured height, so this runs in a post after layout. 40dp is
            // converted to pixels and subtracted: at density 2.5, a 600px background leaves 600 −
            // 100 = 500px for the columns.
            val height = viewBinding.backgroundColumnCHart15.root.height - 40 * resources.displayMetrics.density
            // The adapter is given 15 and the current unit flag. The unit is read once, so a later
            // unit change does not rebuild it.
            chartAdapter = SugarChartAdapter(this, height, 15, viewModel.isUnitSugar())
            viewBinding.chartColumn.adapter = chartAdapter
            viewBinding.chartColumn.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
            viewBinding.chartColumn.addOnItemTouchListener(unnamed.RecyclerItemTouchListener(this, unnamed.SugarColumnClickListener(this, this)))
        }
    }

    fun setCurrentUser(user: UserModel?) {
        user?.let { viewModel.setCurrentUser(it) }
    }

    override fun isBannerAdAllowed(): Boolean {
        return true
    }

    /**
     * A successful ad result also goes to the reminder sheet, but only while that fragment is
     * attached under its tag.
     */
    fun showNativeAd(adResource: AdResource) {
        (adResource as? AdResource.Success<*>)?.let {
            (supportFragmentManager.findFragmentByTag("ReminderBottomFragment") as? ReminderDialogFragment)?.showNativeAd(it)
        }
        // The banner goes to the container that belongs to the active layout, at the same bottom
        // placement in both cases.
        if (isAdEnabled) {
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

    /**
     * Banner placements this screen may request: its own bottom slot and the reminder sheet's
     * slot.
     */
    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(
            AppAdPlaceName.ANCHORED_DONE_MEASURE_BOTTOM,
            AppAdPlaceName.ANCHORED_REMINDER_BOTTOM
        )
    }

    override fun canShowInterstitial(): Boolean {
        return true
    }

    override fun canShowAppOpenAd(): Boolean {
        return true
    }

    fun canShowNativeAd(): Boolean {
        return true
    }

    /**
     * Interstitial placements this screen may request; onBackPressed uses the back one.
     */
    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        return listOf(
            AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO,
            AppAdPlaceName.FULLSCREEN_DONE_MEASURE_BACK
        )
    }

    /**
     * The reward placement used by the unlock button in setupListeners.
     */
    override fun getDefaultItems(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.REWARD_ICON_INSTALL)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppUtils.sharedPpInstance(this@DoneSugarActivity).getAllAlarms().forEach {
            AppUtils.cancelNotification(this, it.id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the column marker on every resume. Invisible keeps its layout space, so the chart
        // does not shift.
        viewBinding?.makerColumn?.root?.makeInvisible()
    }

    /**
     * Nothing happens until the user confirms. The finish call is then inside the coroutine, so
     * the screen closes only after the updater's call returns.
     */
    fun showDeleteConfirmDialog() {
        PopupDialogs.showDeleteConfirm(
            this@DoneSugarActivity,
            getString(StringResourceIds.confirm),
            getString(StringResourceIds.confirm_delete_record)
        ) {
            // The reading is deactivated and the notification value refreshed before leaving.
            lifecycleScope.launch {
                LatestSugarUpdater(viewModel)()
                this@DoneSugarActivity.finish()
            }
        }
    }

    fun showTagPicker() {
        // Uses the tag of the loaded reading, or the default tag when no reading has arrived yet.
        val tagKey = (viewModel.pressureData.value as SugarModel?)?.tagSugar ?: TagUtils.TagSugar.DEFAULT.value
        val isMmol = viewModel.isUnitSugar()
        showSugarTagPopup(this@DoneSugarActivity, tagKey, isMmol, viewBinding?.containerLayout)
    }

    /**
     * Puts the overlay into its ready state: blur and play icon shown, spinner hidden, and the
     * given text as the label.
     */
    fun showMessage(text: String) {
        viewBinding?.blurView?.show()
        viewBinding?.icPlayReward?.show()
        viewBinding?.progressReward?.hide()
        viewBinding?.tvReward?.text = text
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
