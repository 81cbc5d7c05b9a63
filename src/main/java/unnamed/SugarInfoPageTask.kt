/*
 * Either closes a sugar detail screen or fills it in, depending on a mode fixed when the task is
 * built. For any nonzero mode it reads a page number from the launching intent's bundle. It writes
 * that page's header string and a styled body into the screen's binding. It then fills three
 * recommendation slots with entries from InfoUtils.listInfoSugar, chosen through IndexPicker and
 * wired to click listeners. Each page body is built in one SpannableStringBuilder and handed to
 * the view only once it is complete, so the activity and its binding must already be set up when
 * run is called.
 */
package unnamed

import android.app.Activity
import android.text.SpannableStringBuilder

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoHeartRateBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoSugar
import unnamed.SpannableTextHelper as SpannableAppender

/**
 * Runnable that holds one DetailInfoSugar screen and a mode, and keeps no other state. Running the
 * same instance again repeats the same steps against the activity's current intent and binding.
 * Both constructor properties are public vals, and this class reads them only inside run.
 */
class SugarInfoPageTask(
    val sugarActivity: DetailInfoSugar,
    val mode: Int
) : Runnable {

    /**
     * Changes views and may finish the activity, so it has to run on the Android main thread, the
     * only thread allowed to touch views. Mode is read first, and exactly one of the two branches
     * runs per call.
     */
    override fun run() {
        // Mode 0 closes the screen; any other mode fills in the selected sugar info page
        if (mode == 0) {
            // When this activity is the root of its task, finishing it alone would end the task,
            // so the main screen is opened first. ActivityNavigator.openScreen receives a fresh
            // MainActivity instance, null and the number 6 as they stand.
            if (sugarActivity.isTaskRoot) {
                ActivityNavigator.openScreen(sugarActivity, MainActivity(), null, 6)
                // The result is RESULT_OK in both branches and is set before finish, because a
                // result set after finish is not delivered to the caller.
                sugarActivity.setResult(Activity.RESULT_OK)
                sugarActivity.finish()
            } else {
                // This activity is not the task root, so another screen is already below it and
                // finishing simply returns there, with the same OK result.
                sugarActivity.setResult(Activity.RESULT_OK)
                sugarActivity.finish()
            }
        } else {
            // The intent and the bundle are each null-checked, so a launch without key_bundle ends
            // up showing page 0 instead of failing.
            val bundle = sugarActivity.intent?.getBundleExtra("key_bundle")
            // getInt returns its default 0 when the key is missing, and the elvis operator covers
            // a null bundle, so both cases give 0. For example, an intent whose bundle lacks
            // key_detail_page_sugar shows the same page as an explicit 0.
            val sugarInfoPart = bundle?.getInt("key_detail_page_sugar", 0) ?: 0

            // Pages 1 through 12 are built inline below. Zero, negative numbers and anything above
            // 12 fall back to the activity's own buildSugarInfo. Whichever branch runs, control
            // then continues into the recommendation code after the when, so fallback pages get
            // three suggestions too.
            when (sugarInfoPart) {
                // Page 0 content lives in DetailInfoSugar.buildSugarInfo rather than here, so
                // changing that page means editing the activity, not this branch.
                0 -> sugarActivity.buildSugarInfo()

                1 -> {
                    // The as? cast yields null when binding is unset or of another type, and every
                    // view call below is chained through ?.; in that case the page text is still
                    // assembled but nothing is displayed, and no exception is thrown.
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    // Each page N takes its header from info_sugar_N, while its body strings come
                    // from the info_detail_sugar_(N+1) group, so page 1 reads the _2_ set. A new
                    // page has to keep both numberings in step.
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_1))

                    // The builder starts empty and is only appended to, so the order of the append
                    // calls below is exactly the order in which the paragraphs appear on screen.
                    val contentBuilder = SpannableStringBuilder("")

                    // Text from getString is appended without spans, so it takes the TextView's
                    // default style; only the DetailInfoSugar helpers and the flag-line helper add
                    // styling.
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_2_num_1))
                    // Two separators end a paragraph and leave one empty line before the next.
                    // System.lineSeparator is a single newline on Android, so this appends two
                    // newlines.
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // boldText wraps a plain string into a styled CharSequence that is appended
                    // like any other text; here it sets a subheading between the intro and the
                    // flag lines.
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_2_num_2))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // The helper receives the activity, a string resource id, the literal text
                    // "getString(...)", false and the shared builder, and appends into
                    // contentBuilder itself instead of returning a value. This code appends no
                    // separator after these calls, so any break between consecutive flag lines
                    // comes from the helper.
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_2_num_3, "getString(...)", false, contentBuilder)
                    // bulletText is passed false on every page except page 5, where every
                    // bulletText call passes true. The flag is the only argument that differs
                    // between those calls.
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_2_num_4), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // The next five indentedText strings are joined by single separators, so they
                    // sit on consecutive lines with no blank line between them. Only the fifth is
                    // followed by a double separator, which opens the next block.
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_2_num_5))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_2_num_6))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_2_num_7))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_2_num_8))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_2_num_9))
                    )
                    // A double separator closes the indented group, so the following bullet starts
                    // after a blank line.
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_2_num_10), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // A second subheading introduces the last four flag lines of page 1. The page
                    // ends on those flag lines, with no trailing separator added by this code.
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_2_num_11))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_2_num_12, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_2_num_13, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_2_num_14, "getString(...)", false, contentBuilder)
                    // After this last append, the finished builder goes to detail1Text in one
                    // setText call. SpannableStringBuilder is a CharSequence, so its spans reach
                    // the TextView as built.
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_2_num_15, "getString(...)", false, contentBuilder)

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                2 -> {
                    // Page 2 follows the page 1 pattern: an intro, a bold subheading and five
                    // consecutive flag lines from the info_detail_sugar_3 set, with nothing after
                    // the last flag line.
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_2))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_3_num_1))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_3_num_2))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_3_num_3, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_3_num_4, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_3_num_5, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_3_num_6, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_3_num_7, "getString(...)", false, contentBuilder)

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                3 -> {
                    // Page 3 has an intro, seven flag lines in a row, then one bullet paragraph
                    // that is followed by a blank line, leaving trailing newlines at the end of
                    // the text.
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_3))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_4_num_1))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_4_num_2, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_4_num_3, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_4_num_4, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_4_num_5, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_4_num_6, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_4_num_7, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_4_num_8, "getString(...)", false, contentBuilder)
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_4_num_9), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 4 opens with a bold subheading instead of a plain intro. It has three
                // headed groups: the first two each hold flag lines and end with a bullet, and the
                // third holds a bullet and four indented lines.
                4 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_4))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_5_num_1))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_5_num_2, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_5_num_3, "getString(...)", false, contentBuilder)
                    // This bullet closes the first group, and the double separator after it spaces
                    // it from the next bold heading.
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_5_num_4), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_5_num_5))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_5_num_6, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_5_num_7, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_5_num_8, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_5_num_9, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_5_num_10, "getString(...)", false, contentBuilder)
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_5_num_11), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_5_num_12))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_5_num_13), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // Each of these four indented lines, num_14 to num_17, is followed by one
                    // separator, including the last, so the page text ends with a single newline.
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_5_num_14))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_5_num_15))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_5_num_16))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_5_num_17))
                    )
                    contentBuilder.append(System.lineSeparator())

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 5 is the only page that uses redBoldText for its headings and passes true
                // to bulletText. It pairs each styled lead-in with plain text on the same line.
                5 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_5))

                    val contentBuilder = SpannableStringBuilder("")
                    // redBoldText is used only for the two section headings of this page, num_1
                    // and num_12.
                    contentBuilder.append(
                        DetailInfoSugar.redBoldText(sugarActivity.getString(R.string.info_detail_sugar_6_num_1))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // Each bulletText(..., true) is followed by a space and a plain string, with
                    // no separator between them, so the styled lead-in and its plain continuation
                    // share one paragraph. For example, num_2 and num_3 read as one line, and only
                    // the double separator after num_3 starts a new paragraph.
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_6_num_2), true)
                    )
                    contentBuilder.append(" ")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_6_num_3))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // Three indented lines, num_4 to num_6, sit under the first lead-in. They are
                    // single-spaced, and a blank line follows the third.
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_6_num_4))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_6_num_5))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_6_num_6))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // The second lead-in, num_7, is continued by num_8 and followed by three more
                    // indented lines, num_9 to num_11, laid out the same way as the first group.
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_6_num_7), true)
                    )
                    contentBuilder.append(" ")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_6_num_8))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_6_num_9))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_6_num_10))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.indentedText(sugarActivity.getString(R.string.info_detail_sugar_6_num_11))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.redBoldText(sugarActivity.getString(R.string.info_detail_sugar_6_num_12))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // Five lead-in and continuation pairs follow, num_13 through num_22. Each pair
                    // forms one paragraph and is separated from the next by a blank line, and the
                    // last pair ends with a single separator.
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_6_num_13), true)
                    )
                    contentBuilder.append(" ")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_6_num_14))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_6_num_15), true)
                    )
                    contentBuilder.append(" ")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_6_num_16))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_6_num_17), true)
                    )
                    contentBuilder.append(" ")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_6_num_18))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_6_num_19), true)
                    )
                    contentBuilder.append(" ")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_6_num_20))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_6_num_21), true)
                    )
                    contentBuilder.append(" ")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_6_num_22))
                    contentBuilder.append(System.lineSeparator())

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 6 has four bold headings. Only the first two groups use flag lines; the
                // rest of the page is lists built with plainBulletText.
                6 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_6))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_7_num_1))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_7_num_2))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // Under the first heading there is one flag line and then one bullet, spaced
                    // from the next heading by a blank line.
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_7_num_3, "getString(...)", false, contentBuilder)
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_7_num_4), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_7_num_5))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_7_num_6, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_7_num_7, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_7_num_8, "getString(...)", false, contentBuilder)
                    // Unlike the other DetailInfoSugar helpers used here, plainBulletText also
                    // receives the activity. Its lines are joined by single separators, so each
                    // run forms a tight list: num_9 to 12 (four lines), num_14 to 20 (seven) and
                    // num_22 to 27 (six), each run introduced by a boldText heading.
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_9))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_10))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_11))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_12))
                    )
                    // The double separator after the fourth list line leaves a gap before the
                    // third heading; the same pattern closes the seven-line list further down.
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_7_num_13))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_14))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_15))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_16))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_17))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_18))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_19))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_20))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_7_num_21))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_22))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_23))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_24))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_25))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_26))
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.plainBulletText(sugarActivity, sugarActivity.getString(R.string.info_detail_sugar_7_num_27))
                    )
                    // The final list line is followed by a single newline, which stays at the end
                    // of the displayed text.
                    contentBuilder.append(System.lineSeparator())

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 7 has two plain paragraphs, a bold heading, another plain paragraph, then
                // four flag lines, with no separator appended after the last one.
                7 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_7))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_8_num_1))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_8_num_2))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_8_num_3))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_8_num_4))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_8_num_5, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_8_num_6, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_8_num_7, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_8_num_8, "getString(...)", false, contentBuilder)

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 8 has a bold heading, four flag lines and a bullet, then a second bold
                // heading with six flag lines and two bullets. The two bullets are separated by
                // one line break, and the page ends with a blank line.
                8 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_8))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_9_num_1))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_2, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_3, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_4, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_5, "getString(...)", false, contentBuilder)
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_9_num_6), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_9_num_7))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_8, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_9, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_10, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_11, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_12, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_13, "getString(...)", false, contentBuilder)
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_9_num_14), false)
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_9_num_15), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 9 has an intro, six flag lines and a bullet, then a closing plain paragraph
                // read from num_10 of the info_detail_sugar_10 group.
                9 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_9))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_10_num_1))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_10_num_2, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_10_num_3, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_10_num_4, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_10_num_5, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_10_num_6, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_10_num_7, "getString(...)", false, contentBuilder)
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_10_num_8), false)
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_10_num_10))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 10 is three unstyled paragraphs, each followed by two separators. It uses
                // no spans, so its text renders entirely in the TextView's default style.
                10 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_10))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_11_num_1))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_11_num_2))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_11_num_3))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 11 alternates plain paragraphs with two bold headings. It then continues
                // with strings from the info_detail_sugar_9 group, numbers 16 to 26, which page 8
                // does not use, since page 8 stops at 15.
                11 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_11))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_12_num_1))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_12_num_2))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_12_num_3))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.boldText(sugarActivity.getString(R.string.info_detail_sugar_12_num_4))
                    )
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_12_num_5))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_9_num_16))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    // Six flag lines come next, then two bullets on consecutive lines, and two
                    // more flag lines end the page.
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_17, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_18, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_19, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_20, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_21, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_22, "getString(...)", false, contentBuilder)
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_9_num_23), false)
                    )
                    contentBuilder.append(System.lineSeparator())
                    contentBuilder.append(
                        DetailInfoSugar.bulletText(sugarActivity.getString(R.string.info_detail_sugar_9_num_24), false)
                    )
                    contentBuilder.append(System.lineSeparator())
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_25, "getString(...)", false, contentBuilder)
                    SpannableAppender.appendSugarFlagLine(sugarActivity, R.string.info_detail_sugar_9_num_26, "getString(...)", false, contentBuilder)

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                // Page 12 holds two plain paragraphs from the info_detail_sugar_13 group, each
                // followed by a blank line.
                12 -> {
                    val viewBinding = sugarActivity.binding as? ActivityDetailInfoHeartRateBinding
                    viewBinding?.header1Text?.setText(sugarActivity.getString(R.string.info_sugar_12))

                    val contentBuilder = SpannableStringBuilder("")
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_13_num_1))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())
                    contentBuilder.append(sugarActivity.getString(R.string.info_detail_sugar_13_num_2))
                    contentBuilder.append(System.lineSeparator()).append(System.lineSeparator())

                    (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.detail1Text?.setText(contentBuilder)
                }

                else -> sugarActivity.buildSugarInfo()
            }

            // Pick three recommended entries, each different from the current page and from the ones already picked
            val infoResourceIds: ArrayList<InfoModel> = InfoUtils.listInfoSugar
            // size - 1 is the highest valid index, for example 12 when the list has 13 entries.
            // With an empty list it is -1, and the getOrNull lookups below return null for any
            // index outside 0 to size - 1.
            val maxIndex = infoResourceIds.size - 1
            // Each pickIndex call receives the upper bound and the current page number, plus every
            // index already picked. The page number sits in the same kind of argument as the list
            // indices. For example, on page 3 with 13 entries the calls are pickIndex(12, 3), then
            // pickIndex(12, 3, a), then pickIndex(12, 3, a, b).
            val firstRandomIndex = IndexPicker.pickIndex(maxIndex, sugarInfoPart)
            val secondRandomIndex = IndexPicker.pickIndex(maxIndex, sugarInfoPart, firstRandomIndex)
            // The third call needs both earlier results, so these three lines must stay in this
            // order and cannot be run independently.
            val thirdRandomIndex = IndexPicker.pickIndex(maxIndex, sugarInfoPart, firstRandomIndex, secondRandomIndex)

            // getOrNull returns null for an index below 0 or at or beyond size. In that case this
            // slot gets no image, title or listener from this code and keeps whatever the layout
            // already had, instead of throwing. Otherwise the slot shows the chosen InfoModel's
            // image and name.
            infoResourceIds.getOrNull(firstRandomIndex)?.let { data ->
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend1Img?.setImageDrawable(
                    data.image
                )
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend1Ttitle?.setText(
                    data.name
                )
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend1?.setOnClickListener(
                    DetailInfoClickListener4(sugarActivity, firstRandomIndex, 0)
                )
            }

            // The second slot mirrors the first, using secondRandomIndex and passing slot number 1
            // to DetailInfoClickListener4, so the number given to each listener matches its
            // position on screen.
            infoResourceIds.getOrNull(secondRandomIndex)?.let { data ->
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend2Img?.setImageDrawable(
                    data.image
                )
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend2Ttitle?.setText(
                    data.name
                )
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend2?.setOnClickListener(
                    DetailInfoClickListener4(sugarActivity, secondRandomIndex, 1)
                )
            }

            // The third slot passes slot number 2 and is filled last. All three listeners are
            // attached only after the page text has been set, so a tap cannot arrive while the
            // body is still empty.
            infoResourceIds.getOrNull(thirdRandomIndex)?.let { data ->
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend3Img?.setImageDrawable(
                    data.image
                )
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend3Ttitle?.setText(
                    data.name
                )
                (sugarActivity.binding as? ActivityDetailInfoHeartRateBinding)?.recommendBinding?.recommend3?.setOnClickListener(
                    DetailInfoClickListener4(sugarActivity, thirdRandomIndex, 2)
                )
            }
        }
    }
}
