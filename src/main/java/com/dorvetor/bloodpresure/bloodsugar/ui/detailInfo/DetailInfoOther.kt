/*
 * Shows a general information screen that reuses the heart rate layout binding. Ad placement,
 * header, back handling and listeners follow the same pattern as the sibling detail screens.
 * setupDetailText assembles one long text from eighteen string resources, bolding the headings
 * with the companion's boldText and separating paragraphs with appended line separators. initData
 * posts a DetailInfoOtherTask to the root view, so that task runs after the setup call returns.
 */
package com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import unnamed.DetailInfoOtherTask
import unnamed.StringResourceIds

class DetailInfoOther : Hilt_DetailInfoOther<ActivityDetailInfoHeartRateBinding>() {
    override fun isBannerAdAllowed(): Boolean = true
    override fun canShowBanner(): Boolean = true
    override fun isFullScreenAdAllowed(): Boolean = true
    override fun shouldLoadAds(): Boolean = true
    /**
     * The banner goes into the shared layout's bottom container under the anchored detail place,
     * and is skipped when binding is null.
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
            // Finishes straight away, without the fullscreen ad that onBackPressed routes through.
            imgBack.setOnClickListener {
                finish()
            }
        }
        // Clear the notifications of every stored alarm
        for (alarm in AppUtils.sharedPpInstance(this).getAllAlarms()) {
            AppUtils.cancelNotification(this, alarm.id)
        }
        AnalyticsLogger.logEvent("insight_health_diet", "eventName", "insight_health_diet", null)
    }

    override fun initData() {
        // The task is queued on the root view, so it runs only after initData has returned rather
        // than inside it.
        binding?.rootView?.post(DetailInfoOtherTask(this,0))
    }

    override fun setupViews() {
        binding?.headerBinding?.tvScreen?.text = getString(StringResourceIds.infor_header)

    }

    /**
     * Public; it writes the header and then the detail text in one pass, replacing whatever either
     * view held before.
     */
    fun setupDetailText() {
        // Header
        binding?.header1Text?.text = getString(StringResourceIds.info_other_1)

        // Detail content
        val heart1Detail = SpannableStringBuilder("")
        // Pattern below: odd-numbered strings 1 to 17 are body paragraphs followed by two
        // separators, which leaves a blank line. Even-numbered strings 2 to 16 are bold headings
        // followed by one separator, so their body starts on the next line. On Android,
        // System.lineSeparator() is "\n".
        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_1)).append(System.lineSeparator()).append(System.lineSeparator())

        // The bold span covers only the heading string itself; the separator appended after it
        // lies outside the exclusive span.
        heart1Detail.append(boldText(getString(StringResourceIds.info_detail_other_1_num_2))).append(System.lineSeparator())

        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_3)).append(System.lineSeparator()).append(System.lineSeparator())

        heart1Detail.append(boldText(getString(StringResourceIds.info_detail_other_1_num_4))).append(System.lineSeparator())

        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_5)).append(System.lineSeparator()).append(System.lineSeparator())

        heart1Detail.append(boldText(getString(StringResourceIds.info_detail_other_1_num_6))).append(System.lineSeparator())

        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_7)).append(System.lineSeparator()).append(System.lineSeparator())

        heart1Detail.append(boldText(getString(StringResourceIds.info_detail_other_1_num_8))).append(System.lineSeparator())

        // Reordering or removing a pair here shifts all later headings, because each heading
        // expects the body string with the next number to follow it.
        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_9)).append(System.lineSeparator()).append(System.lineSeparator())

        heart1Detail.append(boldText(getString(StringResourceIds.info_detail_other_1_num_10))).append(System.lineSeparator())

        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_11)).append(System.lineSeparator()).append(System.lineSeparator())

        heart1Detail.append(boldText(getString(StringResourceIds.info_detail_other_1_num_12))).append(System.lineSeparator())

        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_13)).append(System.lineSeparator()).append(System.lineSeparator())

        heart1Detail.append(boldText(getString(StringResourceIds.info_detail_other_1_num_14))).append(System.lineSeparator())

        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_15)).append(System.lineSeparator()).append(System.lineSeparator())

        heart1Detail.append(boldText(getString(StringResourceIds.info_detail_other_1_num_16))).append(System.lineSeparator())

        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_17)).append(System.lineSeparator()).append(System.lineSeparator())

        // The last string is plain rather than bold and ends with a single separator, so the text
        // finishes with one trailing line break instead of a blank line.
        heart1Detail.append(getString(StringResourceIds.info_detail_other_1_num_18)).append(System.lineSeparator())



        // Assigned once, after all eighteen parts are appended, so the view is updated with the
        // complete text in a single set.
        binding?.detail1Text?.text = heart1Detail
    }

    override fun onBackPressed() {
        // Back passes an ActionLambda built from this activity and 26 as the callback, invoked
        // with the value the ad step supplies.
        showFullscreenAd(AppAdPlaceName.FULLSCREEN_DETAIL_INFO_BACK, { ActionLambda(this, 26)(it) })
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Creates a new SpannableString on each call, so no span object is shared between the
         * headings appended to one builder; the bold runs from 0 to text.length.
         */
        fun boldText(text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
