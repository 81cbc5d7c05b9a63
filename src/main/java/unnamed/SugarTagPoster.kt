/*
 * Refreshes the sugar result screen of a DoneSugarActivity for one glucose reading and its tag.
 * When run, it sets the unit label from the view model's unit setting and hides all four
 * graph-line highlights. It then asks TagUtils for the tag's category and for the reading's
 * SugarValue class, and fills in the title, title colour, dot icon, range text, one highlight and
 * the detail text for that class. The tag's category picks which range texts appear: ordinals 3
 * and 4 have their own, and every other category shares a default set. All work touches Android
 * views, so it has to run on the main thread.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel.SugarValue
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity

/**
 * Holds only what run needs: the screen whose viewBinding and viewModel it writes to, the tag name
 * and the raw glucose value. Nothing is computed at construction, so each run re-reads the unit
 * setting and rebuilds the whole result state.
 */
class SugarTagPoster(
    private val activity: DoneSugarActivity,
    private val tag: String,
    private val glucoseValue: Float,
) : Runnable {

    override fun run() {
        // This flag is read once and used twice: for the unit label and, inside every branch
        // below, to choose between the mmol and mg/dl range text. The glucose value itself is
        // never converted here.
        val isMmol = activity.viewModel.isUnitSugar()
        if (isMmol) {
            // Every view is reached through the nullable viewBinding, so if the binding is null,
            // each update is skipped silently and no error is raised.
            activity.viewBinding?.pickerSugarValue?.text = "mmol/l"
        } else {
            activity.viewBinding?.pickerSugarValue?.text = "mg/dl"
        }

        // All four highlights are hidden before the matching one is shown. Without this, a second
        // run with a reading in a different class would leave the earlier line highlighted as
        // well.
        activity.viewBinding?.recordGraphSugar?.apply {
            graphLine1Highlight.hide()
            graphLine2Highlight.hide()
            graphLine3Highlight.hide()
            graphLine4Highlight.hide()
        }

        // Tag categories 3 and 4 have their own ranges; every other category uses the default ranges.
        when (TagUtils.getTagSugarFromName(tag).ordinal) {
            // Ordinal 3 has the widest bands of the three tables: normal reaches up to 7.7 mmol/L,
            // pre-diabetes covers 7.8 to 8.5, and extreme starts above 8.5. The match uses the
            // enum's ordinal, so reordering the category enum would silently move which category
            // gets this table.
            3 -> {
                // The same tag is passed again here, so TagUtils decides the class. The texts in
                // this table only describe the class; editing them does not change where a reading
                // falls.
                when (TagUtils.getSugarValue(tag, glucoseValue)) {
                    // Every class branch sets the same five views with one index from 1 to 4:
                    // graph_sugar_value_N, colorSugarN, ic_dot_sugar_N, graphLineNHighlight and
                    // result_sugar_N. A new class or a changed order must keep these five aligned.
                    SugarValue.SUGAR_LOW -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_1)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar1))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_1)
                        if (isMmol) {
                            // The low bound is the same in all three tables: below 4.0 mmol/L, or
                            // below 72 mg/dl.
                            activity.viewBinding?.recordGraphDetail?.text = "< 4.0 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "< 72 mg/dl"
                        }
                        // Only this one line is shown, because all four were hidden at the start
                        // of run.
                        activity.viewBinding?.recordGraphSugar?.graphLine1Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_1)
                    }
                    SugarValue.SUGAR_NORMAL -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_2)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar2))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_2)
                        if (isMmol) {
                            // The mmol and mg/dl texts are separate literals. A range change must
                            // edit both, and both have to match the thresholds TagUtils uses for
                            // this category.
                            activity.viewBinding?.recordGraphDetail?.text = "4.0 - 7.7 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "72 - 140.5 mg/dl"
                        }
                        activity.viewBinding?.recordGraphSugar?.graphLine2Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_2)
                    }
                    // Pre-diabetes for ordinal 3 is labelled 7.8 to 8.5 mmol/L, starting just
                    // above the 7.7 that the normal label ends on.
                    SugarValue.SUGAR_PRE_DIABETES -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_3)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar3))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_3)
                        if (isMmol) {
                            activity.viewBinding?.recordGraphDetail?.text = "7.8 - 8.5 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "140.6 - 153.15 mg/dl"
                        }
                        // The third line stands for pre-diabetes in every table.
                        activity.viewBinding?.recordGraphSugar?.graphLine3Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_3)
                    }
                    SugarValue.SUGAR_EXTREME -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_4)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar4))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_4)
                        if (isMmol) {
                            // Extreme for ordinal 3 begins where its pre-diabetes label ends, at
                            // 8.5 mmol/L, which is 153.15 mg/dl.
                            activity.viewBinding?.recordGraphDetail?.text = "> 8.5 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "> 153.15 mg/dl"
                        }
                        // The fourth line marks the extreme class.
                        activity.viewBinding?.recordGraphSugar?.graphLine4Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_4)
                    }
                }
            }
            // Ordinal 4 has the narrowest normal band, 4.0 to 4.7 mmol/L. Its pre-diabetes band
            // runs from 4.8 to 7.0, and extreme starts above 7.0, the same upper bound as the
            // default table.
            4 -> {
                when (TagUtils.getSugarValue(tag, glucoseValue)) {
                    SugarValue.SUGAR_LOW -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_1)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar1))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_1)
                        if (isMmol) {
                            // The low text is identical to the other two tables. Only the normal
                            // and pre-diabetes labels differ between categories.
                            activity.viewBinding?.recordGraphDetail?.text = "< 4.0 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "< 72 mg/dl"
                        }
                        activity.viewBinding?.recordGraphSugar?.graphLine1Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_1)
                    }
                    SugarValue.SUGAR_NORMAL -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_2)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar2))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_2)
                        if (isMmol) {
                            // A 4.5 mmol/L reading that TagUtils classes as normal for this
                            // category is shown against 4.0 to 4.7, not the default 4.0 to 5.5.
                            activity.viewBinding?.recordGraphDetail?.text = "4.0 - 4.7 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "72 - 84.7 mg/dl"
                        }
                        activity.viewBinding?.recordGraphSugar?.graphLine2Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_2)
                    }
                    SugarValue.SUGAR_PRE_DIABETES -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_3)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar3))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_3)
                        if (isMmol) {
                            // Pre-diabetes here starts at 4.8 mmol/L (84.8 mg/dl), much lower than
                            // the 5.6 of the default table.
                            activity.viewBinding?.recordGraphDetail?.text = "4.8 - 7.0 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "84.8 - 126.1 mg/dl"
                        }
                        activity.viewBinding?.recordGraphSugar?.graphLine3Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_3)
                    }
                    SugarValue.SUGAR_EXTREME -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_4)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar4))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_4)
                        if (isMmol) {
                            // Above 7.0 mmol/L, or 126.1 mg/dl, matching the default table's
                            // extreme text.
                            activity.viewBinding?.recordGraphDetail?.text = "> 7.0 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "> 126.1 mg/dl"
                        }
                        activity.viewBinding?.recordGraphSugar?.graphLine4Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_4)
                    }
                }
            }
            else -> {
                // The default table applies to every category whose ordinal is neither 3 nor 4,
                // including any categories added to the enum later. Its bands are normal 4.0 to
                // 5.5, pre-diabetes 5.6 to 7.0, and extreme above 7.0 mmol/L.
                when (TagUtils.getSugarValue(tag, glucoseValue)) {
                    SugarValue.SUGAR_LOW -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_1)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar1))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_1)
                        if (isMmol) {
                            // The low branch writes the same texts and resources as in the two
                            // special tables.
                            activity.viewBinding?.recordGraphDetail?.text = "< 4.0 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "< 72 mg/dl"
                        }
                        activity.viewBinding?.recordGraphSugar?.graphLine1Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_1)
                    }
                    SugarValue.SUGAR_NORMAL -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_2)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar2))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_2)
                        if (isMmol) {
                            // The default normal band ends at 5.5 mmol/L, or 99.1 mg/dl. The next
                            // label starts at 5.6, or 99.2.
                            activity.viewBinding?.recordGraphDetail?.text = "4.0 - 5.5 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "72 - 99.1 mg/dl"
                        }
                        activity.viewBinding?.recordGraphSugar?.graphLine2Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_2)
                    }
                    SugarValue.SUGAR_PRE_DIABETES -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_3)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar3))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_3)
                        if (isMmol) {
                            // The default pre-diabetes band is 5.6 to 7.0 mmol/L, shown in mg/dl
                            // as 99.2 to 126.1.
                            activity.viewBinding?.recordGraphDetail?.text = "5.6 - 7.0 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "99.2 - 126.1 mg/dl"
                        }
                        activity.viewBinding?.recordGraphSugar?.graphLine3Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_3)
                    }
                    SugarValue.SUGAR_EXTREME -> {
                        activity.viewBinding?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_sugar_value_4)
                        activity.viewBinding?.recordGraphTitle?.setTextColor(activity.getColor(R.color.colorSugar4))
                        activity.viewBinding?.recordGraphCurrent?.setImageResource(R.drawable.ic_dot_sugar_4)
                        if (isMmol) {
                            // The extreme texts here are the same literals as in the ordinal 4
                            // table. If one changes, both may need the same edit.
                            activity.viewBinding?.recordGraphDetail?.text = "> 7.0 mmol/L"
                        } else {
                            activity.viewBinding?.recordGraphDetail?.text = "> 126.1 mg/dl"
                        }
                        // The last step of each branch sets the detail text below the graph, so
                        // one run always leaves title, dot, range, highlight and detail describing
                        // the same class.
                        activity.viewBinding?.recordGraphSugar?.graphLine4Highlight?.show()
                        activity.viewBinding?.recordDetailTv?.text =
                            activity.getString(R.string.result_sugar_4)
                    }
                }
            }
        }
    }
}
