/*
 * Shows a blood-pressure info screen whose body is a styled text block built in code. The base
 * class calls the overridden hooks. They enable ads, name one bottom banner place and two
 * fullscreen places, and route back presses through a fullscreen ad. Listener setup cancels the
 * notification of every stored alarm and logs an analytics event. initData queues a
 * PressureDetailTask on the root view. buildPressureInfo fills the header and detail text views
 * from string resources, using SpannableTextHelper for the bulleted parts. The companion holds
 * small span builders for bullet and bold text.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoHeartRateBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PressureDetailTask
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.SpannableTextHelper

@AndroidEntryPoint
class DetailInfoPressure : Hilt_DetailInfoPressure<ActivityDetailInfoHeartRateBinding>() {
    /** The screen's binding under the name its helpers read. */
    val viewBinding get() = binding

    override fun canShowInterstitial(): Boolean = true
    override fun isBackEnabled(): Boolean = true
    override fun isBannerAdAllowed(): Boolean = true
    override fun shouldLoadAds(): Boolean = true

    override fun onAdResourceReady(adResource: AdResource) {
        // The place passed here matches the single entry of getBannerPlaceNames.
        viewBinding?.bannerNativeContainer?.showAd(adResource, AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
    }

    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK)
    }

    override fun getLegacyViewBinding() = ActivityDetailInfoHeartRateBinding.inflate(LayoutInflater.from(this))

    var extras: Bundle? = null

    override fun setupListeners() {
        // Same back path as the system key: onBackPressed shows the back ad before leaving.
        viewBinding?.headerBinding?.imgBack?.setOnClickListener { onBackPressed() }
        AppUtils.sharedPpInstance(this).getAllAlarms().forEach {
            AppUtils.cancelNotification(this, it.id)
        }
        AnalyticsLogger.logEvent("insight_blood_pressure", "eventName", "insight_blood_pressure", null)
    }

    override fun initData() {
        // post queues the task on the UI thread's message queue behind work already there, so it
        // runs after this method returns rather than inside it.
        viewBinding?.rootView?.post {
            // The task gets this screen and the number 0.
            PressureDetailTask(this, 0).run()
        }
    }

    override fun setupViews() {
        viewBinding?.headerBinding?.tvScreen?.text = getString(unnamed.StringResourceIds.infor_header)
    }

    /**
     * Fills the text views in a fixed order. Resources 1 and 2 are plain paragraphs, each followed
     * by a blank line. Then come four pairs: a bullet from an odd resource (3, 5, 7, 9), one
     * space, and a line from the next even resource (4, 6, 8, 10). The closing paragraph from 11
     * ends with a blank line.
     */
    fun buildPressureInfo() {
        viewBinding?.apply {
            // Inside apply, header1Text is read from the binding directly; the whole block is
            // skipped when viewBinding is null.
            header1Text.text = getString(unnamed.StringResourceIds.info_other_0)
        }

        // Starts empty and only grows by appends, so the order of the calls below is the order of
        // the text on screen.
        val pressure = SpannableStringBuilder("")
        pressure.append(getString(unnamed.R.string.info_detail_pressure_12_num_1))
        pressure.append(System.lineSeparator());pressure.append(System.lineSeparator())
        pressure.append(getString(unnamed.R.string.info_detail_pressure_12_num_2))
        pressure.append(System.lineSeparator());pressure.append(System.lineSeparator())
        // The helper appends into the builder passed last; the string literals go to it as they
        // stand.
        SpannableTextHelper.appendPressureBullet(this, unnamed.R.string.info_detail_pressure_12_num_3, "getString(...)", "string", pressure)
        pressure.append(" ")
        SpannableTextHelper.appendPressureLine(this, unnamed.R.string.info_detail_pressure_12_num_4, pressure)
        SpannableTextHelper.appendPressureBullet(this, unnamed.R.string.info_detail_pressure_12_num_5, "getString(...)", "string", pressure)
        pressure.append(" ")
        SpannableTextHelper.appendPressureLine(this, unnamed.R.string.info_detail_pressure_12_num_6, pressure)
        SpannableTextHelper.appendPressureBullet(this, unnamed.R.string.info_detail_pressure_12_num_7, "getString(...)", "string", pressure)
        pressure.append(" ")
        SpannableTextHelper.appendPressureLine(this, unnamed.R.string.info_detail_pressure_12_num_8, pressure)
        SpannableTextHelper.appendPressureBullet(this, unnamed.R.string.info_detail_pressure_12_num_9, "getString(...)", "string", pressure)
        pressure.append(" ")
        SpannableTextHelper.appendPressureLine(this, unnamed.R.string.info_detail_pressure_12_num_10, pressure)
        pressure.append(getString(unnamed.R.string.info_detail_pressure_12_num_11))
        pressure.append(System.lineSeparator()); pressure.append(System.lineSeparator())
        // Assigns the builder with its spans, so the styling set by the helpers stays on the view.
        viewBinding?.detail1Text?.text = pressure
    }

    override fun onBackPressed() {
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK, { super.onBackPressed() })
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Indents the first and later lines by 25 px each and draws a bullet with a 25 px gap.
         * Spans cover 0 to text.length with EXCLUSIVE_EXCLUSIVE, so text appended next to this
         * string does not pick them up.
         */
        fun DetailInfoPressure.indentedBulletText(text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(LeadingMarginSpan.Standard(25, 25), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(BulletSpan(25), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Makes the whole string bold with one StyleSpan over 0 to text.length.
         */
        fun boldText(text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

    }
}
