/*
 * Shows one insight screen built on ActivityDetailInfoBinding. The base class calls
 * getLegacyViewBinding for the layout, then setupViews, setupListeners and initData to fill it,
 * and it calls onAdResourceReady to place the bottom banner. initData fills three recommendation
 * cards from InfoUtils.listInfoPressure at indices from IndexPicker that skip 11. Leaving, by
 * header arrow or system back, shows the back interstitial first and finishes only in its
 * callback.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.view.LayoutInflater

import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.DetailInfo12Action
import unnamed.DetailInfo12RecommendClick
import unnamed.IndexPicker
import unnamed.StringResourceIds

@AndroidEntryPoint
class DetailInfo12 :
    Hilt_DetailInfo12<ActivityDetailInfoBinding>() {
    /** The screen's binding under the name its helpers read. */
    val viewBinding get() = binding
    /**
     * These flags are constant true, so this screen always opts in to banner and full-screen ads
     * and allows back.
     */
    override fun shouldLoadAds(): Boolean = true
    override fun isBannerAdAllowed(): Boolean = true
    override fun isFullScreenAdAllowed(): Boolean = true
    override fun isBackEnabled(): Boolean = true

    /**
     * A null binding makes this a no-op, so an ad is bound only while the views exist.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        binding?.let {
            BannerNativeContainerLayout.bindAd(it.bannerNativeLayout, adResource, AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
        }
    }

    override fun getBannerPlaceNames() =
        listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)

    override fun getInterstitialPlaceNames() =
        listOf(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK,
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK
        )

    override fun getLegacyViewBinding() = ActivityDetailInfoBinding.inflate(LayoutInflater.from(this))

    /**
     * The trailing return@with gives the block the Unit value the override expects. Every setup
     * pass cancels the notification for each alarm the shared store returns.
     */
    override fun setupListeners() = with(binding?.header) {
        this?.imgBack?.setOnClickListener {
            showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK) {
                finish()
            }
        }
        AppUtils.sharedPpInstance(this@DetailInfo12).getAllAlarms().forEach {
            AppUtils.cancelNotification(this@DetailInfo12, it.id)
        }
        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)

        return@with
    }

    override fun initData() {
        // The action is posted to the root view rather than run directly, so it executes after the
        // current setup work on the main thread.
        binding?.root?.post(DetailInfo12Action(this, 0))

        // This index is never picked, and the bound passed below is the last valid index. A
        // 15-item list gives 14.
        val offset1 = 11

        InfoUtils.listInfoPressure.let { recommends1 ->
            // Three distinct indices, none of them equal to offset1
            val index1 = IndexPicker.pickIndex(recommends1.size - 1, offset1)

            val index2 =
                IndexPicker.pickIndex(
                    recommends1.size - 1,
                    offset1, index1
                )

            val index3 =
                IndexPicker.pickIndex(
                    recommends1.size - 1,
                    offset1,
                    index1,
                    index2
                )

            // An index outside the list makes getOrNull return null, so that card keeps its layout
            // defaults and gets no listener. Listeners receive the list index plus slot 0, 1 or 2.
            recommends1.getOrNull(index1)?.let {
                binding?.recommend?.recommend1Img?.setImageDrawable(it.image)
                binding?.recommend?.recommend1Ttitle?.text = it.name
                binding?.recommend?.recommend1?.setOnClickListener(
                    DetailInfo12RecommendClick(this@DetailInfo12, index1, 0)
                )
            }

            recommends1.getOrNull(index2)?.let {
                binding?.recommend?.recommend2Img?.setImageDrawable(it.image)
                binding?.recommend?.recommend2Ttitle?.text = it.name
                binding?.recommend?.recommend2?.setOnClickListener(
                    DetailInfo12RecommendClick(this@DetailInfo12, index2, 1)
                )
            }

            recommends1.getOrNull(index3)?.let {
                binding?.recommend?.recommend3Img?.setImageDrawable(it.image)
                binding?.recommend?.recommend3Ttitle?.text = it.name
                binding?.recommend?.recommend3?.setOnClickListener(
                    DetailInfo12RecommendClick(this@DetailInfo12, index3, 2)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    override fun setupViews() {
        binding?.header?.tvScreen?.text = getString(StringResourceIds.infor_header)
    }

    /**
     * Finishing waits for showFullscreenAd to run the callback, exactly as with the header arrow.
     */
    override fun onBackPressed() {
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK) {
            finish()
        }
    }
}
