/*
 * Shows an info screen with a header, a bottom banner ad and three recommendation cards taken from
 * InfoUtils.listInfoPressure, and exposes its binding as viewBinding for helpers. Setting up
 * listeners cancels a notification for each saved alarm and logs an analytics event. initData
 * posts a DetailInfo10Updater to the root view, then picks three indexes that exclude
 * DEFAULT_INDEX and the earlier picks, and binds each card to a DetailInfoClickListener3. A back
 * press shows the back-place fullscreen ad and then runs the follow-up action through its
 * callback.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.view.LayoutInflater
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdResource
import androidx.viewbinding.ViewBinding
import unnamed.DetailInfo10Updater
import unnamed.DetailInfoClickListener3
import unnamed.BackClickListener
import unnamed.IndexPicker
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.ActionLambda
import unnamed.StringResourceIds

@AndroidEntryPoint
class DetailInfo10 : Hilt_DetailInfo10<ActivityDetailInfoBinding>() {
    /** The screen's binding under the name its helpers read. */
    val viewBinding get() = binding
    override fun isBannerAdAllowed(): Boolean = true
    override fun shouldLoadAds(): Boolean = true
    override fun isFullScreenAdAllowed(): Boolean = true
    override fun canShowInterstitial(): Boolean = true

    /**
     * Does nothing once binding is null. Otherwise it shows the ad in bannerNativeLayout under the
     * place name listed by getBannerPlaceNames.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        binding?.let {
            BannerNativeContainerLayout.showAd(
                it.bannerNativeLayout,
                adResource,
                AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM
            )
        }
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(
            AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM
        )
    }

    /**
     * The back place listed here is the one onBackPressed uses, so it must stay in this list.
     */
    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        return listOf(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK,
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        )
    }

    override fun getLegacyViewBinding(): ViewBinding {
        val binding = ActivityDetailInfoBinding.inflate(LayoutInflater.from(this))
        return binding
    }

    override fun setupViews() {
        binding?.header?.tvScreen?.text =
            getString(StringResourceIds.infor_header)
    }

    override fun setupListeners() {
        binding?.header?.imgBack?.setOnClickListener(
            BackClickListener(this, 6)
        )
        //remove local notifications
        val listAlarmSave: ArrayList<Alarm> = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (alarm: Alarm in listAlarmSave) {
            AppUtils.cancelNotification(this, alarm.id)
        }

        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun initData() {
        // The updater is queued on the root view and runs after initData returns, once the cards
        // below have already been bound.
        binding?.root?.post(DetailInfo10Updater(this, 0))
        // indexes already shown, excluded from the next pick
        val limits = IntArray(3)
        limits[0] = DEFAULT_INDEX
        val limits1 = IntArray(2)
        limits1[0] = DEFAULT_INDEX
        val listInfoPressure = InfoUtils.listInfoPressure
        // All three picks pass size - 1, the last valid index. limits1 holds DEFAULT_INDEX and v1
        // for the second pick, and limits adds v2 for the third. For example, v1 = 2 and v2 = 5
        // make the third pick exclude 9, 2 and 5.
        val v1: Int = IndexPicker.pickIndex(listInfoPressure.size - 1, DEFAULT_INDEX)
        limits1[1] = v1
        limits[1] = v1
        val v2: Int = IndexPicker.pickIndex(listInfoPressure.size - 1, *limits1)
        limits[2] = v2
        val v3: Int = IndexPicker.pickIndex(listInfoPressure.size - 1, *limits)
        // If an index is outside the list, getOrNull returns null and that card is left as laid
        // out, with no listener.
        listInfoPressure.getOrNull(v1)?.let {
            binding?.recommend?.recommend1Img?.setImageDrawable(it.image)
            binding?.recommend?.recommend1Ttitle?.text = (it.name)
            binding?.recommend?.recommend1?.setOnClickListener(
                DetailInfoClickListener3(this, v1, 0)
            )
        }
        listInfoPressure.getOrNull(v2)?.let {
            binding?.recommend?.recommend2Img?.setImageDrawable(it.image)
            binding?.recommend?.recommend2Ttitle?.text = (it.name)
            binding?.recommend?.recommend2?.setOnClickListener(
                DetailInfoClickListener3(this, v2, 1)
            )
        }
        listInfoPressure.getOrNull(v3)?.let {
            binding?.recommend?.recommend3Img?.setImageDrawable(it.image)
            binding?.recommend?.recommend3Ttitle?.text = (it.name)
            binding?.recommend?.recommend3?.setOnClickListener(
                DetailInfoClickListener3(this, v3, 2)
            )
        }
    }

    /**
     * The back press is routed into showFullscreenAd, and the follow-up action runs only from its
     * callback.
     */
    override fun onBackPressed() {
        showFullscreenAd(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
            { ActionLambda(this, 11)(it) }
        )
    }

    companion object {
        /**
         * Here this is 9, so entry 9, not entry 0, is the index excluded from every pick in
         * initData.
         */
        const val DEFAULT_INDEX = 9
    }
}
