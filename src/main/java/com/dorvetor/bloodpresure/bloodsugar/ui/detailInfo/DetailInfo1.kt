/*
 * Shows an info screen with a header, a bottom banner ad and three recommendation cards taken from
 * InfoUtils.listInfoPressure. When listeners are set up, it cancels a notification for every saved
 * alarm and logs an analytics event. initData then picks three indexes, passing DEFAULT_INDEX and
 * every earlier pick as exclusions, and binds an image, a name and a click listener to each card.
 * A back press goes through a fullscreen ad at the back place before the follow-up action runs.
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
import unnamed.PostBindRunnable
import unnamed.DetailInfoClickListener
import unnamed.BackClickListener
import unnamed.IndexPicker
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.ActionLambda
import unnamed.StringResourceIds

@AndroidEntryPoint
class DetailInfo1 : Hilt_DetailInfo1<ActivityDetailInfoBinding>() {
    companion object {
        /**
         * This is passed as an excluded index to every pick in initData, so this screen's
         * recommendations are chosen around entry 0.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun shouldLoadAds(): Boolean = true
    override fun isBannerAdAllowed(): Boolean = true
    override fun isFullScreenAdAllowed(): Boolean = true
    override fun canShowInterstitial(): Boolean = true

    /**
     * Runs only while binding is non-null. It places the ad in bannerNativeLayout under the same
     * place name that getBannerPlaceNames requests.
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
     * Both interstitial places are listed here, including the back place that onBackPressed shows.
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
            BackClickListener(this, 5)
        )
        //remove local notifications
        val listAlarmSave: ArrayList<Alarm> = AppUtils.sharedPpInstance(this).getAllAlarms()
        for (alarm: Alarm in listAlarmSave) {
            AppUtils.cancelNotification(this, alarm.id)
        }

        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun initData() {
        // The runnable is queued on the root view, so it runs after initData returns rather than
        // inline.
        binding?.root?.post(PostBindRunnable(this, 0))
        // indexes already shown, excluded from the next pick
        val limits = IntArray(3)
        limits[0] = DEFAULT_INDEX
        val limits1 = IntArray(2)
        limits1[0] = DEFAULT_INDEX
        val listInfoPressure = InfoUtils.listInfoPressure
        // Every pick passes size - 1, the last valid index. v2 adds v1 to the exclusions, and v3
        // adds v2 as well. For example, with v1 = 4 and v2 = 7, the third pick is given 0, 4 and 7
        // to exclude.
        val v1: Int = IndexPicker.pickIndex(listInfoPressure.size - 1, DEFAULT_INDEX)
        limits1[1] = v1
        limits[1] = v1
        val v2: Int = IndexPicker.pickIndex(listInfoPressure.size - 1, *limits1)
        limits[2] = v2
        val v3: Int = IndexPicker.pickIndex(listInfoPressure.size - 1, *limits)
        // If a picked index falls outside the list, getOrNull skips the block, so that card keeps
        // its layout defaults and gets no click listener.
        listInfoPressure.getOrNull(v1)?.let {
            binding?.recommend?.recommend1Img?.setImageDrawable(it.image)
            binding?.recommend?.recommend1Ttitle?.text = (it.name)
            binding?.recommend?.recommend1?.setOnClickListener(
                DetailInfoClickListener(this, v1, 0)
            )
        }
        listInfoPressure.getOrNull(v2)?.let {
            binding?.recommend?.recommend2Img?.setImageDrawable(it.image)
            binding?.recommend?.recommend2Ttitle?.text = (it.name)
            binding?.recommend?.recommend2?.setOnClickListener(
                DetailInfoClickListener(this, v2, 1)
            )
        }
        listInfoPressure.getOrNull(v3)?.let {
            binding?.recommend?.recommend3Img?.setImageDrawable(it.image)
            binding?.recommend?.recommend3Ttitle?.text = (it.name)
            binding?.recommend?.recommend3?.setOnClickListener(
                DetailInfoClickListener(this, v3, 2)
            )
        }
    }

    /**
     * Back handling is passed to showFullscreenAd with a callback, and the follow-up action runs
     * only through that callback.
     */
    override fun onBackPressed() {
        showFullscreenAd(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
            { ActionLambda(this, 10)(it) }
        )
    }
}
