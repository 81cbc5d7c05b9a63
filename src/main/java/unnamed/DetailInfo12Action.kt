/*
 * Fills the detail screen with its title, image and a formatted body text, or closes the screen,
 * depending on the kind it was built with. The body is built in one SpannableStringBuilder: three
 * plain paragraphs come first, then nine bulleted, indented items, each read from string resources
 * on the given screen. The finished text is set on the view binding in one step at the end. The
 * closing branch returns RESULT_OK and, when the screen is the root of its task, opens the main
 * screen first.
 */
package unnamed

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo12

/**
 * A Runnable whose run() either fills the screen (kind 0) or closes it (any other kind); it
 * touches views, so it must run on the main thread.
 */
class DetailInfo12Action(val detailInfo: DetailInfo12, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The binding is cast to a nullable type and used with safe calls, so when it is
                // null the header, image and body are skipped without an error.
                val mViewBinding = detailInfo.viewBinding
                (mViewBinding as ActivityDetailInfoBinding?)?.header1Text?.text = detailInfo.getString(StringRes.info_name_12)
                val mViewBinding2 = detailInfo.viewBinding
                (mViewBinding2 as ActivityDetailInfoBinding?)?.infoImage?.setImageResource(DrawableRes.detail_info_12)
                // Paragraph order in the builder is the order on screen: num_1 to num_3 plain,
                // then num_4 to num_12 as bullets.
                val mBuilder = SpannableStringBuilder("")
                mBuilder.append(detailInfo.getString(StringRes.info_detail12_num_1))
                // Two line separators after a paragraph leave one blank line before the next.
                mBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                mBuilder.append(detailInfo.getString(StringRes.info_detail12_num_2))
                    .append(System.lineSeparator()).append(System.lineSeparator())
                mBuilder.append(detailInfo.getString(StringRes.info_detail12_num_3))
                    .append(System.lineSeparator()).append(System.lineSeparator())
                // Each bullet item becomes its own SpannableString, so its spans cover only that
                // item's text.
                val spanText1 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_4))
                // The span end is taken from a second getString call for the same resource, which
                // must give the same length as the text it wraps. The margin is 25 px on both the
                // first and following lines, so wrapped lines stay aligned under the first line.
                spanText1.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_4).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The bullet is drawn inside the 25 px margin, with a 25 px gap before the text.
                spanText1.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_4).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Appending copies the item's spans into the builder; with
                // SPAN_EXCLUSIVE_EXCLUSIVE the separators added after the item fall outside them
                // and stay plain.
                mBuilder.append(spanText1).append(System.lineSeparator()).append(System.lineSeparator())
                val spanText2 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_5))
                spanText2.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_5).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText2.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_5).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBuilder.append(spanText2).append(System.lineSeparator()).append(System.lineSeparator())
                val spanText3 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_6))
                spanText3.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_6).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText3.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_6).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBuilder.append(spanText3).append(System.lineSeparator()).append(System.lineSeparator())
                val spanText4 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_7))
                spanText4.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_7).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText4.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_7).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBuilder.append(spanText4).append(System.lineSeparator()).append(System.lineSeparator())
                val spanText5 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_8))
                spanText5.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_8).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText5.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_8).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBuilder.append(spanText5).append(System.lineSeparator()).append(System.lineSeparator())
                val spanText6 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_9))
                spanText6.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_9).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText6.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_9).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBuilder.append(spanText6).append(System.lineSeparator()).append(System.lineSeparator())
                val spanText7 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_10))
                spanText7.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_10).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText7.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_10).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBuilder.append(spanText7).append(System.lineSeparator()).append(System.lineSeparator())
                val spanText8 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_11))
                spanText8.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_11).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText8.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_11).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBuilder.append(spanText8).append(System.lineSeparator()).append(System.lineSeparator())
                val spanText9 = SpannableString(detailInfo.getString(StringRes.info_detail12_num_12))
                spanText9.setSpan(LeadingMarginSpan.Standard(25, 25), 0, detailInfo.getString(StringRes.info_detail12_num_12).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText9.setSpan(BulletSpan(25), 0, detailInfo.getString(StringRes.info_detail12_num_12).length, 
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The last item gets a single separator, so the text ends without a trailing blank
                // line.
                mBuilder.append(spanText9).append(System.lineSeparator())
                // The text is set only after all twelve pieces are appended, so the view gets the
                // finished text in one assignment.
                val mViewBinding3 = detailInfo.viewBinding
                (mViewBinding3 as ActivityDetailInfoBinding?)?.detail1Text?.text = mBuilder
            }
            else -> {
                // When other screens lie beneath this one in the task, finishing with RESULT_OK
                // simply returns to them.
                if (!detailInfo.isTaskRoot) {
                    detailInfo.setResult(Activity.RESULT_OK)
                    detailInfo.finish()
                } else {
                    // As the task root, finishing would leave the task with no screen, so the main
                    // screen is opened before this one finishes.
                    ActivityNavigator.openScreen(detailInfo, MainActivity(), null, 6)
                    detailInfo.setResult(Activity.RESULT_OK)
                    detailInfo.finish()
                }
            }
        }
    }
}
