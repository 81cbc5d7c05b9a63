/*
 * Shows a fixed BMI info screen: a header text, an image and eight bold lines built from string
 * resources, plus a bottom banner ad and a back ad. It has no recommendation cards, and its
 * content is built by showBmiInfo, which initData posts to the root view. Its own binding names
 * the header and banner views headerBinding and bannerNativeContainer. Binding reads are null-safe
 * throughout.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater

import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBmiBinding

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AdResource
import com.core.baseui.BaseActivity
import unnamed.AppUtils
import unnamed.AnalyticsLogger
import unnamed.IndexPicker

/**
 * The generated Hilt_DetailInfoBmi base is typed with the BMI binding that getLegacyViewBinding
 * inflates.
 */
@AndroidEntryPoint
class DetailInfoBmi : Hilt_DetailInfoBmi<ActivityDetailInfoBmiBinding>() {
    /** The screen's binding under the name its helpers read. */
    val viewBinding get() = binding
    companion object {
        const val DEFAULT_INDEX = 0

        // Whole text in bold
        @JvmStatic
        fun boldText(string: String): SpannableString {
            // One bold span covers 0 to length; with SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted
            // at either edge would not become bold.
            val spannable = SpannableString(string)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }

    override fun getInterstitialPlaceNames() =
        listOf(
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK,
            AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        )

    override fun getBannerPlaceNames() = listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)

    override fun isBannerAdAllowed() = true

    override fun shouldLoadAds() = true

    /**
     * The banner goes into bannerNativeContainer, which is named differently from the container in
     * the other detail screens.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        viewBinding?.let {
            BannerNativeContainerLayout.showAd(
                it.bannerNativeContainer,
                adResource,
                AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM,
            )
        }
    }

    override fun getLegacyViewBinding(): ActivityDetailInfoBmiBinding {
        return ActivityDetailInfoBmiBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupListeners() {
        // The header arrow goes through onBackPressed, so it shows the same back ad as the system
        // back.
        viewBinding?.headerBinding?.imgBack?.setOnClickListener {
            onBackPressed()
        }


        // Cancels the notification of each stored alarm by id.
        val alarms = AppUtils.sharedPpInstance(this).getAllAlarms()
        alarms.forEach { alarm ->
            AppUtils.cancelNotification(this, alarm.id)
        }

        AnalyticsLogger.logEvent("insight_weight_bmi", "eventName", "insight_weight_bmi", null)
    }

    override fun initData() {
        // Posting builds the content on the main thread after the current work finishes.
        viewBinding?.root?.post {
            showBmiInfo()
        }
    }

    override fun setupViews() {
        viewBinding?.headerBinding?.tvScreen?.text = getString(R.string.infor_header)
    }

    /**
     * Each call replaces the header, image and detail text, so repeated calls do not pile up
     * content.
     */
    fun showBmiInfo() {
        viewBinding?.header1Text?.text = getString(R.string.info_bmi_0)
        viewBinding?.infoImage?.setImageResource(R.drawable.bg_bmi_0)
        // Appending a SpannableString keeps its bold span, and appendLine adds a newline after
        // each item, so the eight resources give eight lines and the text ends in a newline.
        val builder = SpannableStringBuilder("")
        builder.appendLine(boldText(getString(R.string.info_bmi_0_num_0)))
        builder.appendLine(boldText(getString(R.string.info_bmi_0_num_1)))
        builder.appendLine(boldText(getString(R.string.info_bmi_0_num_2)))
        builder.appendLine(boldText(getString(R.string.info_bmi_0_num_3)))
        builder.appendLine(boldText(getString(R.string.info_bmi_0_num_4)))
        builder.appendLine(boldText(getString(R.string.info_bmi_0_num_5)))
        builder.appendLine(boldText(getString(R.string.info_bmi_0_num_6)))
        builder.appendLine(boldText(getString(R.string.info_bmi_0_num_7)))
        viewBinding?.detail1Text?.text = builder
    }

    /**
     * Goes back only when the ad call invokes the lambda; the qualified super call keeps it from
     * re-entering this method.
     */
    override fun onBackPressed() {
        showFullscreenAd(
            placeName = AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK,
        ) {
            super@DetailInfoBmi.onBackPressed()
        }
    }

    /**
     * These have no override modifier, so they are separate constant members, not base-class
     * hooks.
     */
    fun isAdLoadOnStart(): Boolean = true

    fun isAdReloadEnabled(): Boolean = true
}
