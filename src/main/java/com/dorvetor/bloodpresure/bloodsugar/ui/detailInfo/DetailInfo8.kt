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
 * Detail screen for one pressure insight, with three cards linking to other entries of
 * InfoUtils.listInfoPressure.
 */
@AndroidEntryPoint
class DetailInfo8 : Hilt_DetailInfo8<ActivityDetailInfoBinding>() {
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

        // Each run of this setup cancels the notification of every saved alarm. An empty alarm
        // list cancels nothing.
        val alarms = getSharedPpInstance().getAlarms()
        alarms.forEach { alarm ->
            cancelNotification(alarm.id)
        }

        logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun setupPostLayout() {
        viewBinding?.root?.post {
        }

        // Three distinct recommendations, never the entry shown on this screen (index 7)
        val listInfoPressure = InfoUtils.listInfoPressure
        // size - 1 is passed as the upper bound, and index 7 and every earlier pick are passed as
        // exclusions.
        val j = randomIndexExcept(listInfoPressure.size - 1, 7)
        val k = randomIndexExcept(listInfoPressure.size - 1, 7, j)
        val l = randomIndexExcept(listInfoPressure.size - 1, 7, j, k)

        // getOrNull gives null instead of throwing for an out-of-range index. That card then keeps
        // its layout defaults and gets no click listener.
        val infoModel8 = listInfoPressure.getOrNull(j)
        val infoModel9 = listInfoPressure.getOrNull(k)
        val infoModel10 = listInfoPressure.getOrNull(l)

        infoModel8?.let { data ->
            viewBinding?.recommend?.recommend1Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend1Ttitle?.setText(data.name)
            // Starts a fresh detail screen with the picked index and finishes this one, so
            // following recommendations never stacks screens on the back stack.
            viewBinding?.recommend?.recommend1?.setOnClickListener {
                Intent(
                    this@DetailInfo8,
                    DetailInfo8::class.java
                ).apply {
                    putExtra(INSIGHT_KEY, j)
                    startActivity(this)
                    finish()
                }
            }
        }

        infoModel9?.let { data ->
            viewBinding?.recommend?.recommend2Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend2Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend2?.setOnClickListener {
                Intent(
                    this@DetailInfo8,
                    DetailInfo8::class.java
                ).apply {
                    putExtra(INSIGHT_KEY, k)
                    startActivity(this)
                    finish()
                }
            }

        }

        infoModel10?.let { data ->
            viewBinding?.recommend?.recommend3Img?.setImageDrawable(data.image)
            viewBinding?.recommend?.recommend3Ttitle?.setText(data.name)
            viewBinding?.recommend?.recommend3?.setOnClickListener {
                Intent(
                    this@DetailInfo8,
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
     * The real back navigation runs only inside the ad callback, so the screen stays until the
     * fullscreen ad flow returns control. The header arrow also goes through here.
     */
    override fun onBackPressed() {
        showFullscreenAd(
            placeName = AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        ) {
            super@DetailInfo8.onBackPressed()
        }
    }

    override fun isAdLoadOnStart(): Boolean = true

    override fun isAdReloadEnabled(): Boolean = true
}
