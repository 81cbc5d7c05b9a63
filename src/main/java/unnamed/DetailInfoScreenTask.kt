/*
 * Runs one of two actions on the DetailInfo5 screen, chosen by kind. Kind 0 closes the screen with
 * result -1, which is Activity.RESULT_OK, and first opens the main screen when this activity is
 * its task's root. Any other kind fills the header, image and body of the screen. The body is a
 * SpannableStringBuilder holding an intro paragraph, seven bulleted items and a closing paragraph.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo5

class DetailInfoScreenTask(
    private val activity: DetailInfo5,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> activity.apply {
                // Open the main screen first when this is the only task left
                if (!isTaskRoot) {
                    // Not the root, so another activity sits below in the task, and finishing
                    // returns to it with the result.
                    setResult(-1)
                    finish()
                } else {
                    // The main screen is started before finish so the task still has a screen
                    // after this one closes.
                    ActivityNavigator.openScreen(this, MainActivity(), null, 6)
                    setResult(-1)
                    finish()
                }
            }
            else -> activity.apply {
                // binding is nullable. When it is null, these assignments and the final text
                // assignment are skipped, though the body text is still built.
                binding?.header1Text?.text = getString(R.string.info_name_5)
                binding?.infoImage?.setImageResource(R.drawable.detail_info_5)
                // Layout: the intro (num_1), then items num_2 to num_8, then num_9. Every block
                // except the last is followed by two line separators, which gives a blank line
                // between paragraphs, and num_9 ends with one separator.
                val sublimeInfo: CharSequence = SpannableStringBuilder("")
                    .append(getString(R.string.info_detail5_num_1))
                    .append(System.lineSeparator()).append(System.lineSeparator())
                    .append(SpannableString(getString(R.string.info_detail5_num_2)).apply {
                        // The indent covers the item's whole text, so 25 px applies to both the
                        // first line and wrapped lines. Because the item is its own paragraph, the
                        // span shapes the full paragraph.
                        setSpan(
                            LeadingMarginSpan.Standard(25, 25),
                            0,
                            getString(R.string.info_detail5_num_2).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // BulletSpan(25) draws a bullet with a 25 px gap before the text. It
                        // shares the range with the LeadingMarginSpan, so both leading margins
                        // apply to the item.
                        setSpan(
                            BulletSpan(25),
                            0,
                            getString(R.string.info_detail5_num_2).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }).append(System.lineSeparator()).append(System.lineSeparator())
                    .append(SpannableString(getString(R.string.info_detail5_num_3)).apply {
                        // Spans are set on each SpannableString before it is appended, and the
                        // builder keeps them at their new offsets. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                        // the separators appended after the item outside the span.
                        setSpan(
                            LeadingMarginSpan.Standard(25, 25),
                            0,
                            getString(R.string.info_detail5_num_3).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BulletSpan(25),
                            0,
                            getString(R.string.info_detail5_num_3).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }).append(System.lineSeparator()).append(System.lineSeparator())
                    .append(SpannableString(getString(R.string.info_detail5_num_4)).apply {
                        // getString is called again only to get the item length. The span end
                        // equals the full length, so no part of the item is left without its
                        // bullet and indent.
                        setSpan(
                            LeadingMarginSpan.Standard(25, 25),
                            0,
                            getString(R.string.info_detail5_num_4).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BulletSpan(25),
                            0,
                            getString(R.string.info_detail5_num_4).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }).append(System.lineSeparator()).append(System.lineSeparator())
                    .append(SpannableString(getString(R.string.info_detail5_num_5)).apply {
                        setSpan(
                            LeadingMarginSpan.Standard(25, 25),
                            0,
                            getString(R.string.info_detail5_num_5).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BulletSpan(25),
                            0,
                            getString(R.string.info_detail5_num_5).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }).append(System.lineSeparator()).append(System.lineSeparator())
                    .append(SpannableString(getString(R.string.info_detail5_num_6)).apply {
                        setSpan(
                            LeadingMarginSpan.Standard(25, 25),
                            0,
                            getString(R.string.info_detail5_num_6).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BulletSpan(25),
                            0,
                            getString(R.string.info_detail5_num_6).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }).append(System.lineSeparator()).append(System.lineSeparator())
                    .append(SpannableString(getString(R.string.info_detail5_num_7)).apply {
                        setSpan(
                            LeadingMarginSpan.Standard(25, 25),
                            0,
                            getString(R.string.info_detail5_num_7).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BulletSpan(25),
                            0,
                            getString(R.string.info_detail5_num_7).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }).append(System.lineSeparator()).append(System.lineSeparator())
                    .append(SpannableString(getString(R.string.info_detail5_num_8)).apply {
                        setSpan(
                            LeadingMarginSpan.Standard(25, 25),
                            0,
                            getString(R.string.info_detail5_num_8).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BulletSpan(25),
                            0,
                            getString(R.string.info_detail5_num_8).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }).append(System.lineSeparator()).append(System.lineSeparator())
                    .append(getString(R.string.info_detail5_num_9))
                    .append(System.lineSeparator())
                // Assigned once, after the full text is built, so the view receives all paragraphs
                // and spans together.
                binding?.detail1Text?.text = sublimeInfo
            }
        }
    }
}
