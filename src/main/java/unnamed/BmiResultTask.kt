/*
 * Fills the BMI result screen of DoneBmiActivity from one BmiModel, as a Runnable whose branch is
 * fixed by the public constructor that built it. Branch 0 writes the rounded weight and height,
 * unit labels, BMI value and test time, picks three recommendation entries from
 * InfoUtils.listInforBmi by BMI category and wires their clicks, all between showBlurView and
 * hideBlurView. It then posts a branch 1 task to the root view, so the category details run later
 * from the view's queue. Both branches resolve the category from the same viewModel.isMale flag.
 */
package unnamed

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

// Branch 0 fills the result screen, branch 1 shows the BMI category details.
class BmiResultTask private constructor(
    val branch: Int,
    val activity: DoneBmiActivity,
    val bmi:BmiModel,
) : Runnable {
    /**
     * The two public constructors differ only in argument order: bmi first selects branch 0 and
     * activity first selects branch 1, so swapping the arguments changes what run does.
     */
    constructor(bmi: BmiModel,activity: DoneBmiActivity) : this(0, activity, bmi)
    constructor(activity: DoneBmiActivity, bmi: BmiModel) : this(1, activity, bmi)

    /**
     * The constructor that takes a branch is private, so only 0 and 1 can ever reach this when.
     */
    override fun run() {
        when (branch) {
            0 -> with(activity) {
                // Weight is rounded to one decimal by scaling by 10, rounding to an Int and
                // dividing back, e.g. 70.46 becomes 704.6, then 705, then 70.5. The same unit flag
                // picks both the number and the kg or lb label below.
                val weight = (((bmi?.getWeight(
                    viewModel.isUnitWeight()
                )?:0f) * 10).roundToInt() / 10.0f)
                // Height uses the same one-decimal rounding under either unit flag, e.g. 175.25
                // gives 1752.5, which roundToInt rounds up to 1753, then 175.3.
                val height = (if (viewModel.isUnitHeight()) ((bmi?.getHeight(
                    viewModel.isUnitHeight()
                ) ?: 0f) * 10).roundToInt() else (((bmi?.getHeight(viewModel.isUnitHeight()) ?: 0f) * 10).roundToInt())) / 10.0f

                // Everything from here to hideBlurView at the end of this branch is written while
                // the blur is shown.
                showBlurView()

                viewBinding?.homeHeaderWeightValue?.text = "$weight"
                viewBinding?.homeHeaderHeightValue?.text = "$height"
                viewBinding?.homeHeaderBmiValue?.text = FormatUtils.formatValue(bmi.calculateBMI())
                viewBinding?.homeHeaderWeightDetail?.text =
                    getString(if (viewModel.isUnitWeight()) StringResourceIds.kg else StringResourceIds.lb)
                viewBinding?.homeHeaderHeightDetail?.text =
                    getString(if (viewModel.isUnitHeight()) StringResourceIds.cm else StringResourceIds.ft)
                // timeTest goes to the Date(long) constructor, so it is read as milliseconds since
                // the epoch.
                viewBinding?.time?.text = FormatUtils.formatDate(Date( bmi.timeTest))
                // Posting queues branch 1 to run after this branch returns, and so after
                // hideBlurView, instead of running it inline here.
                viewBinding?.root?.post(BmiResultTask(this, bmi))

                val listInforBmi = InfoUtils.listInforBmi;

                // The three IntRefs start at 0 and keep that value when a category's size check
                // fails, so with a short list all three slots show entry 0. The listeners receive
                // the refs themselves, not copies of their values.
                val index1 = Ref.IntRef()
                val index2 = Ref.IntRef()
                val index3 = Ref.IntRef()
                // The fixed categories use entries 4 and 5 plus a third that depends on the
                // category, and each guard requires the list to contain the largest index used.
                // For example, OBESE_CLASS_3 needs a size above 6: with size 6 all three indices
                // stay 0, and with size 7 they become 4, 5 and 6.
                when (bmi.getBmiValue(viewModel.isMale())) {
                    BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT -> {
                        if (listInforBmi.size > 7) {
                            index1.element = 4
                            index2.element = 5
                            index3.element = 7
                        }
                    }

                    BmiModel.BmiValue.SEVERELY_UNDERWEIGHT -> {
                        if (listInforBmi.size > 5) {
                            index1.element = 4
                            index2.element = 5
                            index3.element = 3
                        }
                    }

                    BmiModel.BmiValue.UNDERWEIGHT -> {
                        if (listInforBmi.size > 5) {
                            index1.element = 4
                            index2.element = 5
                            index3.element = 2
                        }
                    }

                    BmiModel.BmiValue.NORMAL -> {
                        // Three distinct random entries
                        index1.element = IndexPicker.pickIndex(listInforBmi.size - 1)
                        index2.element = IndexPicker.pickIndex(listInforBmi.size - 1, index1.element)
                        index3.element = IndexPicker.pickIndex(listInforBmi.size - 1, index1.element, index2.element)
                    }

                    BmiModel.BmiValue.OVERWEIGHT -> {
                        if (listInforBmi.size > 5) {
                            index1.element = 4
                            index2.element = 5
                            index3.element = 2
                        }
                    }

                    BmiModel.BmiValue.OBESE_CLASS_1 -> {
                        if (listInforBmi.size > 5) {
                            index1.element = 4
                            index2.element = 5
                            index3.element = 3
                        }
                    }

                    BmiModel.BmiValue.OBESE_CLASS_2 -> {
                        if (listInforBmi.size > 7) {
                            index1.element = 4
                            index2.element = 5
                            index3.element = 7
                        }
                    }

                    BmiModel.BmiValue.OBESE_CLASS_3 -> {
                        if (listInforBmi.size > 6) {
                            index1.element = 4
                            index2.element = 5
                            index3.element = 6
                        }
                    }
                }
                // getOrNull returns null for an index outside the list, so that slot is left
                // unchanged instead of throwing. The last listener argument is the slot position
                // 0, 1 or 2, matching recommend1, recommend2 and recommend3.
                listInforBmi.getOrNull(index1.element)?.apply {
                    viewBinding?.recommendView?.recommend1Img?.setImageDrawable(image)
                    viewBinding?.recommendView?.recommend1Ttitle?.text = name
                    viewBinding?.recommendView?.recommend1?.setOnClickListener(RecommendClickListener(activity, index1, 0))
                }
                listInforBmi.getOrNull(index2.element)?.apply {
                    viewBinding?.recommendView?.recommend2Img?.setImageDrawable(image)
                    viewBinding?.recommendView?.recommend2Ttitle?.text = name
                    viewBinding?.recommendView?.recommend2?.setOnClickListener(RecommendClickListener(activity, index2, 1))
                }
                listInforBmi.getOrNull(index3.element)?.apply {
                    viewBinding?.recommendView?.recommend3Img?.setImageDrawable(image)
                    viewBinding?.recommendView?.recommend3Ttitle?.text = name
                    viewBinding?.recommendView?.recommend3?.setOnClickListener(RecommendClickListener(activity, index3, 2))
                }

                viewBinding?.reminderView?.reminderAddView?.setOnClickListener(DoneBmiClickListener(activity, 5))
                hideBlurView()
            }


            1 -> with(activity) {
                // The sentence is the your_bmi_is text and a space, followed by the formatted BMI
                // as a separately spanned string, so only the number is bold.
                val builder = SpannableStringBuilder("").append(getString(StringResourceIds.your_bmi_is)).append(" ")
                val resultBMI = FormatUtils.formatValue(bmi.calculateBMI())
                val str = SpannableString(resultBMI)
                // The span covers the whole number, from 0 to its length. 33 is the value of
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
                // become bold.
                str.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, resultBMI.length, 33)
                builder.append(str)
                viewBinding?.recordGraphCurrent?.text = builder
                // Every category sets the title, one graph line highlight, the dot icon and the
                // detail text, in that order. Categories map one to one onto bmi_value_1 to 8,
                // graphLine1 to 8 and ic_dot_bmi_1 to 8. The detail texts are shared: all three
                // underweight categories use result_bmi_1, and NORMAL through OBESE_CLASS_3 use
                // result_bmi_2 to result_bmi_6.
                when (bmi.getBmiValue(viewModel.isMale())) {
                    BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT -> {
                        viewBinding?.recordGraphTitle?.text = getString(StringResourceIds.bmi_value_1)
                        // hideGraphHighlights runs before this category's show call, so it cannot
                        // hide the line just highlighted. Every category repeats this order.
                        hideGraphHighlights()
                        viewBinding?.recordGraphRBmi?.graphLine1Highlight?.show()
                        viewBinding?.titleColor?.setImageResource(DrawableResources.ic_dot_bmi_1)
                        viewBinding?.recordDetailTv?.text = getString(StringResourceIds.result_bmi_1)
                    }

                    BmiModel.BmiValue.SEVERELY_UNDERWEIGHT -> {
                        viewBinding?.recordGraphTitle?.text =
                            getString(StringResourceIds.bmi_value_2)
                        hideGraphHighlights()
                        viewBinding?.recordGraphRBmi?.graphLine2Highlight?.show()
                        viewBinding?.titleColor?.setImageResource(DrawableResources.ic_dot_bmi_2)
                        viewBinding?.recordDetailTv?.text = getString(StringResourceIds.result_bmi_1)
                    }

                    BmiModel.BmiValue.UNDERWEIGHT -> {
                        viewBinding?.recordGraphTitle?.text =
                            getString(StringResourceIds.bmi_value_3)
                        hideGraphHighlights()
                        viewBinding?.recordGraphRBmi?.graphLine3Highlight?.show()
                        viewBinding?.titleColor?.setImageResource(DrawableResources.ic_dot_bmi_3)
                        viewBinding?.recordDetailTv?.text = getString(StringResourceIds.result_bmi_1)
                    }

                    BmiModel.BmiValue.NORMAL -> {
                        viewBinding?.recordGraphTitle?.text =
                            getString(StringResourceIds.bmi_value_4)
                        hideGraphHighlights()
                        viewBinding?.recordGraphRBmi?.graphLine4Highlight?.show()
                        viewBinding?.titleColor?.setImageResource(DrawableResources.ic_dot_bmi_4)
                        viewBinding?.recordDetailTv?.text = getString(StringResourceIds.result_bmi_2)
                    }

                    BmiModel.BmiValue.OVERWEIGHT -> {
                        viewBinding?.recordGraphTitle?.text =
                            getString(StringResourceIds.bmi_value_5)
                        hideGraphHighlights()
                        viewBinding?.recordGraphRBmi?.graphLine5Highlight?.show()
                        viewBinding?.titleColor?.setImageResource(DrawableResources.ic_dot_bmi_5)
                        viewBinding?.recordDetailTv?.text = getString(StringResourceIds.result_bmi_3)
                    }

                    BmiModel.BmiValue.OBESE_CLASS_1 -> {
                        viewBinding?.recordGraphTitle?.text =
                            getString(StringResourceIds.bmi_value_6)
                        hideGraphHighlights()
                        viewBinding?.recordGraphRBmi?.graphLine6Highlight?.show()
                        viewBinding?.titleColor?.setImageResource(DrawableResources.ic_dot_bmi_6)
                        viewBinding?.recordDetailTv?.text = getString(StringResourceIds.result_bmi_4)
                    }

                    BmiModel.BmiValue.OBESE_CLASS_2 -> {
                        viewBinding?.recordGraphTitle?.text =
                            getString(StringResourceIds.bmi_value_7)
                        hideGraphHighlights()
                        viewBinding?.recordGraphRBmi?.graphLine7Highlight?.show()
                        viewBinding?.titleColor?.setImageResource(DrawableResources.ic_dot_bmi_7)
                        viewBinding?.recordDetailTv?.text = getString(StringResourceIds.result_bmi_5)
                    }

                    BmiModel.BmiValue.OBESE_CLASS_3 -> {
                        viewBinding?.recordGraphTitle?.text =
                            getString(StringResourceIds.bmi_value_8)
                        hideGraphHighlights()
                        viewBinding?.recordGraphRBmi?.graphLine8Highlight?.show()
                        viewBinding?.titleColor?.setImageResource(DrawableResources.ic_dot_bmi_8)
                        viewBinding?.recordDetailTv?.text = getString(StringResourceIds.result_bmi_6)
                    }
                }
            }
        }
    }
}
