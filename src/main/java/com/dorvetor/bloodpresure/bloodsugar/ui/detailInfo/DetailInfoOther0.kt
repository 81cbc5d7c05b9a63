/*
 * Runs an info screen that shows a header title, one anchored bottom banner and fullscreen ads at
 * its click and back places. The base class drives the screen through the overridden hooks. The
 * four boolean flags switch on ad loading, interstitials, banners and back handling. The
 * place-name lists say which ad slots to load, and onAdResourceReady puts a loaded resource into
 * the bottom banner layout. Setting up listeners also cancels the notification of each stored
 * alarm and logs one analytics event.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUtils

@AndroidEntryPoint
class DetailInfoOther0 : Hilt_DetailInfoOther0<ActivityDetailInfoBinding>() {
    /** The screen's binding under the name its helpers read. */
    val viewBinding get() = binding

    override fun canShowInterstitial(): Boolean = true
    override fun isBackEnabled(): Boolean = true
    override fun isBannerAdAllowed(): Boolean = true
    override fun shouldLoadAds(): Boolean = true

    override fun onAdResourceReady(adResource: AdResource) {
        viewBinding?.bannerNativeLayout?.showAd(adResource, com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
    }

    /**
     * Names the same place that onAdResourceReady passes to showAd, so the loaded banner resource
     * and its slot match.
     */
    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
    }

    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK)
    }

    override fun getLegacyViewBinding() = ActivityDetailInfoBinding.inflate(LayoutInflater.from(this))


    override fun setupListeners() {
        // The header arrow calls onBackPressed, so a tap on it takes the same ad-then-leave path
        // as the system back key.
        viewBinding?.header?.imgBack?.setOnClickListener { onBackPressed() }
        // Cancels by each alarm's id, one call per alarm returned; with no stored alarms nothing
        // is cancelled.
        AppUtils.sharedPpInstance(this).getAllAlarms()
            .forEach {
                AppUtils.cancelNotification(this, it.id)
            }
        AnalyticsLogger.logEvent("insight_health_diet", "eventName", "insight_health_diet", null)
    }

    override fun initData() {
        viewBinding?.rootView?.post {
        }
    }

    override fun setupViews() {
        viewBinding?.header?.tvScreen?.text = getString(unnamed.StringResourceIds.infor_header)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs only inside the callback given to showFullscreenAd, so the
        // screen closes only when that call invokes it.
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK, { super.onBackPressed() })
    }

    companion object {
        const val DEFAULT_MODE = 0

    }
}
