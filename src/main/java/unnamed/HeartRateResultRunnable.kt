/*
 * Fills a heart-rate result screen in two passes, both run through this same Runnable and chosen
 * by mode. The first pass writes the pulse and the measurement time and shows the blur overlay. It
 * then posts a second instance of itself with mode 1 onto the root view, picks three
 * recommendation cards and wires the reminder button. The posted pass classifies the same model
 * through the activity's view model, sets the graph views for that category and then hides the
 * blur. Every view is reached through activity.viewBinding cast to ActivityDoneMeasureBinding, so
 * with no binding each view write is skipped, while model must be non-null in both passes.
 */
package unnamed

import unnamed.IndexPicker.pickIndex as randomExcept
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneMeasureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.HeartRateValue
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

// mode 0 fills the result and the recommendations, any other mode updates the graph
class HeartRateResultRunnable(
    val activity: DoneHeartRateActivity,
    val model: BloodModel?,
    val mode: Int
) : Runnable {
    /**
     * Only dispatches on mode, and the two branches share no local variables, so the first pass
     * hands nothing to the second except through the views, the activity and the model passed to
     * the new instance.
     */
    override fun run() {
        when (mode) {
            // The pulse text is written only when it differs from what the view already shows, so
            // an equal value leaves the view untouched, and a null pulse is shown as an empty
            // string. The time is model.timeTest read as epoch milliseconds by Date. It is
            // formatted as full month name, two-digit day, a comma, four-digit year, a bar, then
            // 24-hour hours and minutes. The model!! there throws if this runnable was built with
            // a null model.
            0 -> {
                //rest && exercise
                if ((activity.viewBinding as ActivityDoneMeasureBinding?)?.pickerHeartRate?.text?.toString() != (model?.pulse?.toString() ?: "")) {
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.pickerHeartRate?.text = model?.pulse?.toString() ?: ""
                }
                (activity.viewBinding as ActivityDoneMeasureBinding?)?.time?.text =
                    SimpleDateFormat("MMMM dd,yyyy | HH:mm", LocaleUtils.getLocale(0, "context")).format(Date(model!!.timeTest))
                // The blur shown here is hidden only at the end of the mode 1 branch. That branch
                // runs after this call returns, because View.post queues the new runnable instead
                // of running it at once. If the binding or its root view is null, nothing is
                // posted and hideBlurView is not reached from this pass.
                activity.apply { showBlurView() }
                (activity.viewBinding as ActivityDoneMeasureBinding?)?.rootView?.post(
                    HeartRateResultRunnable(activity, model ?: BloodModel(), 1)
                )

                // The list is read once, so every pick and every card below uses the same list,
                // and its size minus one is the first argument to each pick.
                val listRecommend = InfoUtils.listInfoHeartRate
                // IntRef holders are used instead of plain Int locals because each one is handed
                // to a DoneHeartRateClickListener below, which receives the same holder object
                // rather than a copied number. Each starts at 0, so a category matched by no
                // branch of the when below leaves all three cards on list item 0.
                val indexRecommend = Ref.IntRef()
                val indexRecommend2 = Ref.IntRef()
                val indexRecommend3 = Ref.IntRef()


                // This classification is repeated in the mode 1 pass, so the cards and the graph
                // agree only while classifyHeartRate gives the same category for the same model.
                // The fixed numbers in each branch are passed to pickIndex after the bound. Three
                // argument groups recur: the slow and warm-up cases share one, the fast,
                // high-intensity and extreme cases share another, and the normal and target cases
                // pass none.
                when (activity.viewModel.classifyHeartRate(model!!)) {
                    HeartRateValue.RESTING_SLOW -> {
                        //0, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16
                        indexRecommend.element = randomExcept(listRecommend.size - 1, 0,6, 7, 8, 9, 11, 12, 13, 14, 15, 16)
                        // The second pick adds the first pick's value to the same arguments, and
                        // the third adds both earlier picks. For example, if the first call
                        // returns 3, the second call receives 0, 6, 7, 8, 9, 11, 12, 13, 14, 15,
                        // 16, 3.
                        indexRecommend2.element = randomExcept(listRecommend.size - 1, 0,6, 7, 8, 9, 11, 12, 13, 14, 15, 16, indexRecommend.element)
                        indexRecommend3.element = randomExcept(listRecommend.size - 1, 0,6, 7, 8, 9, 11, 12, 13, 14, 15, 16, indexRecommend.element, indexRecommend2.element)
                    }
                    // Same three-step chain as the other branches, but only the bound and the
                    // earlier picks are passed.
                    HeartRateValue.RESTING_NORMAL -> {
                        //empty
                        indexRecommend.element = randomExcept(listRecommend.size - 1)
                        indexRecommend2.element = randomExcept(listRecommend.size - 1, indexRecommend.element)
                        indexRecommend3.element = randomExcept(listRecommend.size - 1, indexRecommend.element, indexRecommend2.element)
                    }
                    // Shares its argument list with the high-intensity and extreme branches below,
                    // so these three categories feed identical arguments to pickIndex.
                    HeartRateValue.RESTING_FAST -> {
                        //0, 6, 9, 11, 12, 12, 14, 15, 16
                        indexRecommend.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16)
                        indexRecommend2.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16, indexRecommend.element)
                        indexRecommend3.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16, indexRecommend.element, indexRecommend2.element)
                    }
                    // Identical to the RESTING_SLOW branch, argument for argument. Editing one
                    // list does not change the other.
                    HeartRateValue.EXERCISE_WARM_UP ->  {
                        //0, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16
                        indexRecommend.element = randomExcept(listRecommend.size - 1, 0,6, 7, 8, 9, 11, 12, 13, 14, 15, 16)
                        indexRecommend2.element = randomExcept(listRecommend.size - 1, 0,6, 7, 8, 9, 11, 12, 13, 14, 15, 16, indexRecommend.element)
                        indexRecommend3.element = randomExcept(listRecommend.size - 1, 0,6, 7, 8, 9, 11, 12, 13, 14, 15, 16, indexRecommend.element, indexRecommend2.element)
                    }
                    // Same arguments as the RESTING_NORMAL branch: the bound plus earlier picks
                    // only.
                    HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING ->  {
                        //empty
                        indexRecommend.element = randomExcept(listRecommend.size - 1)
                        indexRecommend2.element = randomExcept(listRecommend.size - 1, indexRecommend.element)
                        indexRecommend3.element = randomExcept(listRecommend.size - 1, indexRecommend.element, indexRecommend2.element)
                    }
                    // Same list as RESTING_FAST and EXERCISE_EXTREME.
                    HeartRateValue.EXERCISE_HIGH_INTENSITY ->  {
                        //0, 6, 9, 11, 12, 12, 14, 15, 16
                        indexRecommend.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16)
                        indexRecommend2.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16, indexRecommend.element)
                        indexRecommend3.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16, indexRecommend.element, indexRecommend2.element)
                    }
                    // Same list as RESTING_FAST and EXERCISE_HIGH_INTENSITY.
                    HeartRateValue.EXERCISE_EXTREME ->  {
                        //0, 6, 9, 11, 12, 12, 14, 15, 16
                        indexRecommend.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16)
                        indexRecommend2.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16, indexRecommend.element)
                        indexRecommend3.element = randomExcept(listRecommend.size - 1, 0,6, 9, 11, 12, 12, 14, 15, 16, indexRecommend.element, indexRecommend2.element)
                    }
                }

                // getOrNull returns null for an index outside the list. A pick that is negative or
                // past the end then leaves this card's image, title and click handler as they
                // were, instead of throwing. The listener gets the holder and slot number 0, and
                // the next two cards use 1 and 2.
                listRecommend.getOrNull(indexRecommend.element)?.let { info ->
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend1Img?.setImageDrawable(
                        info.image
                    )
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend1Ttitle?.setText(
                        info.name
                    )
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend1?.setOnClickListener(
                        DoneHeartRateClickListener(activity, indexRecommend, 0)
                    )
                }
                // Second card, fed by the second pick and the second holder, with slot number 1.
                // It is skipped on its own if its index is out of range.
                listRecommend.getOrNull(indexRecommend2.element)?.let { info ->
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend2Img?.setImageDrawable(
                        info.image
                    )
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend2Ttitle?.setText(
                        info.name
                    )
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend2?.setOnClickListener(
                        DoneHeartRateClickListener(activity, indexRecommend2, 1)
                    )
                }
                // Third card, slot number 2. Each card is filled independently, so any mix of the
                // three can be updated. After the cards, the reminder button gets a listener that
                // builds a DoneHeartRateHandler with code 5 only at tap time and passes it to
                // checkAlarmPermission.
                listRecommend.getOrNull(indexRecommend3.element)?.let { info ->
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend3Img?.setImageDrawable(
                        info.image
                    )
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend3Ttitle?.setText(
                        info.name
                    )
                    (activity.viewBinding as ActivityDoneMeasureBinding?)?.recommendView?.recommend3?.setOnClickListener(
                        DoneHeartRateClickListener(activity, indexRecommend3, 2)
                    )
                }

                //reminder
                (activity.viewBinding as ActivityDoneMeasureBinding?)?.reminderView?.reminderAddView
                    ?.setOnClickListener { activity.checkAlarmPermission(DoneHeartRateHandler(activity, 5)) }
            }
            else -> {
                // Both point lists are built before classification, though each category reads
                // only one of them. Rest points depend on age alone, and exercise points on isMale
                // and age.
                val listPointRest = TagUtils.getPointRest(activity.viewModel.age)
                val listPointExercise =
                    TagUtils.getPointExercise(activity.viewModel.isMale, activity.viewModel.age)
                // Each branch makes the same seven kinds of change: header visibility, title text,
                // detail text, title colour, dot icon, highlight lines and result text. A resting
                // branch toggles only the three resting highlight lines and an exercise branch
                // only the four exercise lines, so the other family's lines keep whatever
                // visibility they already had.
                when (activity.viewModel.classifyHeartRate(model!!)) {
                    // Shows the resting header and highlights the first resting line. The detail
                    // comes from index 0 of the rest list, and getOrNull puts null there instead
                    // of throwing when the list is empty.
                    HeartRateValue.RESTING_SLOW -> {
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.restingTop?.show()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.exerciseTop?.hide()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_resting_1)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphDetail?.text =
                            listPointRest.getOrNull(0)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.setTextColor(
                            activity.getColor(R.color.colorRest1)
                        )
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphCurrent?.setImageResource(
                            R.drawable.ic_dot_resting_1
                        )

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting1Highlight?.show()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting2Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting3Highlight?.hide()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordDetailTv?.text =
                            activity.getString(R.string.result_heart_rate_low)
                    }
                    // Middle resting category: index 1 of the rest list, second resting line, and
                    // the normal result text.
                    HeartRateValue.RESTING_NORMAL -> {
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.restingTop?.show()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.exerciseTop?.hide()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_resting_2)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphDetail?.text =
                            listPointRest.getOrNull(1)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.setTextColor(
                            activity.getColor(R.color.colorRest2)
                        )
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphCurrent?.setImageResource(
                            R.drawable.ic_dot_resting_2
                        )

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting1Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting2Highlight?.show()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting3Highlight?.hide()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordDetailTv?.text =
                            activity.getString(R.string.result_heart_rate_normal)
                    }
                    // Index 2 of the rest list and the third resting line. The result text is
                    // result_heart_rate_hight, the same string used by EXERCISE_HIGH_INTENSITY.
                    HeartRateValue.RESTING_FAST -> {
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.restingTop?.show()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.exerciseTop?.hide()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_resting_3)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphDetail?.text =
                            listPointRest.getOrNull(2)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.setTextColor(
                            activity.getColor(R.color.colorRest3)
                        )
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphCurrent?.setImageResource(
                            R.drawable.ic_dot_resting_3
                        )

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting1Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting2Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineResting3Highlight?.show()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordDetailTv?.text =
                            activity.getString(R.string.result_heart_rate_hight)
                    }
                    // Switches the header to the exercise side and reads index 0 of the exercise
                    // list. It shares result_heart_rate_low with RESTING_SLOW, so the result text
                    // alone does not tell resting from exercise.
                    HeartRateValue.EXERCISE_WARM_UP -> {
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.restingTop?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.exerciseTop?.show()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_exercise_1)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphDetail?.text =
                            listPointExercise.getOrNull(0)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.setTextColor(
                            activity.getColor(R.color.colorExercise1)
                        )
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphCurrent?.setImageResource(
                            R.drawable.ic_dot_exercise_1
                        )

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise1Highlight?.show()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise2Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise3Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise4Highlight?.hide()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordDetailTv?.text =
                            activity.getString(R.string.result_heart_rate_low)
                    }
                    // Index 1 of the exercise list and the second of four exercise lines. It shows
                    // the same normal result text as RESTING_NORMAL.
                    HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING -> {
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.restingTop?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.exerciseTop?.show()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_exercise_2)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphDetail?.text =
                            listPointExercise.getOrNull(1)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.setTextColor(
                            activity.getColor(R.color.colorExercise2)
                        )
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphCurrent?.setImageResource(
                            R.drawable.ic_dot_exercise_2
                        )

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise1Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise2Highlight?.show()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise3Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise4Highlight?.hide()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordDetailTv?.text =
                            activity.getString(R.string.result_heart_rate_normal)
                    }
                    // Index 2 of the exercise list and the third exercise line, with the same high
                    // result text as RESTING_FAST.
                    HeartRateValue.EXERCISE_HIGH_INTENSITY -> {
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.restingTop?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.exerciseTop?.show()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_exercise_3)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphDetail?.text =
                            listPointExercise.getOrNull(2)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.setTextColor(
                            activity.getColor(R.color.colorExercise3)
                        )
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphCurrent?.setImageResource(
                            R.drawable.ic_dot_exercise_3
                        )

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise1Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise2Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise3Highlight?.show()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise4Highlight?.hide()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordDetailTv?.text =
                            activity.getString(R.string.result_heart_rate_hight)
                    }
                    // Index 3 of the exercise list, which needs at least four entries to fill the
                    // detail. It highlights the fourth exercise line and is the only branch using
                    // result_heart_rate_extreme.
                    HeartRateValue.EXERCISE_EXTREME -> {
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.restingTop?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.exerciseTop?.show()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.text =
                            activity.getString(R.string.graph_exercise_4)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphDetail?.text =
                            listPointExercise.getOrNull(3)
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphTitle?.setTextColor(
                            activity.getColor(R.color.colorExercise4)
                        )
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraphCurrent?.setImageResource(
                            R.drawable.ic_dot_exercise_4
                        )

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise1Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise2Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise3Highlight?.hide()
                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordGraph?.graphLineExercise4Highlight?.show()

                        (activity.viewBinding as ActivityDoneMeasureBinding?)?.recordDetailTv?.text =
                            activity.getString(R.string.result_heart_rate_extreme)
                    }
                }
                // Runs after whichever branch matched, and also when none does, closing the blur
                // opened by the mode 0 pass.
                activity.hideBlurView()
            }
        }
    }
}
