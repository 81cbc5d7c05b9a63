/*
 * Shows the heart rate information screen with the same ad, header and listener setup as the
 * sibling detail screens, plus a body text built from six string resources into a single
 * SpannableStringBuilder. initData posts a HeartInfoLoader to the root view, and setupDetailText
 * fills header1Text and detail1Text. The companion provides helpers that wrap a whole string in
 * bullet, margin and bold spans. Every view access goes through the nullable binding, so no text
 * is set before binding exists.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoHeartRateBinding
import unnamed.ActionLambda
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import androidx.viewbinding.ViewBinding as BindingHolder
import unnamed.HeartInfoLoader
import unnamed.SpannableTextHelper
import unnamed.StringResourceIds

class DetailInfoHeart : Hilt_DetailInfoHeart<ActivityDetailInfoHeartRateBinding>() {
    override fun isBannerAdAllowed(): Boolean = true
    override fun canShowBanner(): Boolean = true
    override fun isFullScreenAdAllowed(): Boolean = true
    override fun shouldLoadAds(): Boolean = true

    /**
     * Fills the bottom container with the ad under the anchored detail place; nothing happens when
     * binding is null.
     */
    override fun onAdResourceReady(adResource: AdResource) {
        binding?.let {
            BannerNativeContainerLayout.showAd(it.bannerNativeContainer, adResource, AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
        }
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> = listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)

    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> = listOf( AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK)

    override fun getLegacyViewBinding(): BindingHolder {
        return ActivityDetailInfoHeartRateBinding.inflate(LayoutInflater.from(this))
    }

    override fun setupListeners() {
        binding?.headerBinding?.apply {
            // This finishes directly, unlike the system back path, which first goes through the
            // fullscreen ad.
            imgBack.setOnClickListener {
               finish()
            }
        }
        // Clear the notifications of every stored alarm
        for (alarm in AppUtils.sharedPpInstance(this).getAllAlarms()) {
            AppUtils.cancelNotification(this, alarm.id)
        }
        AnalyticsLogger.logEvent("insight_heart_rate", "eventName", "insight_heart_rate", null)
    }

    override fun initData() {
        // Content loading is posted, so it runs only after initData has returned.
        binding?.rootView?.post(HeartInfoLoader(this, 0))
    }

    override fun setupViews() {
        binding?.headerBinding?.tvScreen?.text = getString(StringResourceIds.infor_header)

    }

    /**
     * Public, and it builds the text in a fixed order: items 1, 2, 4 and 6 go through
     * appendHeartPlain, and items 3 and 5 go through appendHeartFlagLine with true, all into the
     * same builder.
     */
    fun setupDetailText() {
        binding?.header1Text?.text = getString(StringResourceIds.info_name_heart_rate_1)

        // Starts empty, and each helper call below appends to it, so the order of the calls is the
        // order of the paragraphs.
        val heart1Detail: SpannableStringBuilder = SpannableStringBuilder("")

        SpannableTextHelper.appendHeartPlain(this, StringResourceIds.info_detail_heart_1_num_1, "getString(...)", "string", heart1Detail)
        SpannableTextHelper.appendHeartPlain(this, StringResourceIds.info_detail_heart_1_num_2, "getString(...)", "string", heart1Detail)
        SpannableTextHelper.appendHeartFlagLine(this, StringResourceIds.info_detail_heart_1_num_3, "getString(...)", true, heart1Detail)
        SpannableTextHelper.appendHeartPlain(this, StringResourceIds.info_detail_heart_1_num_4, "getString(...)", "string", heart1Detail)
        SpannableTextHelper.appendHeartFlagLine(this, StringResourceIds.info_detail_heart_1_num_5, "getString(...)", true, heart1Detail)
        SpannableTextHelper.appendHeartPlain(this, StringResourceIds.info_detail_heart_1_num_6, "getString(...)", "string", heart1Detail)

        // Assigned once, after all six parts are appended, so the view gets the finished text in a
        // single update.
        binding?.detail1Text?.text = heart1Detail
    }

    override fun onBackPressed() {
        // The callback wraps an ActionLambda built from this activity and 25, run with the value
        // the ad step hands back.
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK, { ActionLambda(this, 25)(it) })
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Every span covers 0..text.length with SPAN_EXCLUSIVE_EXCLUSIVE, so text appended right
         * after this string does not inherit them. LeadingMarginSpan.Standard(25, 25) indents the
         * first line and the following lines by 25 px, and BulletSpan(25) leaves a 25 px gap after
         * the bullet. With bold false only the margin and bullet are applied, and an empty string
         * yields zero-length spans.
         */
        fun bulletText(text: String, bold: Boolean = true): SpannableString {
            return SpannableString(text).apply {
                setSpan(LeadingMarginSpan.Standard(25, 25), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(BulletSpan(25), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold) {
                    setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        /**
         * Returns a fresh SpannableString whose bold span ends exactly at the string end, so a
         * separator appended after it stays normal weight.
         */
        fun boldText(text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
