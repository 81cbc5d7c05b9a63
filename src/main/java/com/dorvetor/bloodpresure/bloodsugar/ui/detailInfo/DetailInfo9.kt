/*
 * Shows the blood-pressure insight at index 8 in the shared info list, with three recommendation
 * cards below it, a bottom banner ad and full-screen ads. Its hooks override the base activity,
 * which decides when they run. Leaving the screen and opening a card both pass their navigation as
 * the callback of showFullscreenAd. Binding reads use safe calls, so a missing binding turns each
 * hook into a no-op.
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
import unnamed.DetailInfo9Action
import unnamed.AnalyticsLogger
import unnamed.IndexPicker

/**
 * The generated Hilt_DetailInfo9 base is what makes injection work here, and its type argument
 * matches the inflated binding.
 */
@AndroidEntryPoint
class DetailInfo9 : Hilt_DetailInfo9<ActivityDetailInfoBinding>() {
    /** The screen's binding under the name its helpers read. */
    val viewBinding get() = binding
    companion object {
        /** This screen's own index in InfoUtils.listInfoPressure. */
        const val DEFAULT_INDEX = 8
    }

    /**
     * Lists the two interstitial places this screen requests: card clicks and back.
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
     * A ready ad goes into the bottom banner container; if the binding is null at that moment, the
     * ad is not shown.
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
        // Routing the header arrow through onBackPressed makes it show the same back ad as the
        // system back.
        viewBinding?.header?.imgBack?.setOnClickListener {
            onBackPressed()
        }

        // Cancels the notification of every stored alarm, matched by alarm id.
        val alarms = AppUtils.sharedPpInstance(this).getAllAlarms()
        alarms.forEach { alarm ->
            AppUtils.cancelNotification(this, alarm.id)
        }

        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun initData() {
        // This runs after the current main-thread work rather than during initData, because it is
        // posted to the root view.
        viewBinding?.root?.post {
            DetailInfo9Action(this, 9).run()
        }

        // Three distinct recommendations, never the entry shown on this screen (index 8)
        val listInfoPressure = InfoUtils.listInfoPressure
        // The literal 8 must match DEFAULT_INDEX; the second and third picks receive the indices
        // already chosen.
        val j = IndexPicker.pickIndex(listInfoPressure.size - 1, 8)
        val k = IndexPicker.pickIndex(listInfoPressure.size - 1, 8, j)
        val l = IndexPicker.pickIndex(listInfoPressure.size - 1, 8, j, k)

        // An out-of-range index gives null here, so its card keeps no content and no click
        // listener.
        val infoModel9 = listInfoPressure.getOrNull(j)
        val infoModel10 = listInfoPressure.getOrNull(k)
        val infoModel11 = listInfoPressure.getOrNull(l)

        infoModel9?.let { data ->
            viewBinding?.recommend?.recommend1Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend1Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend1?.setOnClickListener {
                // The click place ad runs first, and the dispatcher gets pick j, this activity and
                // the constant 13.
                showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, { ActionDispatcher2(j, this, 13)(it) })
            }
        }

        infoModel10?.let { data ->
            viewBinding?.recommend?.recommend2Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend2Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend2?.setOnClickListener {
                // Same as the first card, but with pick k.
                showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, { ActionDispatcher2(k, this, 13)(it) })
            }

        }

        infoModel11?.let { data ->
            viewBinding?.recommend?.recommend3Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend3Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend3?.setOnClickListener {
                // Same as the first card, but with pick l.
                showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, { ActionDispatcher2(l, this, 13)(it) })
            }

        }
    }

    override fun setupViews() {
        viewBinding?.header?.tvScreen?.text = getString(R.string.infor_header)
    }

    /**
     * Goes back only once showFullscreenAd calls the lambda; the qualified super call avoids
     * re-entering this override.
     */
    override fun onBackPressed() {
        showFullscreenAd(
            placeName = AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        ) {
            super@DetailInfo9.onBackPressed()
        }
    }

    /**
     * These two always-true flags have no override modifier, so they are plain members of this
     * class.
     */
    fun isAdLoadOnStart(): Boolean = true

    fun isAdReloadEnabled(): Boolean = true
}
