/*
 * Closes the DetailInfo9 screen or fills it with its content, depending on the mode it was built
 * with. In the closing path it sets RESULT_OK and finishes the screen. If that screen is the
 * task's root, it first opens MainActivity through ActivityNavigator. In the other path it sets
 * the header text and image, then builds one styled text from numbered string resources in a fixed
 * order and puts it into detail1Text. No state is kept between runs: each call reads fresh strings
 * from detailInfo and writes to its binding.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo9

/**
 * Holds the screen to act on and the mode. A mode of DEFAULT_INDEX (0) closes the screen, and any
 * other value, negative ones included, fills it with content.
 */
class DetailInfo9Action(
    val detailInfo: DetailInfo9,
    val mode: Int
) : Runnable {
    /**
     * Both branches act on an Activity and its views, so Android requires this to run on the main
     * thread. Running it twice in content mode rebuilds the text and replaces the previous one.
     */
    override fun run() {
        when (mode) {
            DEFAULT_INDEX -> {
                // When other activities sit below this one in the task, finishing returns to them.
                // When it is the root, finishing alone would leave the task with no screen, so the
                // else branch opens MainActivity first.
                if (detailInfo.isTaskRoot.not()) {
                    // setResult comes before finish so the result is in place when the activity
                    // closes.
                    detailInfo.setResult(Activity.RESULT_OK)
                    detailInfo.finish()
                } else {
                    // MainActivity is opened before finish, so the task keeps a visible screen.
                    // The null and 6 arguments are passed through to openScreen unchanged.
                    ActivityNavigator.openScreen(detailInfo, MainActivity(), null, 6)
                    detailInfo.setResult(Activity.RESULT_OK)
                    detailInfo.finish()
                }
            }
            else -> {
                // Every binding access is null-safe. If binding or a view is null, that write is
                // skipped without an error, but the rest of the branch still runs.
                detailInfo.binding?.header1Text?.text = detailInfo.getString(StringResources.info_name_9)
                detailInfo.binding?.infoImage?.setImageResource(DrawableResources.detail_info_9)
                // The builder starts empty and grows only by appends, so the order of the blocks
                // below is the order shown on screen. A normal paragraph ends with two line
                // separators, which leaves one blank line. Bullet items end with one, so they stay
                // on consecutive lines.
                val infoDetail = SpannableStringBuilder("")
                val info1 = detailInfo.getString(StringResources.info_detail9_num_1)
                infoDetail.append(info1)
                // System.lineSeparator() gives the platform separator, so the break length comes
                // from the platform, not from a hard-coded character.
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info2 = detailInfo.getString(StringResources.info_detail9_num_2)
                val info2Strong = SpannableString(info2)
                // The bold range runs from 0 to the length of the same resource, fetched again, so
                // the whole paragraph is bold. For example, a 30-character string gives bold over
                // 0..30. With EXCLUSIVE_EXCLUSIVE, text added later at either edge does not become
                // bold.
                info2Strong.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_2).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                infoDetail.append(info2Strong)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info3 = detailInfo.getString(StringResources.info_detail9_num_3)
                infoDetail.append(info3)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info4 = detailInfo.getString(StringResources.info_detail9_num_4)
                // The span end for this paragraph comes from a different resource, _4_1. That
                // string must not be longer than _4, or setSpan throws IndexOutOfBoundsException.
                // For example, a 40-character _4 with a 12-character _4_1 makes only characters
                // 0..12 bold.
                val info4Strong = SpannableString(info4)
                // Only the heading part (length of the _4_1 text) is bold
                info4Strong.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_4_1).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                infoDetail.append(info4Strong)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info5 = detailInfo.getString(StringResources.info_detail9_num_5)
                val info5Strong = SpannableString(info5)
                // This paragraph works like the previous one: bold covers the first _5_1.length
                // characters of _5. _5_1 must not be longer than _5.
                info5Strong.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_5_1).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                infoDetail.append(info5Strong)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info6 = detailInfo.getString(StringResources.info_detail9_num_6)
                val info6Strong = SpannableString(info6)
                // Bold covers the first _6_1.length characters of _6, with the same length rule
                // between the two resources.
                info6Strong.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_6_1).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                infoDetail.append(info6Strong)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info7 = detailInfo.getString(StringResources.info_detail9_num_7)
                // Paragraph 7 is plain text. It introduces the first bulleted group, items 8
                // through 13.
                infoDetail.append(info7)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info8 = detailInfo.getString(StringResources.info_detail9_num_8)
                val info8Strong = SpannableString(info8)
                // Each bullet item gets two spans over its whole text.
                // LeadingMarginSpan.Standard(25, 25) indents the first line and the wrapped lines
                // by 25 pixels each. BulletSpan(25) draws a bullet with a 25-pixel gap before the
                // text. When the item is appended to the builder, these spans are copied at the
                // item's offset.
                info8Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_8).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info8Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_8).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                infoDetail.append(info8Strong)
                // Only one separator follows a bullet item, so the next item starts on the very
                // next line and the group reads as one list.
                infoDetail.append(System.lineSeparator())
                val info9 = detailInfo.getString(StringResources.info_detail9_num_9)
                val info9Strong = SpannableString(info9)
                info9Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_9).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info9Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_9).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Item 9 repeats the item 8 pattern: indent plus bullet over the full string, then
                // one separator.
                infoDetail.append(info9Strong)
                infoDetail.append(System.lineSeparator())
                val info10 = detailInfo.getString(StringResources.info_detail9_num_10)
                val info10Strong = SpannableString(info10)
                info10Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_10).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info10Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_10).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Item 10 follows the same bullet pattern.
                infoDetail.append(info10Strong)
                infoDetail.append(System.lineSeparator())
                val info11 = detailInfo.getString(StringResources.info_detail9_num_11)
                val info11Strong = SpannableString(info11)
                info11Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_11).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info11Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_11).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Item 11 follows the same bullet pattern.
                infoDetail.append(info11Strong)
                infoDetail.append(System.lineSeparator())
                val info12 = detailInfo.getString(StringResources.info_detail9_num_12)
                val info12Strong = SpannableString(info12)
                info12Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_12).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info12Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_12).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Item 12 follows the same bullet pattern.
                infoDetail.append(info12Strong)
                infoDetail.append(System.lineSeparator())
                val info13 = detailInfo.getString(StringResources.info_detail9_num_13)
                val info13Strong = SpannableString(info13)
                info13Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_13).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info13Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_13).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Item 13 is the last in the group. It gets a second separator below, which leaves
                // a blank line that ends the list.
                infoDetail.append(info13Strong)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info14 = detailInfo.getString(StringResources.info_detail9_num_14)
                // Paragraphs 14 and 15 are plain text with no spans. They separate the two bullet
                // groups.
                infoDetail.append(info14)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info15 = detailInfo.getString(StringResources.info_detail9_num_15)
                infoDetail.append(info15)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info16 = detailInfo.getString(StringResources.info_detail9_num_16)
                val info16Strong = SpannableString(info16)
                // The second bulleted group, items 16 through 19, uses the same 25-pixel indent
                // and bullet as the first.
                info16Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_16).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info16Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_16).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                infoDetail.append(info16Strong)
                infoDetail.append(System.lineSeparator())
                val info17 = detailInfo.getString(StringResources.info_detail9_num_17)
                val info17Strong = SpannableString(info17)
                info17Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_17).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info17Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_17).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Item 17 follows the same bullet pattern as item 16.
                infoDetail.append(info17Strong)
                infoDetail.append(System.lineSeparator())
                val info18 = detailInfo.getString(StringResources.info_detail9_num_18)
                val info18Strong = SpannableString(info18)
                info18Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_18).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info18Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_18).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Item 18 follows the same bullet pattern.
                infoDetail.append(info18Strong)
                infoDetail.append(System.lineSeparator())
                val info19 = detailInfo.getString(StringResources.info_detail9_num_19)
                val info19Strong = SpannableString(info19)
                info19Strong.setSpan(
                    LeadingMarginSpan.Standard(25, 25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_19).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                info19Strong.setSpan(
                    BulletSpan(25),
                    0,
                    detailInfo.getString(StringResources.info_detail9_num_19).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Item 19 closes the second group, so two separators follow it instead of one.
                infoDetail.append(info19Strong)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info20 = detailInfo.getString(StringResources.info_detail9_num_20)
                // Paragraphs 20 to 22 are plain text. The last one ends with a single separator,
                // so the text has no trailing blank line.
                infoDetail.append(info20)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info21 = detailInfo.getString(StringResources.info_detail9_num_21)
                infoDetail.append(info21)
                infoDetail.append(System.lineSeparator())
                infoDetail.append(System.lineSeparator())
                val info22 = detailInfo.getString(StringResources.info_detail9_num_22)
                infoDetail.append(info22)
                infoDetail.append(System.lineSeparator())
                // The finished text is assigned in one step. Any spans set above show only because
                // the builder keeps them, so swapping in a plain String here would drop the bold,
                // indents and bullets.
                detailInfo.binding?.detail1Text?.text = infoDetail
            }
        }
    }

    companion object {
        /**
         * This value selects the closing branch in run. Every other mode value falls to the
         * content branch.
         */
        private const val DEFAULT_INDEX = 0
    }
}
