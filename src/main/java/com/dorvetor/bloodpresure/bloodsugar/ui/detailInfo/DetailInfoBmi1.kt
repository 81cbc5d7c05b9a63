/*
 * Shows a BMI information screen with every ad hook switched on, the bottom banner slot filled
 * when an ad resource arrives, and three entries from InfoUtils.listInforBmi bound to
 * recommendation cards. The overrides reach views only through the nullable binding, so each one
 * does nothing while binding is null. Back navigation goes through a fullscreen ad with an
 * ActionLambda callback instead of finishing directly, while the header back icon finishes at
 * once.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.view.LayoutInflater
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBmi1Binding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import unnamed.ActionLambda
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import androidx.viewbinding.ViewBinding as BindingHolder
import unnamed.DetailInfoBmi1Task
import unnamed.IndexPicker
import unnamed.RecommendClickListener
import unnamed.StringResourceIds

class DetailInfoBmi1 : Hilt_DetailInfoBmi1<ActivityDetailInfoBmi1Binding>() {
    override fun isBannerAdAllowed(): Boolean = true
    override fun canShowBanner(): Boolean = true
    override fun isFullScreenAdAllowed(): Boolean = true
    override fun shouldLoadAds(): Boolean = true

    /**
     * Puts the delivered ad into bannerNativeContainer under the same anchored place that
     * getBannerPlaceNames requests; nothing happens if binding is not set.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        binding?.let {
            BannerNativeContainerLayout.showAd(it.bannerNativeContainer, adResource, AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
        }
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> = listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)

    /**
     * Both the click and the back fullscreen places are listed, and onBackPressed uses the back
     * one.
     */
    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> = listOf( AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK)

    /**
     * Inflated without a parent view, so the layout root is not attached here.
     */
    override fun getLegacyViewBinding(): BindingHolder {
        return ActivityDetailInfoBmi1Binding.inflate(LayoutInflater.from(this))

    }

    override fun setupListeners() {
        binding?.headerBinding?.apply {
            // The header icon finishes immediately, skipping the fullscreen ad that onBackPressed
            // shows.
            imgBack.setOnClickListener {
                finish()
            }
        }
        // Clear the notifications of every stored alarm
        for (alarm in AppUtils.sharedPpInstance(this).getAllAlarms()) {
            AppUtils.cancelNotification(this, alarm.id)
        }
        AnalyticsLogger.logEvent("insight_weight_bmi", "eventName", "insight_weight_bmi", null)
    }

    override fun initData() {
        // Posted to the root view's message queue, so DetailInfoBmi1Task runs only after initData
        // has returned and the cards below are bound.
        binding?.rootView?.post(DetailInfoBmi1Task(this, 1))

        val listInforBmi = InfoUtils.listInforBmi
        // Each pick gets size - 1 as its first argument and the earlier picks after it; for a list
        // of 10 items that argument is 9.
        val random1 = IndexPicker.pickIndex(listInforBmi.size - 1, 1)
        val random2 = IndexPicker.pickIndex(listInforBmi.size - 1, 1, random1)
        val random3 = IndexPicker.pickIndex(listInforBmi.size - 1, 1, random1, random2)

        // getOrNull skips a card, leaving its views as inflated, if a picked index falls outside
        // the list; with an empty list the bound passed above is -1.
        listInforBmi.getOrNull(random1)?.let { item1 ->
            binding?.recommendBinding?.recommend1Img?.setImageDrawable(item1.image)
            binding?.recommendBinding?.recommend1Ttitle?.text = item1.name
            binding?.recommendBinding?.recommend1?.setOnClickListener {
                // The listener gets the picked list index plus the card slot 0, and cards two and
                // three pass slots 1 and 2.
                RecommendClickListener(this, random1, 0).onClick((it))
            }
        }

        listInforBmi.getOrNull(random2)?.let { item2 ->
            binding?.recommendBinding?.recommend2Img?.setImageDrawable(item2.image)
            binding?.recommendBinding?.recommend2Ttitle?.text = item2.name
            binding?.recommendBinding?.recommend2?.setOnClickListener {
                RecommendClickListener(this, random2, 1).onClick((it))
            }
        }

        listInforBmi.getOrNull(random3)?.let { item3 ->
            binding?.recommendBinding?.recommend3Img?.setImageDrawable(item3.image)
            binding?.recommendBinding?.recommend3Ttitle?.text = item3.name
            binding?.recommendBinding?.recommend3?.setOnClickListener {
                RecommendClickListener(this, random3, 2).onClick((it))
            }
        }
    }

    override fun setupViews() {
        // Only the header title is set here; the card contents are bound in initData.
        binding?.headerBinding?.tvScreen?.text = getString(StringResourceIds.infor_header)

    }

    override fun onBackPressed() {
        // The ad call receives an ActionLambda built from this activity and 24, invoked with
        // whatever value the ad step passes to it.
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK, { ActionLambda(this, 24)(it) })
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
