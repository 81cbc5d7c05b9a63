/*
 * Runs one of two jobs on a DetailInfoPressure activity, chosen by mode. Mode 0 reads a page
 * number from the intent's bundle. For pages 13 to 17 it writes the header and a styled body built
 * from numbered string resources, and it leaves every other page to the activity's
 * buildPressureInfo. It then fills three recommendation slots from InfoUtils.listInfoPressure and
 * gives each slot a click listener. Any other mode closes the activity with RESULT_OK and first
 * opens MainActivity when the activity is the task root.
 */
package unnamed

import android.app.Activity
import android.text.SpannableStringBuilder
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoPressure

/**
 * Both properties are fixed at construction, so every call to run on one instance repeats the same
 * job.
 */
class PressureDetailTask(
    val activity: DetailInfoPressure,
    val mode: Int
) : Runnable {

    /**
     * Every view update below goes through the activity's binding, so when the
     * binding is null those updates are skipped without an error.
     */
    override fun run() {

        // Only 0 selects the fill path, and every other value, including negatives, takes the
        // closing path at the end.
        when (mode) {
            0 -> {
                activity.apply {

                    // The bundle is stored in the activity's extras field as well as read here; a
                    // missing intent or a missing key_bundle leaves extras null.
                    extras = intent?.getBundleExtra("key_bundle")
                    // Falls back to 0 when the bundle or the key is missing; 0 matches no case
                    // below and so ends in buildPressureInfo, and it is still passed to the index
                    // picker as pageDetail.
                    val pageDetail = extras?.getInt("key_detail_page_pressure", 0) ?: 0

                    // This local extension lets each entry read as
                    // builder.appendPressureBullet(id). The activity is named through
                    // this@PressureDetailTask because inside the extension this is the builder.
                    // The two fixed strings are passed through unchanged.
                    fun SpannableStringBuilder.appendPressureBullet(resId: Int) {
                        SpannableTextHelper.appendPressureBullet(
                            this@PressureDetailTask.activity,
                            resId,
                            "getString(...)",
                            "string",
                            this
                        )
                    }

                    // Same wrapping for SpannableTextHelper.appendPressureLine. Each bullet below is
                    // followed by one space and then a line from this helper, so the pair forms
                    // one entry.
                    fun SpannableStringBuilder.appendPressureLine(resId: Int) {
                        SpannableTextHelper.appendPressureLine(
                            this@PressureDetailTask.activity,
                            resId,
                            this
                        )
                    }

                    // Each page n from 13 to 17 reads resources numbered n + 1. Example: page 13
                    // uses info_name_14 and the info_detail_pressure_14_num_* set, and page 17
                    // uses info_name_18 and the _18_ set.
                    when (pageDetail) {
                        // Page 12, and any page outside 13 to 17, is handed to the activity's
                        // buildPressureInfo instead of the inline builders below.
                        12 -> buildPressureInfo()

                        13 -> {
                            binding?.header1Text?.text =
                                getString(StringResourceIds.info_name_14)
                            // The whole body is assembled in one builder and set on the view once,
                            // so the spans added by the helpers stay attached to their own runs of
                            // text.
                            val content = SpannableStringBuilder().apply {


                                // The opening paragraph is plain text followed by two line
                                // separators, which leaves a blank line before the first entry.
                                val one = getString(StringResourceIds.info_detail_pressure_14_num_1)
                                append(one)
                                append(System.lineSeparator())
                                append(System.lineSeparator())

                                // Each entry is a bullet, one space and then a line, taken from
                                // consecutively numbered resources: 2 and 3, 4 and 5, and so on up
                                // to 14 and 15. Nothing is appended between entries here, so the
                                // spacing between them comes from what the two helpers add.
                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_14_num_2)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_14_num_3)


                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_14_num_4)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_14_num_5)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_14_num_6)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_14_num_7)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_14_num_8)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_14_num_9)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_14_num_10)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_14_num_11)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_14_num_12)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_14_num_13)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_14_num_14)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_14_num_15)


                                // The closing paragraph ends with two separators, like the opening
                                // one.
                                val eight = getString(StringResourceIds.info_detail_pressure_14_num_16)
                                append(eight)
                                append(System.lineSeparator())
                                append(System.lineSeparator())
                            }
                            // setText receives the builder itself as a CharSequence, so its spans
                            // are kept rather than flattened to a plain String.
                            binding?.detail1Text?.setText(content)
                        }

                        14 -> {
                            // Page 14 follows page 13's layout with _15_ resources and adds one
                            // entry just before the closing paragraph.
                            binding?.header1Text?.text =
                                getString(StringResourceIds.info_name_15)
                            val content = SpannableStringBuilder().apply {


                                val one = getString(StringResourceIds.info_detail_pressure_15_num_1)
                                append(one)
                                append(System.lineSeparator())
                                append(System.lineSeparator())

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_15_num_2)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_15_num_3)


                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_15_num_4)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_15_num_5)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_15_num_6)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_15_num_7)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_15_num_8)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_15_num_9)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_15_num_10)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_15_num_11)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_15_num_12)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_15_num_13)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_15_num_14)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_15_num_15)

                                // This entry replaces the bullet with num_16 passed through
                                // DetailInfoPressure.boldText, then one space and the line num_17,
                                // so the bold lead is appended directly and not through the bullet
                                // helper.
                                val eight = getString(StringResourceIds.info_detail_pressure_15_num_16)
                                append(DetailInfoPressure.boldText(eight))
                                append(" ")

                                this.appendPressureLine(StringResourceIds.info_detail_pressure_15_num_17)


                                // The closing paragraph here is num_18, so page 14 uses 18
                                // resources where page 13 uses 16.
                                val nine = getString(StringResourceIds.info_detail_pressure_15_num_18)
                                append(nine)
                                append(System.lineSeparator())
                                append(System.lineSeparator())
                            }
                            binding?.detail1Text?.setText(content)
                        }

                        15 -> {
                            // Page 15 uses the _16_ resources: seven bullet pairs, a bold lead
                            // with its line, two more bullet pairs and a closing paragraph, 22
                            // resources in all.
                            binding?.header1Text?.text =
                                getString(StringResourceIds.info_name_16)
                            val content = SpannableStringBuilder().apply {


                                val one = getString(StringResourceIds.info_detail_pressure_16_num_1)
                                append(one)
                                append(System.lineSeparator())
                                append(System.lineSeparator())

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_2)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_3)


                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_4)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_5)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_6)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_7)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_8)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_9)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_10)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_11)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_12)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_13)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_14)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_15)

                                // The bold lead num_16 and its line num_17 sit between the two
                                // groups of bullet pairs.
                                val eight = getString(StringResourceIds.info_detail_pressure_16_num_16)
                                append(DetailInfoPressure.boldText(eight))
                                append(" ")

                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_17)

                                // Pairs 18/19 and 20/21 follow the bold entry, and the blank
                                // source lines between the calls add nothing to the text.
                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_18)
                                append(" ")

                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_19)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_16_num_20)

                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_16_num_21)

                                // The closing paragraph for page 15 is num_22.
                                val nine = getString(StringResourceIds.info_detail_pressure_16_num_22)
                                append(nine)
                                append(System.lineSeparator())
                                append(System.lineSeparator())
                            }
                            binding?.detail1Text?.setText(content)
                        }
                        16 -> {
                            // Page 16 matches page 13 entry for entry, using the _17_ resources
                            // numbered 1 to 16.
                            binding?.header1Text?.text =
                                getString(StringResourceIds.info_name_17)
                            val content = SpannableStringBuilder().apply {


                                val one = getString(StringResourceIds.info_detail_pressure_17_num_1)
                                append(one)
                                append(System.lineSeparator())
                                append(System.lineSeparator())

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_17_num_2)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_17_num_3)


                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_17_num_4)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_17_num_5)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_17_num_6)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_17_num_7)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_17_num_8)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_17_num_9)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_17_num_10)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_17_num_11)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_17_num_12)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_17_num_13)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_17_num_14)
                                append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_17_num_15)

                                val eight = getString(StringResourceIds.info_detail_pressure_17_num_16)
                                append(eight)
                                append(System.lineSeparator())
                                append(System.lineSeparator())
                            }
                            binding?.detail1Text?.setText(content)
                        }
                        17 -> {
                            binding?.header1Text?.text =
                                getString(StringResourceIds.info_name_18)
                            // Page 17 uses the _18_ resources 1 to 23 in its own shape: two bold
                            // headings with indented items, then bullet pairs with one bold lead
                            // among them, then a closing paragraph.
                            val content = SpannableStringBuilder().apply {


                                val one = getString(StringResourceIds.info_detail_pressure_18_num_1)
                                append(one)
                                append(System.lineSeparator())
                                append(System.lineSeparator())


                                val two = getString(StringResourceIds.info_detail_pressure_18_num_2)

                                // A heading gets only one separator, so its indented items start
                                // on the very next line.
                                append(DetailInfoPressure.boldText(two))
                                append(System.lineSeparator())

                                // Items num_3 to num_5 belong to the first heading, and each ends
                                // with one separator.
                                val three = getString(StringResourceIds.info_detail_pressure_18_num_3)
                                // indentedBulletText is called on the activity explicitly, because
                                // inside apply a bare this is the builder.
                                append(DetailInfoPressure.run { this@PressureDetailTask.activity.indentedBulletText(three) })
                                append(System.lineSeparator())


                                val four = getString(StringResourceIds.info_detail_pressure_18_num_4)
                                append(DetailInfoPressure.run { this@PressureDetailTask.activity.indentedBulletText(four) })
                                append(System.lineSeparator())
                                val five = getString(StringResourceIds.info_detail_pressure_18_num_5)

                                append(DetailInfoPressure.run { this@PressureDetailTask.activity.indentedBulletText(five) })
                                append(System.lineSeparator())
                                // The second separator after the last item leaves a blank line
                                // before the next heading.
                                append(System.lineSeparator())

                                // The second heading, num_6, holds the items num_7 and num_8.
                                val six = getString(StringResourceIds.info_detail_pressure_18_num_6)
                                append(DetailInfoPressure.boldText(six))
                                append(System.lineSeparator())

                                val seven = getString(StringResourceIds.info_detail_pressure_18_num_7)
                                append(DetailInfoPressure.run { this@PressureDetailTask.activity.indentedBulletText(seven) })
                                append(System.lineSeparator())

                                val eight = getString(StringResourceIds.info_detail_pressure_18_num_8)
                                append(DetailInfoPressure.run { this@PressureDetailTask.activity.indentedBulletText(eight) })
                                append(System.lineSeparator())
                                append(System.lineSeparator())

                                // From here the body goes back to bullet pairs: 9/10, 11/12 and
                                // 13/14.
                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_18_num_9)

                                this.append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_18_num_10)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_18_num_11)
                                this.append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_18_num_12)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_18_num_13)
                                this.append(" ")

                                this.appendPressureLine(StringResourceIds.info_detail_pressure_18_num_14)


                                // num_15 is a bold lead paired with the line num_16, placed
                                // between the two groups of bullet pairs.
                                val eight15 = getString(StringResourceIds.info_detail_pressure_18_num_15)
                                append(DetailInfoPressure.boldText(eight15))
                                this.append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_18_num_16)

                                // Pairs 17/18, 19/20 and 21/22 follow, and num_23 then closes the
                                // body.
                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_18_num_17)
                                this.append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_18_num_18)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_18_num_19)
                                this.append(" ")
                                this.appendPressureLine(StringResourceIds.info_detail_pressure_18_num_20)

                                this.appendPressureBullet(StringResourceIds.info_detail_pressure_18_num_21)
                                this.append(" ")

                                this.appendPressureLine(StringResourceIds.info_detail_pressure_18_num_22)


                                val nine = getString(StringResourceIds.info_detail_pressure_18_num_23)
                                append(nine)
                                append(System.lineSeparator())
                                append(System.lineSeparator())
                            }
                            binding?.detail1Text?.setText(content)
                        }

                        else -> buildPressureInfo()
                    }

                    // The list is read after the body is set, so the recommendation slots are
                    // filled whichever branch built the page.
                    val list = InfoUtils.listInfoPressure

                    // pickIndex is given size - 1 as its first argument and pageDetail in the
                    // vararg. Example: a list of 20 entries passes 19, and an empty list passes
                    // -1.
                    val first = IndexPicker.pickIndex(list.size - 1, *intArrayOf(pageDetail))
                    // Each later call also receives the earlier picks: second receives pageDetail
                    // and first, and third receives pageDetail, first and second.
                    val second = IndexPicker.pickIndex(list.size - 1, *intArrayOf(pageDetail, first))
                    val third = IndexPicker.pickIndex(list.size - 1, *intArrayOf(pageDetail, first, second))
                    // getOrNull leaves a slot untouched when its index falls outside the list, for
                    // example any index on an empty list, instead of throwing.
                    list.getOrNull(first)?.let { detail ->
                        binding?.recommendBinding?.recommend1Img?.setImageDrawable(detail.image)
                        binding?.recommendBinding?.recommend1Ttitle?.text = detail.name
                        // The listener receives the picked index and the slot number, 0, 1 or 2 in
                        // order, and the same activity is passed to all three.
                        binding?.recommendBinding?.recommend1?.setOnClickListener(
                            RecommendClickListener3(activity, first, 0)
                        )
                    }

                    // The second slot repeats these steps with the index second and slot number 1.
                    list.getOrNull(second)?.let { detail ->
                        binding?.recommendBinding?.recommend2Img?.setImageDrawable(detail.image)
                        binding?.recommendBinding?.recommend2Ttitle?.text = detail.name
                        binding?.recommendBinding?.recommend2?.setOnClickListener(
                            RecommendClickListener3(activity, second, 1)
                        )
                    }

                    // The third slot repeats these steps with the index third and slot number 2.
                    list.getOrNull(third)?.let { detail ->
                        binding?.recommendBinding?.recommend3Img?.setImageDrawable(detail.image)
                        binding?.recommendBinding?.recommend3Ttitle?.text = detail.name
                        binding?.recommendBinding?.recommend3?.setOnClickListener(
                            RecommendClickListener3(activity, third, 2)
                        )
                    }
                }
            }

            else -> {
                // Every non-zero mode closes the screen and reports RESULT_OK to a caller that is
                // waiting for a result.
                activity.apply {
                    // When another activity sits below this one in the task, finishing returns to
                    // it directly.
                    if (!isTaskRoot) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        // As the task root, finishing alone would leave the task with no activity,
                        // so MainActivity is opened first; null and 6 are passed through as given.
                        ActivityNavigator.openScreen(this, MainActivity(), null, 6)
                        // The result and finish come after the navigation call, so the new screen
                        // is started before this one closes.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}
