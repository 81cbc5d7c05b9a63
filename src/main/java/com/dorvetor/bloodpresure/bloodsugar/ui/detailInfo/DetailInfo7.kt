/*
 * Shows a detail info screen carrying an anchored bottom banner, full-screen ads, and three
 * recommended entries drawn from InfoUtils.listInfoPressure. setupListeners sets the header arrow
 * to the same back path as the system, cancels each stored alarm's notification, and logs an
 * analytics event. initData posts a PostTertiaryRunnable with argument 0 to the root view and
 * binds three recommendation cards to RecommendClickListenerThree. onBackPressed defers
 * super.onBackPressed to the callback of showFullscreenAd.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.view.LayoutInflater
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.IndexPicker
import unnamed.PostTertiaryRunnable
import unnamed.RecommendClickListenerThree
import unnamed.StringResourceIds

class DetailInfo7 : Hilt_DetailInfo7<ActivityDetailInfoBinding>() {

    companion object{
        const val INITIAL_INDEX =  0
    }

    override fun isBannerAdAllowed() = true
    override fun shouldLoadAds(): Boolean = true
    /**
     * The ad is shown only when both binding and bannerNativeLayout are non-null; otherwise the
     * method returns at the elvis. It uses the single place name from getBannerPlaceNames.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        BannerNativeContainerLayout.showAd(
            binding?.bannerNativeLayout ?: return,
            adResource,
            AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM
        )
    }
    override fun getBannerPlaceNames() = listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
    override fun getInterstitialPlaceNames() =
        listOf(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK)

    override fun getLegacyViewBinding() = ActivityDetailInfoBinding.inflate(LayoutInflater.from(this))

    override fun setupListeners() {
        binding?.header?.imgBack?.setOnClickListener {
            onBackPressed()
        }

        // Every setupListeners call walks the full alarm list and cancels the notification for
        // each id; with no alarms the loop does nothing.
        for (alarm in AppUtils.sharedPpInstance(this).getAllAlarms()) {
            AppUtils.cancelNotification(this, alarm.id)
        }
        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun initData() {
        binding?.root?.post(PostTertiaryRunnable(this, 0))
        val list = InfoUtils.listInfoPressure
        // Each pick excludes 6 and the indexes picked before it
        val first = IndexPicker.pickIndex(list.size - 1, 6)
        // Passing first, then first and second, lets pickIndex keep the three recommendations
        // apart. All calls share list.size - 1 as the bound.
        val second = IndexPicker.pickIndex(list.size - 1, 6, first)
        val listRecommend =
            listOf(first, second, IndexPicker.pickIndex(list.size - 1, 6, first, second))

        // A card whose index falls outside list is skipped by getOrNull and shows no entry. The
        // final argument to the listener is the card slot: 0, 1 or 2 for the three blocks below.
        list.getOrNull(listRecommend[0])?.apply {
            binding?.recommend?.recommend1Img?.setImageDrawable(image)
            binding?.recommend?.recommend1Ttitle?.setText(name)
            binding?.recommend?.recommend1?.setOnClickListener(RecommendClickListenerThree(this@DetailInfo7, listRecommend[0], 0))
        }
        list.getOrNull(listRecommend[1])?.apply {
            binding?.recommend?.recommend2Img?.setImageDrawable(image)
            binding?.recommend?.recommend2Ttitle?.setText(name)
            binding?.recommend?.recommend2?.setOnClickListener(RecommendClickListenerThree(this@DetailInfo7, listRecommend[1], 1))
        }
        list.getOrNull(listRecommend[2])?.apply {
            binding?.recommend?.recommend3Img?.setImageDrawable(image)
            binding?.recommend?.recommend3Ttitle?.setText(name)
            binding?.recommend?.recommend3?.setOnClickListener(RecommendClickListenerThree(this@DetailInfo7, listRecommend[2], 2))
        }
    }

    override fun setupViews() {
        binding?.header?.tvScreen?.text = getString(StringResourceIds.infor_header)
    }

    /**
     * The system back action and the header arrow both land here, and the screen closes only once
     * showFullscreenAd calls the lambda.
     */
    override fun onBackPressed() {
        showFullscreenAd(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
            {
                super.onBackPressed()
            }
        )

    }

    override fun isFullScreenAdAllowed() = true
    override fun canShowBanner() = true

}
