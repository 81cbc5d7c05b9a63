/*
 * Fills a BMI detail screen with content, or closes it, depending on the mode the Runnable was
 * built with. In mode 0 it reads a page number from the screen's launch intent. For pages 2 to 7
 * it sets the header, the picture and a styled body text; for any other page it calls showBmiInfo
 * on the screen instead. It then fills three recommendation cards from InfoUtils.listInforBmi. Any
 * other mode reports a result of -1 and finishes the screen, first passing MainActivity to
 * ActivityNavigator when the screen is the root of its task.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi

/**
 * The mode is fixed at construction, so each run of one instance takes the same branch. Only 0
 * fills the screen; every other value, negative ones included, closes it.
 */
class BmiDetailTask(private val bmiScreen: DetailInfoBmi, private val mode: Int) : Runnable {

    /**
     * All views are reached through screen.binding cast with as?, so if the binding is not an
     * ActivityDetailInfoBmiBinding every view update below is skipped silently rather than
     * throwing.
     */
    override fun run() {
        val screen = bmiScreen
        when (mode) {
            0 -> {
                val defaultIndex = DetailInfoBmi.DEFAULT_INDEX
                // A missing intent, a missing "key_bundle" bundle or a missing
                // "key_detail_page_bmi" entry all give 0. Each of these falls into the showBmiInfo
                // path below rather than failing.
                val index = screen.intent?.getBundleExtra("key_bundle")?.getInt("key_detail_page_bmi", 0) ?: 0
                // Only pages 2 to 7 have their text built here. Page 1, pages above 7 and negative
                // pages reach the else branch of the inner when and use showBmiInfo, the same as
                // page 0.
                if (index != 0) {
                    when (index) {
                        // Each page branch follows the same order: set the header, set the image,
                        // build one SpannableStringBuilder, then assign it to detail1Text. The
                        // text appears on screen only once that final assignment runs.
                        2 -> {
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.header1Text?.text = screen.getString(StringResourceIds.info_bmi_2)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.infoImage?.setImageResource(DrawableResources.bg_bmi_2)
                            // The builder starts empty, and the order of the append calls below is
                            // the order the paragraphs appear on screen. Moving a call moves its
                            // paragraph.
                            val ssb = SpannableStringBuilder("")
                            // The text is added by SpannableTextHelper.appendBmiLine with the
                            // screen, a resource id and the shared builder. On this page, plain
                            // lines and heading strings alternate.
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_2_num_0, "getString(...)", "string", ssb)
                            // The heading is the result of DetailInfoBmi.boldText for the resource
                            // string, appended directly rather than through the helper.
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_2_num_1)))
                            // Two separators in a row end the heading and leave one empty line
                            // before the next paragraph. The same pair follows every directly
                            // appended string in this file.
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_2_num_2, "getString(...)", "string", ssb)
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_2_num_3)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_2_num_4, "getString(...)", "string", ssb)
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_2_num_5)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            // The page ends with an appendBmiLine call, with no trailing
                            // separators appended here.
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_2_num_6, "getString(...)", "string", ssb)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.detail1Text?.text = ssb
                        }
                        // Page 3 is five appendBmiLine calls in a row, with no directly appended
                        // headings.
                        3 -> {
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.header1Text?.text = screen.getString(StringResourceIds.info_bmi_3)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.infoImage?.setImageResource(DrawableResources.bg_bmi_3)
                            val ssb = SpannableStringBuilder("")
                            // Each of these calls receives the same builder, so the five resource
                            // strings join in ascending order.
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_3_num_0, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_3_num_1, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_3_num_2, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_3_num_3, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_3_num_4, "getString(...)", "string", ssb)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.detail1Text?.text = ssb
                        }
                        // Page 4 opens with a heading, then a run of bullet items, a second
                        // heading, one line, and a final run of bullets.
                        4 -> {
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.header1Text?.text = screen.getString(StringResourceIds.info_bmi_4)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.infoImage?.setImageResource(DrawableResources.bg_bmi_4)
                            val ssb = SpannableStringBuilder("")
                            // The first heading comes before any helper call, so it is the first
                            // thing in the body text.
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_4_num_0)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            // appendBmiBullet takes the screen twice, where appendBmiLine takes
                            // the screen and the literal "string". Swapping the two helpers
                            // changes which arguments are passed, not just the styling.
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_1, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_2, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_3, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_4, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_5, "getString(...)", screen, ssb)
                            // The second heading separates the two bullet runs. Its own pair of
                            // separators places an empty line before the following line.
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_4_num_6)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            // A single appendBmiLine sits between the heading and the next
                            // bullets, so there are five bullets before the heading and five after
                            // this line.
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_4_num_7, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_8, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_9, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_10, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_11, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_4_num_12, "getString(...)", screen, ssb)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.detail1Text?.text = ssb
                        }
                        // Page 5 has nineteen resource strings, numbered 0 to 18. It mixes one
                        // heading at the start, one in the middle, and a plain string appended
                        // between two pairs of bullets.
                        5 -> {
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.header1Text?.text = screen.getString(StringResourceIds.info_bmi_5)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.infoImage?.setImageResource(DrawableResources.bg_bmi_5)
                            val ssb = SpannableStringBuilder("")
                            // The opening heading, followed by eight appendBmiLine calls for
                            // strings 1 to 8.
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_5_num_0)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_1, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_2, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_3, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_4, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_5, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_6, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_7, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_8, "getString(...)", "string", ssb)
                            // Strings 9 and 10 are bullets and come right after the eight lines.
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_5_num_9, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_5_num_10, "getString(...)", screen, ssb)
                            // This string is appended as is, without boldText, so it carries no
                            // added span. The two separators that follow give it the same spacing
                            // a heading gets.
                            ssb.append(screen.getString(StringResourceIds.info_bmi_5_num_11))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_5_num_12, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_5_num_13, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_14, "getString(...)", "string", ssb)
                            // The middle heading starts the last section, which holds strings 16
                            // to 18 as lines.
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_5_num_15)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_16, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_17, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_5_num_18, "getString(...)", "string", ssb)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.detail1Text?.text = ssb
                        }
                        // Page 6 is a heading, eight bullets for strings 1 to 8, and a closing
                        // line for string 9.
                        6 -> {
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.header1Text?.text = screen.getString(StringResourceIds.info_bmi_6)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.infoImage?.setImageResource(DrawableResources.bg_bmi_6)
                            val ssb = SpannableStringBuilder("")
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_6_num_0)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_6_num_1, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_6_num_2, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_6_num_3, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_6_num_4, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_6_num_5, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_6_num_6, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_6_num_7, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_6_num_8, "getString(...)", screen, ssb)
                            // The closing line comes after the bullets, so it is the last
                            // paragraph of the page.
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_6_num_9, "getString(...)", "string", ssb)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.detail1Text?.text = ssb
                        }
                        // Page 7 is the longest page, with strings 0 to 28. Headings at 0, 6, 9,
                        // 16 and 24 split it into sections, and plain strings appended as is sit
                        // at 11 and 23.
                        7 -> {
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.header1Text?.text = screen.getString(StringResourceIds.info_bmi_7)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.infoImage?.setImageResource(DrawableResources.bg_bmi_7)
                            val ssb = SpannableStringBuilder("")
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_7_num_0)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            // Strings 1 and 2 are lines, and strings 3 to 5 are bullets, before
                            // the second heading.
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_7_num_1, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_7_num_2, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_3, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_4, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_5, "getString(...)", screen, ssb)
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_7_num_6)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_7_num_7, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_7_num_8, "getString(...)", "string", ssb)
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_7_num_9)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_7_num_10, "getString(...)", "string", ssb)
                            // String 11 is appended without boldText, between the line for 10 and
                            // the bullets for 12 to 15.
                            ssb.append(screen.getString(StringResourceIds.info_bmi_7_num_11))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_12, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_13, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_14, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_15, "getString(...)", screen, ssb)
                            // The heading for 16 starts a section of two lines, 17 and 18,
                            // followed by four bullets, 19 to 22.
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_7_num_16)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_7_num_17, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_7_num_18, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_19, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_20, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_21, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_22, "getString(...)", screen, ssb)
                            // String 23 closes the bullet run without a span, followed by an empty
                            // line.
                            ssb.append(screen.getString(StringResourceIds.info_bmi_7_num_23))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            // This last heading, string 24, leads into one line, 25, and the final
                            // bullets, 26 to 28.
                            ssb.append(DetailInfoBmi.boldText(screen.getString(StringResourceIds.info_bmi_7_num_24)))
                            ssb.append(System.lineSeparator())
                            ssb.append(System.lineSeparator())
                            SpannableTextHelper.appendBmiLine(screen, StringResourceIds.info_bmi_7_num_25, "getString(...)", "string", ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_26, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_27, "getString(...)", screen, ssb)
                            SpannableTextHelper.appendBmiBullet(screen, StringResourceIds.info_bmi_7_num_28, "getString(...)", screen, ssb)
                            (screen.binding as? ActivityDetailInfoBmiBinding)?.detail1Text?.text = ssb
                        }
                        else -> screen.showBmiInfo()
                    }
                } else {
                    // The page number is still 0 here, so 0 is what the recommendation picks below
                    // receive as the page to pass.
                    screen.showBmiInfo()
                }
                // The recommendations are set up after the page content in every mode-0 run,
                // whichever page branch was taken.
                val listInforBmi = InfoUtils.listInforBmi
                // pickIndex gets listInforBmi.size - 1 as its first argument and the current page
                // as the extra value. For example, a list of 8 entries passes 7.
                val recommendIndex1 = IndexPicker.pickIndex(listInforBmi.size - 1, *intArrayOf(index))
                // The second pick receives both the page and the first pick, and the third call
                // below adds the second pick as well. Each call needs the results of the ones
                // before it, so they must run in this order.
                val recommendIndex2 = IndexPicker.pickIndex(listInforBmi.size - 1, *intArrayOf(index, recommendIndex1))
                val recommendIndex3 = IndexPicker.pickIndex(listInforBmi.size - 1, *intArrayOf(index, recommendIndex1, recommendIndex2))
                // getOrNull returns null for an index outside the list, including any negative
                // one. A null leaves that card exactly as it was, with no image, title or listener
                // set by this code.
                val recommend1 = listInforBmi.getOrNull(recommendIndex1)
                // Each card gets its image, its title and a RecommendClickListener built with the
                // screen, the picked index and the card position. The positions are 0, 1 and 2 for
                // the three cards.
                if (recommend1 != null) {
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend1Img?.setImageDrawable(recommend1.image)
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend1Ttitle?.text = recommend1.name
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend1?.setOnClickListener(RecommendClickListener(screen, recommendIndex1, 0))
                }
                // This is the same binding as the first card, but with the second pick and
                // position 1.
                val recommend2 = listInforBmi.getOrNull(recommendIndex2)
                if (recommend2 != null) {
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend2Img?.setImageDrawable(recommend2.image)
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend2Ttitle?.text = recommend2.name
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend2?.setOnClickListener(RecommendClickListener(screen, recommendIndex2, 1))
                }
                // This is the same binding again, with the third pick and position 2.
                val recommend3 = listInforBmi.getOrNull(recommendIndex3)
                if (recommend3 != null) {
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend3Img?.setImageDrawable(recommend3.image)
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend3Ttitle?.text = recommend3.name
                    (screen.binding as? ActivityDetailInfoBmiBinding)?.recommendBinding?.recommend3?.setOnClickListener(RecommendClickListener(screen, recommendIndex3, 2))
                }
            }
            else -> {
                val defaultIndex = DetailInfoBmi.DEFAULT_INDEX
                // When this activity is not the root of its task, another activity lies below it
                // in the task, so finishing alone is enough.
                if (!screen.isTaskRoot) {
                    // -1 is the value of Activity.RESULT_OK. It is set before finish so the caller
                    // receives it.
                    screen.setResult(-1)
                    screen.finish()
                } else {
                    // When this screen is the task root, MainActivity is handed to
                    // ActivityNavigator.openScreen with null and 6 before the result is set and
                    // the screen finishes.
                    ActivityNavigator.openScreen(screen, MainActivity(), null, 6)
                    screen.setResult(-1)
                    screen.finish()
                }
            }
        }
    }
}
