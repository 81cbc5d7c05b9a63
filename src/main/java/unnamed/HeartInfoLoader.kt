/*
 * Fills a heart-rate information screen, or closes it, depending on an integer mode fixed when the
 * runnable is built. In mode 0 it reads a page number from the launching intent and sets a header
 * string. It builds one SpannableStringBuilder of detail text for that page from numbered string
 * resources, using SpannableTextHelper and DetailInfoHeart. It then fills three recommendation
 * cards from InfoUtils.listInfoHeartRate, with indices chosen by IndexPicker. Each view write goes
 * through the activity's binding cast to ActivityDetailInfoHeartRateBinding. Any other mode sets
 * RESULT_OK and finishes the activity, calling ActivityNavigator.openScreen first when the
 * activity is the root of its task.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.SpannableStringBuilder
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart

/**
 * Runnable tied to one DetailInfoHeart activity and one mode, both constructor vals that never
 * change, so switching mode needs a new instance. It keeps no mutable state of its own. Each
 * mode-0 run creates a new builder and reassigns the header, the detail text and the
 * recommendation cards, so running it twice rebuilds the screen rather than adding to it. Every
 * step touches views of detailActivity or finishes it, so on Android it has to execute on the main
 * thread, like any other view access.
 */
class HeartInfoLoader(
    val detailActivity: DetailInfoHeart,
    val mode: Int
) : Runnable {

    /**
     * Nothing is returned: the results are side effects on detailActivity's views, its result code
     * and its lifecycle. Only the value of mode steers the outer branch, and nothing here reads or
     * writes any other state of this object.
     */
    override fun run() {
        // There are two arms only: 0 builds the page, and every other value, negative ones
        // included, takes the closing arm at the bottom.
        when (mode) {
            // Page-building path. The page number read below selects both the header string and
            // the family of detail strings. The recommendation block after the inner when runs for
            // every page number, including those handled by setupDetailText.
            0 -> {
                // Kiểm tra xem intent có bundle không
                val bundle: Bundle? = detailActivity.intent?.getBundleExtra("key_bundle")
                // Lấy giá trị detailPage từ bundle, nếu không có thì mặc định là 0
                val detailPage: Int = if (bundle != null) {
                    // A value stored under this key with a non-int type also yields the default 0,
                    // because Bundle.getInt falls back to its default rather than throwing. A
                    // missing key, a wrong type and an explicit 0 therefore all lead to the same
                    // page.
                    bundle.getInt("key_detail_page", 0)
                } else {
                    // Reached when the intent carries no key_bundle extra or the activity has no
                    // intent. Page 0 then renders through setupDetailText, and 0 is also the value
                    // excluded from every recommendation pick below.
                    0
                }

                // Sử dụng `when` để điều hướng chức năng dựa trên giá trị của detailPage
                when (detailPage) {
                    // Page 0 is rendered by the activity itself, not by this runnable. The else
                    // arm makes the same call, so page 0 and every number outside 1..17 produce
                    // the same header and detail content.
                    0 -> {
                        // setupDetailText takes no arguments, so it reads whatever it needs from
                        // the activity. It returns before the recommendation cards are filled,
                        // because the recommendation code comes after this when.
                        detailActivity.setupDetailText()
                    }

                    // Every branch maps page p to resource suffix p + 1, so page 1 reads
                    // info_name_heart_rate_2 and info_detail_heart_2_num_1..17, and page 17 reads
                    // the _18 family. The header is written before the body is built. If binding
                    // is not an ActivityDetailInfoHeartRateBinding, the as? cast gives null and
                    // both writes are skipped without error, but the string lookups still run.
                    1 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_2)
                        // run here only scopes the builder to this branch. Its last statement is
                        // an assignment, so the block yields Unit, and that value is discarded.
                        run {
                            // A new, empty builder for each render. It is passed to every helper
                            // call and appended to directly, and it reaches detail1Text only after
                            // the last step. The direct appends therefore land in statement order,
                            // and moving a call moves its text on screen.
                            val sanitizedText = SpannableStringBuilder("")
                            // appendHeartPlain takes the activity, a string resource id, the
                            // literal text getString(...), the literal text string, and the
                            // builder. Every call site in the file passes exactly these fixed
                            // values, so only the resource id tells one call from another.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // Plain items num_1 to num_3 open page 1, ahead of the raw num_4.
                            // Adding another plain item here means one more call with the same
                            // fixed arguments and a new id.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_3,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // Item 4 is fetched and appended as raw text, with no boldText and no
                            // helper. Only one separator follows it, so no blank line separates it
                            // from the flag-line run that starts at num_5.
                            val plainText4 = detailActivity.getString(StringResourceIds.info_detail_heart_2_num_4)
                            sanitizedText.append(plainText4)
                            // System.lineSeparator() returns the platform line separator, a single
                            // newline character on Android, so this step adds exactly one line
                            // break.
                            sanitizedText.append(System.lineSeparator())
                            // appendHeartFlagLine receives the literal text getString(...) and the
                            // flag false at every call site in the file, so only the id varies.
                            // Page 1 sends eleven consecutive ids through it, num_5 to num_15.
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_5,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_6,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_7,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_8,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_9,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // There are no direct appends between these flag-line calls, so
                            // whatever spacing separates num_5 to num_15 comes only from what
                            // appendHeartFlagLine writes into the builder.
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_10,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_11,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_12,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_13,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_14,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_15,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // appendHeartFlagSection takes the same argument list as
                            // appendHeartFlagLine, false included. On this page it handles num_16
                            // right after the eleven flag lines and before the raw closing item.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_2_num_16,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // num_17 is appended raw, like num_4, but followed by two separators
                            // instead of one.
                            val plainText17 = detailActivity.getString(StringResourceIds.info_detail_heart_2_num_17)
                            sanitizedText.append(plainText17)
                            sanitizedText.append(System.lineSeparator())
                            // This is the second separator appended after num_17, so the detail
                            // text ends with a blank line. Dropping it leaves a single trailing
                            // newline.
                            sanitizedText.append(System.lineSeparator())
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    2 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_3)

                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_3,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_4,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // Here the branch, not a helper, resolves the text through
                            // detailActivity.getString. It passes the string to
                            // DetailInfoHeart.boldText, which is called on the class rather than
                            // on the activity instance, and appends the value that comes back as
                            // one piece.
                            val plainText5 = detailActivity.getString(StringResourceIds.info_detail_heart_3_num_5)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText5))
                            sanitizedText.append(System.lineSeparator())
                            // Each bold heading on page 2 gets two separators, so a blank line
                            // separates it from the first flag line under it.
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_6,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_7,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_8,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // Section num_9 closes the first block. The next direct append is the
                            // second bold heading, so the two blocks meet with no separator added
                            // here.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_9,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            val plainText10 = detailActivity.getString(StringResourceIds.info_detail_heart_3_num_10)
                            // The second heading, num_10, uses the same fetch, boldText, append
                            // and double-separator sequence as num_5. Copying these four
                            // statements is how another heading would be added to this page.
                            sanitizedText.append(DetailInfoHeart.boldText(plainText10))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_11,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_12,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_13,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_14,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_15,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // num_16 is the second flag section on page 2. It follows five flag
                            // lines, num_11 to num_15.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_3_num_16,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            val plainText17 = detailActivity.getString(StringResourceIds.info_detail_heart_3_num_17)
                            // Page 2 ends the same way as page 1, with raw num_17 and a blank
                            // line, but reads the _3 resource family instead of _2.
                            sanitizedText.append(plainText17)
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 3, header info_name_heart_rate_4. Its body is five plain items, num_1
                    // to num_5, with no flag, bullet or bold calls and no direct appends at all.
                    3 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.apply {
                            // Inside apply, text is the header view's own property, so this writes
                            // the same header1Text.text that the other branches assign directly.
                            // If the cast or header1Text is null, apply never runs.
                            text = detailActivity.getString(StringResourceIds.info_name_heart_rate_4)
                        }
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            // The layout of page 3 depends entirely on appendHeartPlain, because
                            // this branch appends nothing between the five calls.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_4_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_4_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_4_num_3,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_4_num_4,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_4_num_5,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 4, header info_name_heart_rate_5, has one plain item,
                    // info_detail_heart_5_num_1. It still follows the same steps: create a
                    // builder, fill it, assign it. Extra items go between creation and assignment.
                    4 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_5)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_5_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 5, header info_name_heart_rate_6, has no bold headings and no direct
                    // appends. Plain num_1 comes first, then nine flag lines num_2 to num_10, then
                    // flag section num_11, and finally plain num_12.
                    5 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_6)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // First of nine flag lines on this page. Like the others it passes
                            // false, so every item in the run is handled with the same flag value.
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_2,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_3,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_4,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_5,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_6,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_7,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_8,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_9,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_10,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // The only flag section on page 5. It sits between the last flag line,
                            // num_10, and the closing plain item.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_11,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // The closing plain item follows the section with no direct append in
                            // between, so any gap between them comes only from the two helpers.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_6_num_12,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    6 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_7)

                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The first bold heading comes after plain num_1, not at the top of
                            // the page, so num_1 sits above the heading.
                            val plainText2 = detailActivity.getString(StringResourceIds.info_detail_heart_7_num_2)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText2))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_3,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_4,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_5,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_6,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_7,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_8,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // Section num_9 ends the first block of page 6, after six flag lines,
                            // num_3 to num_8.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_9,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // The second heading, num_10, gets two separators like num_2. The rule
                            // on this page is a blank line after each bold heading.
                            val plainText10 = detailActivity.getString(StringResourceIds.info_detail_heart_7_num_10)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText10))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            // Two plain items, num_11 and num_12, sit between the second heading
                            // and its flag run. In the first block the flag lines follow the
                            // heading directly.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_11,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_12,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_13,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_14,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_15,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_16,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // Section num_17 ends the second block. The third block then starts
                            // with a bold heading appended directly.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_17,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // Bold num_18 is followed at once by raw num_19. Each gets its own
                            // pair of separators, so a blank line separates the heading and its
                            // raw paragraph.
                            val plainText18 = detailActivity.getString(StringResourceIds.info_detail_heart_7_num_18)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText18))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            // A raw item, not bold, fetched the same way as the headings. Only the
                            // missing boldText call separates the two kinds of entry.
                            val plainText19 = detailActivity.getString(StringResourceIds.info_detail_heart_7_num_19)
                            sanitizedText.append(plainText19)
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            // A plain item leads into the last run. The page then ends on four
                            // flag lines, num_21 to num_24, with no closing section and no
                            // trailing separators appended here.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_20,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_21,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_22,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_23,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_7_num_24,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    7 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_8)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            // Page 7 starts with a bold heading, whereas pages 1 to 6 all start
                            // with appendHeartPlain. The two separators after it put a blank line
                            // before the first plain item.
                            val plainText1 = detailActivity.getString(StringResourceIds.info_detail_heart_8_num_1)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText1))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            // The plain items num_2 and num_3 come between the opening heading and
                            // the flag run, the same arrangement as the second block of page 6.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_3,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // First of seven flag lines, num_4 to num_10, each with the same false
                            // flag.
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_4,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_5,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_6,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_7,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_8,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_9,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_10,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // Section num_11 closes the first block. The bold heading that follows
                            // is appended directly, with no separator added before it here.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_11,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // The second heading, num_12, again gets a blank line. Seven flag
                            // lines follow it.
                            val plainText12 = detailActivity.getString(StringResourceIds.info_detail_heart_8_num_12)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText12))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_13,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_14,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_15,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_16,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_17,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_18,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // The last of seven flag lines, num_13 to num_19. Page 7 ends here
                            // without a section or trailing separators, like the end of page 6.
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_8_num_19,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 8, header info_name_heart_rate_9. After bold num_1 and plain num_2 it
                    // makes ten appendHeartFlagSection calls in a row, num_3 to num_12. Then come
                    // raw num_13, one more section num_14, and a single closing flag line num_15.
                    8 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_9)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            // Opening bold heading for page 8, followed by a blank line, the same
                            // opening as page 7.
                            val plainText1 = detailActivity.getString(StringResourceIds.info_detail_heart_9_num_1)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText1))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            // The only plain item on page 8. Everything after it goes through the
                            // flag helpers, except the raw num_13.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // First of the ten consecutive sections, each passing false. The run
                            // holds no flag-line calls, unlike the runs on pages 1 to 7.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_3,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_4,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_5,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_6,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_7,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_8,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_9,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_10,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_11,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_12,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            val plainText13 = detailActivity.getString(StringResourceIds.info_detail_heart_9_num_13)
                            // Raw num_13 breaks the run of sections and gets a blank line. The
                            // section num_14 after it resumes the flag-helper output.
                            sanitizedText.append(plainText13)
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_14,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // Page 8 ends on a flag line rather than a section, so the last helper
                            // call here is appendHeartFlagLine.
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_9_num_15,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 9, header info_name_heart_rate_10, has three plain items, num_1 to
                    // num_3, and no direct appends, much like page 3 but shorter.
                    9 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_10)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            // First of three plain items. Since nothing is appended between the
                            // calls, their separation depends only on appendHeartPlain.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_10_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_10_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_10_num_3,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 10, header info_name_heart_rate_11, has 25 items, the most of any
                    // branch, under seven bold headings: num_1, 4, 7, 11, 15, 19 and 23. Each
                    // heading gets a blank line. Raw items num_12 and num_24 each sit right under
                    // a heading.
                    10 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_11)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            // The opening heading's string is fetched first and then passed to
                            // boldText. This fetch-then-style pattern repeats for all seven
                            // headings on the page.
                            val plainText1 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_11_num_1)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText1))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_3,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The second heading, num_4. Between headings come two or three plain
                            // items, here num_2 and num_3.
                            val plainText4 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_11_num_4)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText4))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_5,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_6,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            val plainText7 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_11_num_7)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText7))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_8,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // Two sections in a row, num_9 and num_10, after plain num_8 and
                            // before the next heading. These are the only flag-helper calls on
                            // page 10.
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_9,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_10,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            val plainText11 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_11_num_11)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText11))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            // num_12 follows heading num_11 as raw text with its own blank line.
                            // The same heading-then-raw pair appears again at num_23 and num_24.
                            val plainText12 = detailActivity.getString(StringResourceIds.info_detail_heart_11_num_12)
                            sanitizedText.append(plainText12)
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_13,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_14,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            val plainText15 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_11_num_15)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText15))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            // Three plain items, num_16 to num_18, under heading num_15. This is
                            // the longest plain run on the page, alongside num_20 to num_22.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_16,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_17,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_18,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            val plainText19 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_11_num_19)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText19))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_20,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_21,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_22,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The last heading, num_23. Its raw companion num_24 follows, and one
                            // plain item, num_25, closes the page.
                            val plainText23 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_11_num_23)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText23))
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            val plainText24 = detailActivity.getString(StringResourceIds.info_detail_heart_11_num_24)
                            sanitizedText.append(plainText24)
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            // Closing plain item. Nothing is appended after it, so the page ends
                            // with whatever appendHeartPlain writes.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_11_num_25,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 11, header info_name_heart_rate_12, introduces label/body pairs. Each
                    // pair is appendHeartBullet with id num_N, a literal space, then
                    // appendHeartLine with num_N_1, for N = 5 to 9, 11 and 12. Pair 10 gets its
                    // label a different way.
                    11 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_12)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // Bold num_2 is followed by only one separator, unlike the headings on
                            // pages 2 to 10, so the flag line num_3 starts on the next line with
                            // no blank line between them.
                            val plainText2 = detailActivity.getString(StringResourceIds.info_detail_heart_12_num_2)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText2))
                            sanitizedText.append(System.lineSeparator())
                            // A single flag line, num_3, then a single section, num_4, before the
                            // pairs begin.
                            SpannableTextHelper.appendHeartFlagLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_3,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartFlagSection(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_4,
                                "getString(...)",
                                false,
                                sanitizedText,
                            )
                            // appendHeartBullet takes the same five arguments as appendHeartPlain,
                            // including the literal text string, and here writes the label of pair
                            // 5.
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_5,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The space is appended directly between label and body. Without it,
                            // the two texts would touch unless one of the helpers adds spacing.
                            // Every helper-built pair on pages 11 to 16 repeats this bullet,
                            // space, line sequence.
                            sanitizedText.append(" ")
                            // appendHeartLine takes only the activity, the id and the builder,
                            // with no literal text and no flag. Here it adds body num_5_1 after
                            // the space.
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_5_1,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_6,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_6_1,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_7,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_7_1,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_8,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_8_1,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_9,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_9_1,
                                sanitizedText,
                            )
                            // Pair 10 breaks the pattern: its label num_10 goes through
                            // DetailInfoHeart.boldText instead of appendHeartBullet, then joins
                            // body num_10_1 through the same space. Its label is therefore styled
                            // by a different path from the labels of the other pairs.
                            val plainText10 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_12_num_10)
                            sanitizedText.append(DetailInfoHeart.boldText(plainText10))
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_10_1,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_11,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_11_1,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_12,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_12_1,
                                sanitizedText,
                            )
                            // A plain item, num_13, closes page 11 after the last pair. Pages 12
                            // to 15 end the same way.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_12_num_13,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 12, header info_name_heart_rate_13, uses page 11's pair shape but
                    // numbers labels and bodies in sequence instead of with _1 suffixes. Label
                    // num_2 pairs with body num_3, num_4 with num_5, and so on up to num_12 with
                    // num_13. Plain num_1 and num_14 frame the pairs.
                    12 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_13)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The first label on page 12 is an even id and its body the next odd
                            // id. Adding a pair keeps that even/odd step and shifts the closing
                            // plain id.
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_3,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_4,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_5,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_6,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_7,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_8,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_9,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_10,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_11,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_12,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_13,
                                sanitizedText,
                            )
                            // The closing plain item takes the next id after the last body,
                            // num_14, for a total of 14 items on the page.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_13_num_14,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 13, header info_name_heart_rate_14, has four pairs, labels 2, 4, 6, 8
                    // with bodies 3, 5, 7, 9, framed by plain num_1 and num_10.
                    13 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_14)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The same bullet, space, line sequence as page 12. Only the _14
                            // resource family differs.
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_3,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_4,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_5,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_6,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_7,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_8,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_9,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_14_num_10,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 14, header info_name_heart_rate_15, has five pairs, labels 2 to 10 and
                    // bodies 3 to 11, framed by plain num_1 and num_12.
                    14 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_15)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // First pair of page 14. The fixed arguments match the other
                            // appendHeartBullet calls, so the label id alone picks the text.
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_3,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_4,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_5,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_6,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_7,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_8,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_9,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_10,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_11,
                                sanitizedText,
                            )
                            // Closing plain num_12, one past the last body id, num_11.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_15_num_12,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 15, header info_name_heart_rate_16, has seven helper-built pairs,
                    // labels 2 to 14 with bodies 3 to 15. Next comes a pair whose label num_16 is
                    // styled through boldText and joined to body num_17, then one more helper
                    // pair, 18 and 19, and finally plain num_20.
                    15 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_16)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The first of the helper-built pairs. The label is num_2 and its
                            // body, num_3, follows after the space.
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_3,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_4,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_5,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_6,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_7,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_8,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_9,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_10,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_11,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_12,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_13,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_14,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_15,
                                sanitizedText,
                            )
                            val plainText16 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_16_num_16)
                            // As with pair 10 on page 11, this label is resolved here and styled
                            // by DetailInfoHeart.boldText rather than appendHeartBullet. The space
                            // and body num_17 follow as usual.
                            sanitizedText.append(DetailInfoHeart.boldText(plainText16))
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_17,
                                sanitizedText,
                            )
                            // The last pair, num_18 and num_19, goes back to appendHeartBullet
                            // after the bold-label pair.
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_18,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_19,
                                sanitizedText,
                            )
                            // Closing plain num_20. It is the twentieth id in the _16 family.
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_16_num_20,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 16, header info_name_heart_rate_17, has plain num_1, then pairs 2/3,
                    // 4/5, 6/7, 8/9, 10/11, 14/15 and 16/17, and ends with raw num_18 plus a blank
                    // line.
                    16 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_17)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The pairs on page 16 use the bullet, space, line sequence shared
                            // with pages 11 to 15. No label on this page goes through boldText.
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_2,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_3,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_4,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_5,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_6,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_7,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_8,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_9,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_10,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_11,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_14,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_15,
                                sanitizedText,
                            )
                            SpannableTextHelper.appendHeartBullet(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_16,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_17_num_17,
                                sanitizedText,
                            )
                            // Page 16 ends with raw num_18 and two separators appended directly,
                            // instead of the closing appendHeartPlain used on pages 11 to 15.
                            val plainText18 = detailActivity.getString(StringResourceIds.info_detail_heart_17_num_18)
                            sanitizedText.append(plainText18)
                            sanitizedText.append(System.lineSeparator())
                            sanitizedText.append(System.lineSeparator())
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    // Page 17, header info_name_heart_rate_18. In its pairs the label id is
                    // num_N_1 and the body id num_N, for N = 2 to 5. Labels are styled by
                    // DetailInfoHeart.bulletText with true, fetched here rather than through
                    // appendHeartBullet. The page ends with a lone appendHeartLine for num_6.
                    17 -> {
                        (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.header1Text?.text =
                            detailActivity.getString(StringResourceIds.info_name_heart_rate_18)
                        run {
                            val sanitizedText = SpannableStringBuilder("")
                            SpannableTextHelper.appendHeartPlain(
                                detailActivity,
                                StringResourceIds.info_detail_heart_18_num_1,
                                "getString(...)",
                                "string",
                                sanitizedText,
                            )
                            // The num_2_1 label is styled with DetailInfoHeart.bulletText(…,
                            // true), then separated by a space from its text num_2.
                            val plainText2 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_18_num_2_1)
                            sanitizedText.append(DetailInfoHeart.bulletText(plainText2, true))
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_18_num_2,
                                sanitizedText,
                            )
                            val plainText3 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_18_num_3_1)
                            // The label is fetched from the _1 id and the body from the bare id,
                            // the opposite of page 11. Swapping the two ids would swap which text
                            // gets the bulletText styling.
                            sanitizedText.append(DetailInfoHeart.bulletText(plainText3, true))
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_18_num_3,
                                sanitizedText,
                            )
                            val plainText4 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_18_num_4_1)
                            // Fourth pair, N = 4. Every label on this page passes true as the
                            // second argument of bulletText.
                            sanitizedText.append(DetailInfoHeart.bulletText(plainText4, true))
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_18_num_4,
                                sanitizedText,
                            )
                            val plainText5 =
                                detailActivity.getString(StringResourceIds.info_detail_heart_18_num_5_1)
                            // Last pair, N = 5, with the same fetch, style, space, body order as
                            // the three before it.
                            sanitizedText.append(DetailInfoHeart.bulletText(plainText5, true))
                            sanitizedText.append(" ")
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_18_num_5,
                                sanitizedText,
                            )
                            // num_6 is added by appendHeartLine alone, with no label or space in
                            // front, as the last piece of the page.
                            SpannableTextHelper.appendHeartLine(
                                detailActivity,
                                StringResourceIds.info_detail_heart_18_num_6,
                                sanitizedText,
                            )
                            (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.text =
                                sanitizedText
                        }
                    }

                    else -> {
                        // Any page above 17, or a negative page from the bundle, falls back to
                        // setupDetailText, so it shows the same content as page 0. The raw page
                        // value is still passed as an exclusion to the recommendation picks below.
                        detailActivity.setupDetailText()
                    }
                }

                // Pick three distinct recommendations, excluding the current page and earlier picks
                val list = InfoUtils.listInfoHeartRate
                // The bound passed to pickIndex is the last valid index of listInfoHeartRate: for
                // an 18-entry list, 17. For an empty list it is -1. Each of the three picks reads
                // list.size again, so all three get the same bound unless the list changes in
                // between.
                val homeStressStartIndex = list.size - 1
                // The exclusions are spread from an IntArray with the * operator into pickIndex's
                // vararg. Passing detailPage here treats the page number as a position in
                // listInfoHeartRate.
                val recommendation1Index = IndexPicker.pickIndex(homeStressStartIndex, *intArrayOf(detailPage))

                // The same bound as the first pick, computed again rather than reused.
                val recommendation2StartIndex = list.size - 1
                // Worked example: with an 18-entry list, detailPage 3 and a first pick of 7, this
                // call is pickIndex(17, 3, 7).
                val recommendation2Index = IndexPicker.pickIndex(
                    recommendation2StartIndex,
                    *intArrayOf(detailPage, recommendation1Index)
                )

                // The third pick needs the first two results in its exclusion list, so the three
                // calls have to run in this order and cannot be merged or reordered without
                // changing what is excluded.
                val recommendation3StartIndex = list.size - 1
                // This call has three exclusions. Continuing the example, with a second pick of 12
                // it becomes pickIndex(17, 3, 7, 12).
                val recommendation3Index = IndexPicker.pickIndex(
                    recommendation3StartIndex,
                    *intArrayOf(detailPage, recommendation1Index, recommendation2Index)
                )

                // getOrNull returns null for any index below 0 or at least list.size. If pickIndex
                // yields such a value, for example on an empty list where the bound is -1, card 1
                // keeps whatever image, title and listener it had before.
                val recommendation1 = list.getOrNull(recommendation1Index)
                // The image, title and click listener all come from the same entry and index, so
                // the listener is built with the index of the entry shown. image goes to
                // setImageDrawable, so it has to be a Drawable or null.
                if (recommendation1 != null) {
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend1Img?.setImageDrawable(
                        recommendation1.image
                    )
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend1Ttitle?.text =
                        recommendation1.name
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend1?.setOnClickListener(
                        RecommendClickListener2(
                            detailActivity,
                            recommendation1Index,
                            2
                        )
                    )
                }

                // Card 2 follows the same steps as card 1. Its listener gets 0 as the third
                // argument, while card 1 passes 2 and card 3 passes 1, so each card sends a
                // different constant along with its index.
                val recommendation2 = list.getOrNull(recommendation2Index)
                // The null check covers only this card, so a missing second pick leaves card 2
                // unchanged while cards 1 and 3 are still filled.
                if (recommendation2 != null) {
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend2Img?.setImageDrawable(
                        recommendation2.image
                    )
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend2Ttitle?.text =
                        recommendation2.name
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend2?.setOnClickListener(
                        RecommendClickListener2(
                            detailActivity,
                            recommendation2Index,
                            0
                        )
                    )
                }

                // Lookup for the third pick, with the same out-of-range behaviour as the other
                // two.
                val recommendation3 = list.getOrNull(recommendation3Index)
                // Last card. After this block the fill path ends, and the runnable has no further
                // effect until it is run again.
                if (recommendation3 != null) {
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend3Img?.setImageDrawable(
                        recommendation3.image
                    )
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend3Ttitle?.text =
                        recommendation3.name
                    (detailActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend3?.setOnClickListener(
                        RecommendClickListener2(
                            detailActivity,
                            recommendation3Index,
                            1
                        )
                    )
                }
            }

            else -> {
                // Closing path, taken for any mode other than 0. isTaskRoot is true when this
                // activity is the first in its task, so finishing it would leave nothing of the
                // task behind. That is why openScreen runs first in this case.
                if (detailActivity.isTaskRoot) {
                    // openScreen receives detailActivity, a newly constructed MainActivity, null
                    // and 6. It is called before finish, so it runs while this activity is still
                    // alive.
                    ActivityNavigator.openScreen(detailActivity, MainActivity(), null, 6)

                    // setResult comes before finish on both paths. An Android result set after
                    // finish would not reach a caller waiting for it.
                    detailActivity.setResult(RESULT_OK)
                    detailActivity.finish()
                } else {
                    // Not the task root, so another activity lies beneath this one. Only the
                    // result and finish are needed, the same two steps as the root path without
                    // openScreen.
                    detailActivity.setResult(RESULT_OK)
                    detailActivity.finish()
                }
            }
        }
    }
}
