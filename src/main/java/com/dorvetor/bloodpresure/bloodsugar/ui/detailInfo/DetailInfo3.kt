/*
 * Activity screen that carries a bottom banner ad, a back-button interstitial and three
 * recommendation cards filled from InfoUtils.listInfoPressure. The base class drives it through
 * hook overrides: the place-name getters list the ad slots, onAdResourceReady shows the banner,
 * and setupViews, setupListeners and initData set up the views. In initData, index 2 is passed as
 * excluded in each of three picks, and each later pick also excludes the earlier results. Every
 * picked entry fills one card with its image and name and a RecommendClickListener2 tagged with
 * the entry index and slot 0 to 2.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionLambda
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.BackClickListener
import unnamed.DetailInfoRunnable3
import unnamed.IndexPicker
import unnamed.RecommendClickListener2
import unnamed.StringResourceIds

@AndroidEntryPoint
class DetailInfo3 : Hilt_DetailInfo3<ActivityDetailInfoBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun isBannerAdAllowed(): Boolean = true

    override fun shouldLoadAds(): Boolean = true

    /**
     * The banner goes into bannerNativeLayout under the place name from getBannerPlaceNames; a
     * null binding skips it.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        binding?.bannerNativeLayout?.showAd(
            adResource,
            AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM,
        )
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> =
        listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)

    /**
     * The back place is the one used by onBackPressed.
     */
    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> =
        listOf(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK,
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK
        )

    override fun getLegacyViewBinding(): ActivityDetailInfoBinding =
        ActivityDetailInfoBinding.inflate(LayoutInflater.from(this))

    override fun setupListeners() {
        binding?.header?.imgBack?.setOnClickListener(BackClickListener(this, 11))
        // Each stored alarm's id goes to cancelNotification; with no alarms the loop does nothing.
        val listAlarm = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (it in listAlarm) {
            AppUtils.cancelNotification(this, it.id)
        }
        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun initData() {
        // The runnable is queued on the root view and runs after initData returns, on the UI
        // thread.
        binding?.rootView?.post(DetailInfoRunnable3(this, 0))

        // Each pick excludes the indices already chosen
        val listInfoPressure = InfoUtils.listInfoPressure
        // size - 1 is the highest valid index: a list of 4 passes 3, and an empty list passes -1.
        val excludeRandom1 = intArrayOf(2)
        val index = IndexPicker.pickIndex(listInfoPressure.size - 1, *excludeRandom1)
        val excludeRandom2 = intArrayOf(2, index)
        val index1 = IndexPicker.pickIndex(listInfoPressure.size - 1, *excludeRandom2)
        val excludeRandom3 = intArrayOf(2, index, index1)
        val index2 = IndexPicker.pickIndex(listInfoPressure.size - 1, *excludeRandom3)

        // A pick outside the list makes getOrNull return null, so that card is left as laid out
        // and nothing throws.
        listInfoPressure.getOrNull(index)?.let { info ->
            binding?.recommend?.recommend1Img?.setImageDrawable(info.image)
            binding?.recommend?.recommend1Ttitle?.text = info.name
            binding?.recommend?.recommend1?.setOnClickListener(RecommendClickListener2(this, index, 0))
        }

        listInfoPressure.getOrNull(index1)?.let { info ->
            binding?.recommend?.recommend2Img?.setImageDrawable(info.image)
            binding?.recommend?.recommend2Ttitle?.text = info.name
            binding?.recommend?.recommend2?.setOnClickListener(RecommendClickListener2(this, index1, 1))
        }

        listInfoPressure.getOrNull(index2)?.let { info ->
            binding?.recommend?.recommend3Img?.setImageDrawable(info.image)
            binding?.recommend?.recommend3Ttitle?.text = info.name
            binding?.recommend?.recommend3?.setOnClickListener(RecommendClickListener2(this, index2, 2))
        }
    }

    override fun setupViews() {
        // Unlike DetailInfo2, no extra is read from the intent; only the header title is set.
        binding?.header?.tvScreen?.text = getString(StringResourceIds.infor_header)
    }

    override fun onBackPressed() {
        // showFullscreenAd gets the back place and a lambda that passes its argument to
        // ActionLambda(this, 16).
        showFullscreenAd(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
            { ActionLambda(this, 16)(it) }
        )
    }

    override fun isFullScreenAdAllowed(): Boolean = true

    fun shouldPreloadAds(): Boolean = true
}
