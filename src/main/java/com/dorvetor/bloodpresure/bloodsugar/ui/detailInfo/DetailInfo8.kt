/*
 * Shows one blood-pressure insight screen, the entry at index 7 in the shared info list, and fills
 * three recommendation cards that each lead to another entry. The screen also carries a bottom
 * banner ad and full-screen ads. The lifecycle hooks are overrides of the base activity, which
 * decides when they run. Leaving the screen and opening a recommendation both go through
 * showFullscreenAd, with the navigation passed in as its callback. Every binding access is
 * null-safe, so a hook that runs while there is no binding does nothing.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.view.LayoutInflater

import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActionDispatcher2
import unnamed.AdResource
import com.core.baseui.BaseActivity
import unnamed.AppUtils
import unnamed.RecommendPostAction
import unnamed.AnalyticsLogger
import unnamed.IndexPicker

/**
 * Hilt generates the Hilt_DetailInfo8 base, and the binding type given to it must match what
 * getLegacyViewBinding returns.
 */
@AndroidEntryPoint
class DetailInfo8 : Hilt_DetailInfo8<ActivityDetailInfoBinding>() {
    /** The screen's binding under the name its helpers read. */
    val viewBinding get() = binding
    companion object {
        /** This screen's own index in InfoUtils.listInfoPressure. */
        const val DEFAULT_INDEX = 7
    }

    /**
     * The click place guards the recommendation cards and the back place guards leaving, and both
     * are used below.
     */
    override fun getInterstitialPlaceNames() =
        listOf(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK,
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        )

    override fun getBannerPlaceNames() = listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)

    override fun isBannerAdAllowed() = true

    override fun shouldLoadAds() = true

    /**
     * Puts the loaded ad into the bottom container under the anchored place name, and drops the ad
     * if the binding is already gone.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        viewBinding?.let {
            BannerNativeContainerLayout.showAd(
                it.bannerNativeLayout,
                adResource,
                AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM,
            )
        }
    }

    override fun getLegacyViewBinding(): ActivityDetailInfoBinding {
        return ActivityDetailInfoBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupListeners() {
        // Sends the header arrow through onBackPressed, so the arrow and system back both pass the
        // back ad.
        viewBinding?.header?.imgBack?.setOnClickListener {
            onBackPressed()
        }

        // Cancels the notification of each stored alarm by its id; with no stored alarms the loop
        // does nothing.
        val alarms = AppUtils.sharedPpInstance(this).getAllAlarms()
        alarms.forEach { alarm ->
            AppUtils.cancelNotification(this, alarm.id)
        }

        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun initData() {
        // Posting to the root view runs the action on the main thread after the current work, not
        // inside initData itself.
        viewBinding?.root?.post {
            RecommendPostAction(this, 8).run()
        }

        // Three distinct recommendations, never the entry shown on this screen (index 7)
        val listInfoPressure = InfoUtils.listInfoPressure
        // The excluded 7 is a literal and must stay equal to DEFAULT_INDEX; size minus one is the
        // last valid index, and each later call also receives the picks made so far.
        val j = IndexPicker.pickIndex(listInfoPressure.size - 1, 7)
        val k = IndexPicker.pickIndex(listInfoPressure.size - 1, 7, j)
        val l = IndexPicker.pickIndex(listInfoPressure.size - 1, 7, j, k)

        // getOrNull turns an out-of-range pick into null, which leaves that card unfilled and
        // without a listener instead of throwing.
        val infoModel8 = listInfoPressure.getOrNull(j)
        val infoModel9 = listInfoPressure.getOrNull(k)
        val infoModel10 = listInfoPressure.getOrNull(l)

        infoModel8?.let { data ->
            viewBinding?.recommend?.recommend1Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend1Ttitle?.setText(data.name)
            // Opens the picked article after the click ad; the article dispatcher finishes this
            // screen, so following recommendations never stacks screens on the back stack.
            viewBinding?.recommend?.recommend1?.setOnClickListener {
                // Inside the lambda, this is still the activity, and the dispatcher gets the pick
                // j that was captured when the listener was set.
                showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, { ActionDispatcher2(j, this, 12)(it) })
            }
        }

        infoModel9?.let { data ->
            viewBinding?.recommend?.recommend2Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend2Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend2?.setOnClickListener {
                // Same flow as the first card, using the second pick k.
                showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, { ActionDispatcher2(k, this, 12)(it) })
            }

        }

        infoModel10?.let { data ->
            viewBinding?.recommend?.recommend3Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend3Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend3?.setOnClickListener {
                // Same flow again, using the third pick l.
                showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, { ActionDispatcher2(l, this, 12)(it) })
            }

        }
    }

    override fun setupViews() {
        viewBinding?.header?.tvScreen?.text = getString(R.string.infor_header)
    }

    /**
     * Navigation happens only when showFullscreenAd invokes the callback; super@DetailInfo8 is
     * needed because a plain onBackPressed() would re-enter this override and request the ad
     * again.
     */
    override fun onBackPressed() {
        showFullscreenAd(
            placeName = AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        ) {
            super@DetailInfo8.onBackPressed()
        }
    }

    /**
     * These two constant flags have no override modifier, so they are new members of this class,
     * not base-class hooks.
     */
    fun isAdLoadOnStart(): Boolean = true

    fun isAdReloadEnabled(): Boolean = true
}
