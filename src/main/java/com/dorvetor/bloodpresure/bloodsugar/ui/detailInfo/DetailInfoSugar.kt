/*
 * Shows a blood-sugar info screen with the same ad, back and listener setup as the other info
 * screens. Ads load into the bottom banner, and both back paths go through the back fullscreen ad.
 * Listener setup cancels the notification of every stored alarm and logs an event. initData queues
 * a SugarInfoPageTask on the root view. buildSugarInfo writes the header and builds the detail
 * text from string resources. The companion offers span builders for bold, red bold, bullet and
 * indented text, and plainBulletText is callable either as an extension or with the screen as an
 * argument.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoHeartRateBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdResource
import unnamed.AnalyticsLogger
import unnamed.SugarInfoPageTask
import unnamed.AppUtils
import unnamed.SpannableTextHelper

@AndroidEntryPoint
class DetailInfoSugar : Hilt_DetailInfoSugar<ActivityDetailInfoHeartRateBinding>() {
    /** The screen's binding under the name its helpers read. */
    val viewBinding get() = binding

    override fun canShowInterstitial(): Boolean = true
    override fun isBackEnabled(): Boolean = true
    override fun isBannerAdAllowed(): Boolean = true
    override fun shouldLoadAds(): Boolean = true

    override fun onAdResourceReady(adResource: AdResource) {
        viewBinding?.bannerNativeContainer?.showAd(adResource, AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
    }

    override fun getBannerPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.ANCHORED_DETAIL_INFO_BOTTOM)
    }

    override fun getInterstitialPlaceNames(): List<AppAdPlaceName> {
        return listOf(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_CLICK, AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK)
    }

    override fun getLegacyViewBinding() = ActivityDetailInfoHeartRateBinding.inflate(LayoutInflater.from(this))


    override fun setupListeners() {
        viewBinding?.headerBinding?.imgBack?.setOnClickListener { onBackPressed() }

        AppUtils.sharedPpInstance(this).getAllAlarms()
            .forEach {
                AppUtils.cancelNotification(this, it.id)
            }

        AnalyticsLogger.logEvent("insight_blood_sugar", "eventName", "insight_blood_sugar", null)
    }

    override fun initData() {
        // Queued with post, so the task runs later on the UI thread with this screen and the
        // number 1.
        viewBinding?.rootView?.post {
            SugarInfoPageTask(this, 1).run()
        }
    }

    override fun setupViews() {
        viewBinding?.headerBinding?.tvScreen?.text = getString(unnamed.StringResourceIds.infor_header)
    }

    /**
     * The first line goes through SpannableTextHelper with its flag set to true. Paragraph 2 is
     * followed by a blank line. Resource 3 is a bold bullet, also followed by a blank line.
     * Resources 4 to 7 are then separated by single line breaks only, so they sit on consecutive
     * lines.
     */
    fun buildSugarInfo() {
        viewBinding?.apply {
            header1Text.text = getString(unnamed.R.string.info_sugar_0)
        }

        val sugar = SpannableStringBuilder("")
        SpannableTextHelper.appendSugarFlagLine(this, unnamed.R.string.info_detail_sugar_1_num_1, "getString(...)", true, sugar)
        sugar.append(getString(unnamed.R.string.info_detail_sugar_1_num_2))
        sugar.append(System.lineSeparator()); sugar.append(System.lineSeparator())
        // bold = true adds the StyleSpan on top of the 25 px margin and bullet.
        sugar.append(bulletText(getString(unnamed.R.string.info_detail_sugar_1_num_3), true))
        sugar.append(System.lineSeparator()); sugar.append(System.lineSeparator())
        sugar.append(getString(unnamed.R.string.info_detail_sugar_1_num_4))
        sugar.append(System.lineSeparator())
        sugar.append(getString(unnamed.R.string.info_detail_sugar_1_num_5))
        sugar.append(System.lineSeparator())
        sugar.append(getString(unnamed.R.string.info_detail_sugar_1_num_6))
        sugar.append(System.lineSeparator())
        sugar.append(getString(unnamed.R.string.info_detail_sugar_1_num_7))
        sugar.append(System.lineSeparator())
        viewBinding?.detail1Text?.text = sugar
    }

    override fun onBackPressed() {
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK, { super.onBackPressed() })
    }

    companion object {
        const val DEFAULT_MODE = 0

        fun boldText(text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Both spans cover the whole string; length here is the SpannableString's own length,
         * which equals text.length.
         */
        fun redBoldText(text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(ForegroundColorSpan(Color.RED), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * The margin is 25 px for the first and later lines, and the bullet gap is 25 px. With
         * bold left at its default of false, only the margin and bullet spans are set.
         */
        fun bulletText(text: String, bold: Boolean = false): SpannableString {
            return SpannableString(text).apply {
                setSpan(LeadingMarginSpan.Standard(25, 25), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(BulletSpan(25), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold) {
                    setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        fun DetailInfoSugar.plainBulletText(text: String): SpannableString {
            return bulletText(text, bold = false)
        }

        /** The form callers use: the screen is passed as the first argument. */
        @JvmName("plainBulletTextOf")
        fun plainBulletText(screen: DetailInfoSugar, text: String): SpannableString = screen.plainBulletText(text)


        /**
         * Indents every line by 40 px with no bullet, wider than the 25 px used by bulletText.
         */
        fun indentedText(text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(LeadingMarginSpan.Standard(40, 40), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }


    }

}
