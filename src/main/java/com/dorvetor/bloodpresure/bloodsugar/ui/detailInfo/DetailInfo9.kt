package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.content.Intent
import android.view.LayoutInflater

import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AdResource
import unnamed.BaseActivity
import unnamed.cancelNotification
import unnamed.getSharedPpInstance
import unnamed.logEvent
import unnamed.randomIndexExcept

/**
 * Detail screen for the pressure insight at index 8, offering three other entries of the same list
 * as recommendations.
 */
@AndroidEntryPoint
class DetailInfo9 : Hilt_DetailInfo9<ActivityDetailInfoBinding>() {
    override fun getFullscreenPlaceNames() =
        listOf(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK,
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        )

    override fun getBannerPlaceNames() = listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)

    override fun isBannerAdEnabled() = true

    override fun isNativeAdEnabled() = true

    override fun showBannerAd(adResource: AdResource) {
        viewBinding?.let {
            BannerNativeContainerLayout.showAd(
                it.bannerNativeLayout,
                adResource,
                AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM,
            )
        }
    }

    override fun createBinding(): ActivityDetailInfoBinding {
        return ActivityDetailInfoBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupListeners() {
        viewBinding?.header?.imgBack?.setOnClickListener {
            onBackPressed()
        }

        // Each run of this setup cancels the notification of every stored alarm. If no alarms are
        // stored, the loop does nothing.
        val alarms = getSharedPpInstance().getAlarms()
        alarms.forEach { alarm ->
            cancelNotification(alarm.id)
        }

        logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun setupPostLayout() {
        viewBinding?.root?.post {
        }

        // Three distinct recommendations, never the entry shown on this screen (index 8)
        val listInfoPressure = InfoUtils.listInfoPressure
        // Each later pick passes the earlier ones as exclusions, alongside index 8 and the upper
        // bound size - 1.
        val j = randomIndexExcept(listInfoPressure.size - 1, 8)
        val k = randomIndexExcept(listInfoPressure.size - 1, 8, j)
        val l = randomIndexExcept(listInfoPressure.size - 1, 8, j, k)

        // With getOrNull, an index outside the list yields null rather than an exception. Its card
        // is left unfilled and unclickable.
        val infoModel9 = listInfoPressure.getOrNull(j)
        val infoModel10 = listInfoPressure.getOrNull(k)
        val infoModel11 = listInfoPressure.getOrNull(l)

        infoModel9?.let { data ->
            viewBinding?.recommend?.recommend1Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend1Ttitle?.setText(data.name)
            // Opens DetailInfo8 with the picked index and finishes this screen. Chained taps
            // therefore replace the screen rather than stack it.
            viewBinding?.recommend?.recommend1?.setOnClickListener {
                Intent(
                    this@DetailInfo9,
                    DetailInfo8::class.java
                ).apply {
                    putExtra(INSIGHT_KEY, j)
                    startActivity(this)
                    finish()
                }
            }
        }

        infoModel10?.let { data ->
            viewBinding?.recommend?.recommend2Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend2Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend2?.setOnClickListener {
                Intent(
                    this@DetailInfo9,
                    DetailInfo8::class.java
                ).apply {
                    putExtra(INSIGHT_KEY, k)
                    startActivity(this)
                    finish()
                }
            }

        }

        infoModel11?.let { data ->
            viewBinding?.recommend?.recommend3Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend3Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend3?.setOnClickListener {
                Intent(
                    this@DetailInfo9,
                    DetailInfo8::class.java
                ).apply {
                    putExtra(INSIGHT_KEY, l)
                    startActivity(this)
                    finish()
                }
            }

        }
    }

    override fun setHeaderTitle() {
        viewBinding?.header?.tvScreen?.text = getString(R.string.infor_header)
    }

    /**
     * super.onBackPressed is deferred to the ad callback, so leaving waits for the fullscreen ad
     * flow. The header back arrow calls this too.
     */
    override fun onBackPressed() {
        showFullscreenAd(
            placeName = AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        ) {
            super@DetailInfo9.onBackPressed()
        }
    }

    override fun isAdLoadOnStart(): Boolean = true

    override fun isAdReloadEnabled(): Boolean = true
}
