/*
 * Fills a detail screen from string resources and wires three recommendation slots, or closes that
 * screen, depending on the page type it was built with. For page type 0 it reads a page number
 * from the screen's intent, builds the body text for that page and sets it on the binding. It then
 * picks three further indices into InfoUtils.listInfoOther, each excluding the ones chosen before
 * it, and binds an image, a title and a click listener for each. Any other page type ends the
 * screen with RESULT_OK, calling ActivityNavigator.openScreen first when the screen is the root of
 * its task.
 */
package unnamed

import android.app.Activity
import android.text.SpannableStringBuilder
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther

/**
 * A Runnable that does all its work in run; it keeps no state of its own beyond the two
 * constructor values. Because run writes to views on detailInfo, the Android view toolkit requires
 * it to run on the UI thread.
 */
class DetailInfoOtherTask(
    val detailInfo: DetailInfoOther,
    val pageType: Int,
) : Runnable{
    /**
     * Runs one branch and returns; nothing is cached, so running it again rebuilds the text and
     * listeners from scratch.
     */
    override fun run() {
        // Only the exact value 0 takes the content branch; for example, 1 or -1 both fall to the
        // closing branch.
        when(pageType){
            0 -> {
                // A missing intent, a missing "key_bundle" bundle or a missing
                // "key_detail_page_other" key all give 0, and 0 reaches the else branch below,
                // which calls setupDetailText.
                val posCurrent = detailInfo.intent?.getBundleExtra("key_bundle")?.getInt("key_detail_page_other", 0) ?: 0

                //region Detail text of the selected page
                when(posCurrent){
                    // Page 1 has no text built here and shares setupDetailText with the else
                    // branch.
                    1->{
                        // Unlike pages 2 to 6, this branch sets neither header1Text nor
                        // detail1Text here.
                        detailInfo.setupDetailText()
                    }
                    2->{
                        // The header is written through safe calls, so when binding or header1Text
                        // is null the assignment is skipped without an error; the same holds for
                        // detail1Text below.
                        detailInfo.binding?.header1Text?.text = detailInfo.getString(StringResourceIds.info_other_2)

                        // The opening string, num_1, comes first in the body and the closing one
                        // is read now but appended last.
                        val base = detailInfo.getString(StringResourceIds.info_detail_other_2_num_1)
                        val detailLine15 = detailInfo.getString(StringResourceIds.info_detail_other_2_num_16)

                        // One SpannableStringBuilder collects the whole body, so spans added by
                        // the helper calls stay attached to their text when it is set on the view.
                        val builder = SpannableStringBuilder("")

                        // Page 2 gives: num_1, two line separators, then seven pairs num_2/num_3
                        // through num_14/num_15, each pair being a bullet call, a space and a line
                        // call, and finally num_16 with one separator.
                        builder.append(base)
                        builder.append(System.lineSeparator())
                        builder.append(System.lineSeparator())

                        // The bullet and line calls append straight into builder, so their order
                        // here fixes the order of the rendered text.
                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_2_num_2, "getString(...)", "string", builder)
                        // The space keeps a bullet's text from running into the line text appended
                        // after it.
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_2_num_3, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_2_num_4, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_2_num_5, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_2_num_6, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_2_num_7, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_2_num_8, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_2_num_9, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_2_num_10, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_2_num_11, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_2_num_12, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_2_num_13, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_2_num_14, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_2_num_15, builder)

                        // The closing string is appended as plain text, with no helper call, so it
                        // gets none of the formatting the helpers add.
                        builder.append(detailLine15)
                        builder.append(System.lineSeparator())

                        // Assigning the builder shows the whole body at once.
                        detailInfo.binding?.detail1Text?.text = builder
                    }
                    3->{
                        // Page 3 has the longest layout and is the only branch that inserts a bold
                        // sub-heading in the middle of its body.
                        detailInfo.binding?.header1Text?.text = detailInfo.getString(StringResourceIds.info_other_3)
                        val base = detailInfo.getString(StringResourceIds.info_detail_other_3_num_1)
                        // num_16 becomes the bold sub-heading and num_22 the closing text, so two
                        // strings are held back instead of one.
                        val detailLine15 = detailInfo.getString(StringResourceIds.info_detail_other_3_num_16)
                        val detailLine21 = detailInfo.getString(StringResourceIds.info_detail_other_3_num_22)

                        val builder = SpannableStringBuilder("")

                        // Page 3 gives: num_1, two separators, seven pairs num_2/num_3 to
                        // num_14/num_15, bold num_16 with a space and line num_17, two more pairs
                        // num_18/num_19 and num_20/num_21, then num_22 with one separator.
                        builder.append(base)
                        builder.append(System.lineSeparator())
                        builder.append(System.lineSeparator())

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_2, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_3, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_4, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_5, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_6, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_7, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_8, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_9, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_10, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_11, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_12, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_13, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_14, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_15, builder)

                        // boldText wraps num_16, and a space and a line call follow it, so it sits
                        // inline like a bullet rather than closing the body.
                        builder.append(DetailInfoOther.boldText(detailLine15))
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_17, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_18, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_19, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_3_num_20, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_3_num_21, builder)

                        // The closing string num_22 is appended after the last bullet pair, which
                        // ends at num_21.
                        builder.append(detailLine21)
                        builder.append(System.lineSeparator())

                        // The completed page 3 body replaces whatever detail1Text showed before.
                        detailInfo.binding?.detail1Text?.text = builder
                    }
                    4->{
                        // Pages 4 and 5 share a shorter layout: six pairs instead of seven.
                        detailInfo.binding?.header1Text?.text = detailInfo.getString(StringResourceIds.info_other_4)
                        val base = detailInfo.getString(StringResourceIds.info_detail_other_4_num_1)
                        // The closing text for this page is num_14, because its pairs end at
                        // num_13.
                        val detailLine13 = detailInfo.getString(StringResourceIds.info_detail_other_4_num_14)

                        val builder = SpannableStringBuilder("")

                        // Page 4 gives: num_1, two separators, pairs num_2/num_3 through
                        // num_12/num_13, then num_14 with one separator.
                        builder.append(base)
                        builder.append(System.lineSeparator())
                        builder.append(System.lineSeparator())

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_4_num_2, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_4_num_3, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_4_num_4, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_4_num_5, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_4_num_6, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_4_num_7, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_4_num_8, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_4_num_9, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_4_num_10, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_4_num_11, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_4_num_12, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_4_num_13, builder)

                        // The closing string num_14 goes in plain, after the six pairs.
                        builder.append(detailLine13)
                        builder.append(System.lineSeparator())

                        // The page 4 body is set on the view as one piece.
                        detailInfo.binding?.detail1Text?.text = builder
                    }
                    5->{
                        // Page 5 follows the same six-pair layout as page 4, using the
                        // info_detail_other_5 strings.
                        detailInfo.binding?.header1Text?.text = detailInfo.getString(StringResourceIds.info_other_5)
                        val base = detailInfo.getString(StringResourceIds.info_detail_other_5_num_1)
                        // The closing string is num_14, for the same reason as on page 4.
                        val detailLine13 = detailInfo.getString(StringResourceIds.info_detail_other_5_num_14)

                        val builder = SpannableStringBuilder("")

                        // Page 5 gives: num_1, two separators, six pairs num_2/num_3 to
                        // num_12/num_13, then num_14 with one separator.
                        builder.append(base)
                        builder.append(System.lineSeparator())
                        builder.append(System.lineSeparator())

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_5_num_2, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_5_num_3, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_5_num_4, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_5_num_5, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_5_num_6, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_5_num_7, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_5_num_8, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_5_num_9, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_5_num_10, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_5_num_11, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_5_num_12, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_5_num_13, builder)

                        // The closing string is appended in plain form after the last pair.
                        builder.append(detailLine13)
                        builder.append(System.lineSeparator())

                        // The page 5 body replaces the current text of detail1Text.
                        detailInfo.binding?.detail1Text?.text = builder
                    }
                    6->{
                        // Page 6 uses the seven-pair layout of page 2 with the info_detail_other_6
                        // strings.
                        detailInfo.binding?.header1Text?.text = detailInfo.getString(StringResourceIds.info_other_6)

                        // The opening string num_1 and the closing string num_16 are both read
                        // before building starts.
                        val base = detailInfo.getString(StringResourceIds.info_detail_other_6_num_1)
                        val detailLine15 = detailInfo.getString(StringResourceIds.info_detail_other_6_num_16)

                        // This builder is separate from the ones in the other branches, because
                        // each branch declares its own.
                        val builder = SpannableStringBuilder("")

                        // Page 6 gives: num_1, two separators, pairs num_2/num_3 through
                        // num_14/num_15, then num_16 with one separator.
                        builder.append(base)
                        builder.append(System.lineSeparator())
                        builder.append(System.lineSeparator())

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_6_num_2, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_6_num_3, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_6_num_4, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_6_num_5, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_6_num_6, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_6_num_7, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_6_num_8, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_6_num_9, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_6_num_10, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_6_num_11, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_6_num_12, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_6_num_13, builder)

                        SpannableTextHelper.appendOtherBullet(detailInfo, StringResourceIds.info_detail_other_6_num_14, "getString(...)", "string", builder)
                        builder.append(" ")
                        SpannableTextHelper.appendOtherLine(detailInfo, StringResourceIds.info_detail_other_6_num_15, builder)

                        // The closing string follows the seventh pair in plain form.
                        builder.append(detailLine15)
                        builder.append(System.lineSeparator())

                        // The completed page 6 body is set on detail1Text.
                        detailInfo.binding?.detail1Text?.text = builder
                    }
                    else ->{
                        // Reached for 0, the intent default, and for any number outside 1 to 6.
                        detailInfo.setupDetailText()
                    }
                }
                //endregion

                //region Recommend
                val listInfoOther = InfoUtils.listInfoOther

                // The same posCurrent that chose the page is treated here as an index into
                // listInfoOther and passed as the first value to exclude.
                val takeWord = IntArray(1)
                takeWord[0] = posCurrent

                // pickIndex receives the list's last valid index as its bound; for a list of eight
                // entries, 7 is passed, followed by the values spread from takeWord.
                val posNext1 = IndexPicker.pickIndex(listInfoOther.size - 1, *takeWord)

                // The exclusion array grows by one for each pick, so the second pick is given both
                // the current page and the first pick.
                val takeWord2 = IntArray(2)
                takeWord2[0] = posCurrent
                takeWord2[1] = posNext1

                // Called with the same bound as the first pick, spread over two excluded values.
                val posNext2 = IndexPicker.pickIndex(listInfoOther.size - 1, *takeWord2)

                // The third pick excludes the current page and both earlier picks, so the three
                // slots are drawn in order and none is given an earlier slot's value to avoid.
                val takeWord3 = IntArray(3)
                takeWord3[0] = posCurrent
                takeWord3[1] = posNext1
                takeWord3[2] = posNext2

                // The bound is computed again from listInfoOther.size instead of being stored, so
                // each call reads the list at the time of the call.
                val posNext3 = IndexPicker.pickIndex(listInfoOther.size - 1, *takeWord3)


                // getOrNull gives null for an index outside the list, for example -1 or a value
                // equal to the size, and that leaves slot 1 with its current image, title and
                // listener. The listener gets the chosen index and the slot number 0.
                listInfoOther.getOrNull(posNext1)?.let { posLast1 ->
                    //region Recommend 1 info

                    detailInfo.binding?.recommendBinding?.recommend1Img?.setImageDrawable(posLast1.image)

                    // The title comes from the item's name field, set through safe calls like the
                    // image.
                    detailInfo.binding?.recommendBinding?.recommend1Ttitle?.text = posLast1.name


                    //endregion

                    detailInfo.binding?.recommendBinding?.recommend1?.setOnClickListener(RecommendClickListener2(detailInfo,posNext1,0))
                }

                // Slot 2 uses the second pick and passes slot number 1 to its listener; it is
                // skipped in the same way when the index has no item.
                listInfoOther.getOrNull(posNext2)?.let { posLast2 ->
                    //region Recommend 2 info

                    detailInfo.binding?.recommendBinding?.recommend2Img?.setImageDrawable(posLast2.image)

                    // The title view for slot 2 is reached through recommendBinding, so a null
                    // binding at either level skips the update.
                    detailInfo.binding?.recommendBinding?.recommend2Ttitle?.text = posLast2.name


                    //endregion

                    detailInfo.binding?.recommendBinding?.recommend2?.setOnClickListener(RecommendClickListener2(detailInfo,posNext2,1))
                }

                // Slot 3 uses the third pick and passes slot number 2; an index outside the list
                // leaves it unchanged.
                listInfoOther.getOrNull(posNext3)?.let { posLast3 ->
                    //region Recommend 3 info

                    detailInfo.binding?.recommendBinding?.recommend3Img?.setImageDrawable(posLast3.image)

                    // This is the last view written in the content branch; the listener set after
                    // it finishes wiring the three slots.
                    detailInfo.binding?.recommendBinding?.recommend3Ttitle?.text = posLast3.name


                    //endregion

                    detailInfo.binding?.recommendBinding?.recommend3?.setOnClickListener(RecommendClickListener2(detailInfo,posNext3,2))
                }

                //endregion
            }
            else -> {
                // isTaskRoot is true when this screen is the first activity in its task, which
                // leaves no activity beneath it to come back to once it finishes.
                if (!detailInfo.isTaskRoot) {
                    // The result is set before finish so that the caller receives RESULT_OK.
                    detailInfo.setResult(Activity.RESULT_OK)
                    detailInfo.finish()
                } else {
                    // As task root, the screen calls openScreen with a new MainActivity instance,
                    // null and 6 before finishing, so the task does not end at this screen.
                    ActivityNavigator.openScreen(detailInfo,MainActivity(),null,6)
                    // The result and finish calls follow the same order as in the branch above.
                    detailInfo.setResult(Activity.RESULT_OK)
                    detailInfo.finish()
                }
            }
        }
    }
}
