/*
 * Activity screen that shows a bottom banner ad, a back-button interstitial and three
 * recommendation cards taken from InfoUtils.listInfoPressure. The base class calls its hook
 * overrides: the place-name getters declare the ad slots, onAdResourceReady places the banner, and
 * setupViews, setupListeners and initData fill the views. initData picks three indices and passes
 * index 1 as excluded in every pick. It then binds each picked entry's image and name to a card
 * and gives the card a click listener tagged with the entry index and the slot number 0 to 2.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBloodBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionLambda
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.BackClickListener
import unnamed.DetailInfoRunnable2
import unnamed.IndexPicker
import unnamed.RecommendClickListener
import unnamed.StringResourceIds

@AndroidEntryPoint
class DetailInfo2 : Hilt_DetailInfo2<ActivityDetailInfoBloodBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * setupViews assigns this from the launching intent's bundle, and it stays null when that
     * bundle or extra is absent.
     */
    var pressureValue: BloodModel.PressureValue? = null

    override fun isBannerAdAllowed(): Boolean = true

    override fun shouldLoadAds(): Boolean = true

    /**
     * Uses the same place name that getBannerPlaceNames returns; does nothing while the binding or
     * layout is null.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        binding?.layoutBannerNative?.showAd(
            adResource,
            AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM,
        )
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> =
        listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)

    /**
     * Both interstitial places are declared here; onBackPressed uses the back one.
     */
    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> =
        listOf(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK,
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK
        )

    override fun getLegacyViewBinding(): ActivityDetailInfoBloodBinding =
        ActivityDetailInfoBloodBinding.inflate(LayoutInflater.from(this))

    override fun setupListeners() {
        binding?.header?.imgBack?.setOnClickListener(BackClickListener(this, 10))

        // Passes the id of every alarm returned by getAllAlarms to cancelNotification; an empty
        // list makes the loop a no-op.
        val listAlarm = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (it in listAlarm) {
            AppUtils.cancelNotification(this, it.id)
        }
        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun initData() {
        // post queues the runnable on the root view, so it runs later on the UI thread rather than
        // inside initData.
        binding?.rootView?.post(DetailInfoRunnable2(this, 1))

        // Each pick excludes the indices already chosen
        val listInfoPressure = InfoUtils.listInfoPressure
        // The bound passed is the last valid index of the list: a size of 6 gives 5, and an empty
        // list gives -1.
        val excludeRandom1 = intArrayOf(1)
        val index = IndexPicker.pickIndex(listInfoPressure.size - 1, *excludeRandom1)
        val excludeRandom2 = intArrayOf(1, index)
        val index1 = IndexPicker.pickIndex(listInfoPressure.size - 1, *excludeRandom2)
        val excludeRandom3 = intArrayOf(1, index, index1)
        val index2 = IndexPicker.pickIndex(listInfoPressure.size - 1, *excludeRandom3)

        // getOrNull leaves a card unfilled instead of throwing if a pick falls outside the list;
        // the listener's last argument is the card slot.
        listInfoPressure.getOrNull(index)?.let { info ->
            binding?.recommendView?.recommend1Img?.setImageDrawable(info.image)
            binding?.recommendView?.recommend1Ttitle?.text = info.name
            binding?.recommendView?.recommend1?.setOnClickListener(RecommendClickListener(this, index, 0))
        }

        listInfoPressure.getOrNull(index1)?.let { info ->
            binding?.recommendView?.recommend2Img?.setImageDrawable(info.image)
            binding?.recommendView?.recommend2Ttitle?.text = info.name
            binding?.recommendView?.recommend2?.setOnClickListener(RecommendClickListener(this, index1, 1))
        }

        listInfoPressure.getOrNull(index2)?.let { info ->
            binding?.recommendView?.recommend3Img?.setImageDrawable(info.image)
            binding?.recommendView?.recommend3Ttitle?.text = info.name
            binding?.recommendView?.recommend3?.setOnClickListener(RecommendClickListener(this, index2, 2))
        }
    }

    override fun setupViews() {
        val bundle = intent?.getBundleExtra("key_bundle")
        // as? yields null instead of throwing when the extra is missing or has another type.
        pressureValue = bundle?.getSerializable("key_info_open") as? BloodModel.PressureValue
        binding?.header?.tvScreen?.text = getString(StringResourceIds.infor_header)
    }

    override fun onBackPressed() {
        // The back press is routed through showFullscreenAd with the back place, and the lambda
        // forwards its argument to ActionLambda(this, 15).
        showFullscreenAd(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
            { ActionLambda(this, 15)(it) }
        )
    }

    override fun isFullScreenAdAllowed(): Boolean = true

    fun shouldPreloadAds(): Boolean = true
}
