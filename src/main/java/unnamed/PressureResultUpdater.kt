/*
 * Fills the blood pressure result screen of DonePressureActivity from one BloodModel in two
 * passes, each run as this Runnable. The first pass (mode 0) writes the systolic, diastolic and
 * pulse readings and the measurement time, and shows the blur view. It then picks three entries of
 * InfoUtils.listInfoPressure for the recommendation cards and wires their click listeners and the
 * reminder button. Before picking, it posts a second instance in mode 1 to the binding's root
 * view, so the graph pass runs later from that view's message queue instead of inside the first
 * pass. The graph pass highlights the band for the model's pressure level and then hides the blur
 * view, so the blur stays up between the two passes.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel.PressureValue
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.internal.Ref
import unnamed.IndexPicker.pickIndex as pickRandomIndex

// Mode 0 fills the result screen and recommendations, mode 1 updates the graph for the pressure level.
class PressureResultUpdater private constructor(private val mode: Int,
                                                private val model: BloodModel?,
                                                private val activity: DonePressureActivity
) : Runnable {
    /**
     * Builds a mode 0 updater. It differs from the other secondary constructor only in argument
     * order, activity first, so swapping the two arguments at a call site selects the other mode
     * without any compile error.
     */
    constructor(activity: DonePressureActivity, model : BloodModel?)
            : this(
        0, model, activity)
    /**
     * Builds a mode 1 updater, model first. This is the form the mode 0 pass posts to the root
     * view.
     */
    constructor(pressureModel : BloodModel?, pressureActivity: DonePressureActivity)
            : this(1, pressureModel, pressureActivity)

    /**
     * Dispatches on mode. Exactly 0 runs the readings-and-recommendations pass, and every other
     * value runs the graph pass; the two public constructors only ever produce 0 or 1.
     */
    override fun run() {
        // Fields are copied to locals once and read from there for the rest of the pass.
        val pressureModel = this.model
        val pressureActivity = this.activity
        when (this.mode) {
            // Every view write goes through a nullable cast of viewBinding, so a null binding
            // skips the write instead of failing, while a binding of another type would throw
            // ClassCastException. A missing reading shows as an empty string. The time line
            // dereferences the model with !!, so a null model throws there, before the blur is
            // shown. Its pattern gives the full month name, a two-digit day, a comma with no space
            // before the four-digit year, then a bar and 24-hour hours and minutes.
            0-> {
                (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.homeHeaderSystolicValue?.text =
                    pressureModel?.systolic?.toString() ?: ""
                (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.homeHeaderDiastolicValue?.text =
                    pressureModel?.diastolic?.toString() ?: ""
                (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.homeHeaderPulseValue?.text =
                    pressureModel?.pulse?.toString() ?: ""
                (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.time?.text =
                    SimpleDateFormat(
                        "MMMM dd,yyyy | HH:mm",
                        LocaleProvider.appLocale(0, "context")
                    ).format(
                        Date(pressureModel!!.timeTest)
                    )
                // The blur stays on until the posted mode 1 pass calls hideBlurView at its end, so
                // the show here and that hide must stay paired.
                pressureActivity.showBlurView()
                // The mode 1 instance takes the model argument first. Posting to the root view
                // queues it instead of running it now, so it runs after this pass returns. If the
                // binding is null, nothing is posted.
                val resultModel = pressureModel ?: BloodModel()
                (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.root?.post(
                    PressureResultUpdater(resultModel, pressureActivity)
                )
                // The source list for the three recommendation cards. Each card below takes one
                // index into it.
                val data = InfoUtils.listInfoPressure
                // The three IntRef holders start at 0, and the branch for the pressure level fills
                // them. Any level not matched below leaves all three at 0, so every card shows
                // entry 0. The holder objects themselves, not copies of their values, are later
                // handed to RecommendClickListener4.
                val i = Ref.IntRef()
                val i2 = Ref.IntRef()
                val i3 = Ref.IntRef()
                // The !! cannot throw here for a null model, because the time line above has
                // already thrown in that case.
                when (pressureModel!!.pressure) {
                    // Hypotension uses the fixed entries 1, 13 and 16 instead of random picks.
                    PressureValue.HYPOTENSION -> {
                        // The check requires at least 17 entries, so index 16 exists. With a list
                        // of 16 entries, index 16 would be out of range, so the holders stay at 0
                        // and all three cards show entry 0, if the list is not empty.
                        if (data.size > 16) {
                            i.element = 1
                            i2.element  = 13
                            i3.element = 16
                        }
                    }
                    // Normal is the only level that passes no fixed indices. Each call passes
                    // data.size - 1 as its first argument.
                    PressureValue.NORMAL -> {
                        i.element = pickRandomIndex(data.size - 1)
                        // The second call also receives the first pick.
                        i2.element = pickRandomIndex(data.size - 1,i.element)
                        // The third call receives both earlier picks.
                        i3.element = pickRandomIndex(data.size - 1, i.element, i2.element)
                    }
                    // Elevated and the three hypertension levels below repeat the same calls. Each
                    // call passes data.size - 1, then the fixed indices 0, 1, 2, 3, 6, 12, 13 and
                    // 16, then the picks made so far. The fixed list includes 1, 13 and 16, the
                    // entries the hypotension branch uses.
                    PressureValue.ELEVATED -> {
                        i.element = pickRandomIndex(data.size - 1, 0, 1, 2, 3, 6, 12, 13, 16)
                        // The second call adds the first pick after the eight fixed indices.
                        i2.element = pickRandomIndex(data.size - 1, 0, 1, 2, 3, 6, 12, 13, 16, i.element)
                        // The third call passes ten indices after the bound: the eight fixed ones
                        // and the two earlier picks.
                        i3.element = pickRandomIndex(
                            data.size - 1,
                            0,
                            1,
                            2,
                            3,
                            6,
                            12,
                            13,
                            16,
                            i.element,
                            i2.element
                        )
                    }
                    // Same calls as the elevated branch. Changing the fixed list for one level
                    // means editing it separately in each of these four branches.
                    PressureValue.HYPERTENSION_STAGE_1 -> {
                        i.element = pickRandomIndex(data.size - 1, 0, 1, 2, 3, 6, 12, 13, 16)
                        i2.element = pickRandomIndex(data.size - 1, 0, 1, 2, 3, 6, 12, 13, 16, i.element)
                        i3.element = pickRandomIndex(
                            data.size - 1,
                            0,
                            1,
                            2,
                            3,
                            6,
                            12,
                            13,
                            16,
                            i.element,
                            i2.element
                        )
                    }
                    // Same calls and fixed list as the elevated branch.
                    PressureValue.HYPERTENSION_STAGE_2 -> {
                        i.element = pickRandomIndex(data.size - 1, 0, 1, 2, 3, 6, 12, 13, 16)
                        i2.element = pickRandomIndex(data.size - 1, 0, 1, 2, 3, 6, 12, 13, 16, i.element)
                        i3.element = pickRandomIndex(
                            data.size - 1,
                            0,
                            1,
                            2,
                            3,
                            6,
                            12,
                            13,
                            16,
                            i.element,
                            i2.element
                        )
                    }
                    // Same calls and fixed list as the elevated branch. This is the last level
                    // matched, so any other value falls through with all indices at 0.
                    PressureValue.HYPERTENSIVE -> {
                        i.element = pickRandomIndex(data.size - 1, 0, 1, 2, 3, 6, 12, 13, 16)
                        i2.element = pickRandomIndex(data.size - 1, 0, 1, 2, 3, 6, 12, 13, 16, i.element)
                        i3.element = pickRandomIndex(
                            data.size - 1,
                            0,
                            1,
                            2,
                            3,
                            6,
                            12,
                            13,
                            16,
                            i.element,
                            i2.element
                        )
                    }
                }

                // getOrNull skips the card when the index is outside the list, for example on an
                // empty list, and leaves its views unchanged. Otherwise the card gets the entry's
                // image and name. Its click listener receives the activity, the holder i itself
                // and the slot position 0.
                data.getOrNull(i.element)?.let {
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend1Img?.setImageDrawable(
                        it.image
                    )
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend1Ttitle?.text =
                        it.name
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend1?.setOnClickListener(
                        RecommendClickListener4(
                            pressureActivity,
                            i,
                            0
                        )
                    )
                }
                // Second card, with the same rules. Its listener gets the holder i2 and the slot
                // position 1.
                data.getOrNull(i2.element)?.let {
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend2Img?.setImageDrawable(
                        it.image
                    )
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend2Ttitle?.text =
                        it.name
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend2?.setOnClickListener(
                        RecommendClickListener4(
                            pressureActivity,
                            i2,
                            1
                        )
                    )
                }
                // Third card, with the holder i3 and the slot position 2. After the three cards,
                // the reminder add view gets ClickListener2 with the activity and 6, and that
                // listener is set even when no card was filled.
                data.getOrNull(i3.element)?.let {
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend3Img?.setImageDrawable(
                        it.image
                    )
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend3Ttitle?.text =
                        it.name
                    (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recommendView?.recommend3?.setOnClickListener(
                        RecommendClickListener4(
                            pressureActivity,
                            i3,
                            2
                        )
                    )
                }
                (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.reminderView?.reminderAddView?.setOnClickListener(
                    ClickListener2(
                        pressureActivity,
                        6
                    )
                )
            }
            else -> {
                // The graph pass. The !! throws if the model is null, and then the blur is never
                // hidden. Each level N, from 1 for hypotension to 6 for hypertensive, uses the
                // matching ic_dot_N, graph_name_N, colorN, graph_detail_N and result_pressure_N.
                // It shows graphLineNHighlight and hides the other five lines.
                when (pressureModel!!.pressure) {
                    PressureValue.HYPOTENSION -> {
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphCurrent?.setImageResource(
                            DrawableResources.ic_dot_1
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.text =
                            pressureActivity.getString(StringResources.graph_name_1)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.setTextColor(
                            pressureActivity.getColor(
                                ColorResources.color1
                            )
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphDetail?.text =
                            pressureActivity.getString(StringResources.graph_detail_1)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine1Highlight?.showView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine2Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine3Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine4Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine5Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine6Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordDetailTv?.text =
                            pressureActivity.getString(StringResources.result_pressure_1)
                    }
                    PressureValue.NORMAL -> {
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphCurrent?.setImageResource(
                            DrawableResources.ic_dot_2
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.text =
                            pressureActivity.getString(StringResources.graph_name_2)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.setTextColor(
                            pressureActivity.getColor(
                                ColorResources.color2
                            )
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphDetail?.text =
                            pressureActivity.getString(StringResources.graph_detail_2)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine1Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine2Highlight?.showView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine3Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine4Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine5Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine6Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordDetailTv?.text =
                            pressureActivity.getString(StringResources.result_pressure_2)
                    }
                    PressureValue.ELEVATED -> {
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphCurrent?.setImageResource(
                            DrawableResources.ic_dot_3
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.text =
                            pressureActivity.getString(StringResources.graph_name_3)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.setTextColor(
                            pressureActivity.getColor(
                                ColorResources.color3
                            )
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphDetail?.text =
                            pressureActivity.getString(StringResources.graph_detail_3)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine1Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine2Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine3Highlight?.showView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine4Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine5Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine6Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordDetailTv?.text =
                            pressureActivity.getString(StringResources.result_pressure_3)
                    }
                    PressureValue.HYPERTENSION_STAGE_1 -> {
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphCurrent?.setImageResource(
                            DrawableResources.ic_dot_4
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.text =
                            pressureActivity.getString(StringResources.graph_name_4)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.setTextColor(
                            pressureActivity.getColor(
                                ColorResources.color4
                            )
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphDetail?.text =
                            pressureActivity.getString(StringResources.graph_detail_4)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine1Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine2Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine3Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine4Highlight?.showView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine5Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine6Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordDetailTv?.text =
                            pressureActivity.getString(StringResources.result_pressure_4)
                    }
                    PressureValue.HYPERTENSION_STAGE_2 -> {
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphCurrent?.setImageResource(
                            DrawableResources.ic_dot_5
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.text =
                            pressureActivity.getString(StringResources.graph_name_5)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.setTextColor(
                            pressureActivity.getColor(
                                ColorResources.color5
                            )
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphDetail?.text =
                            pressureActivity.getString(StringResources.graph_detail_5)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine1Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine2Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine3Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine4Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine5Highlight?.showView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine6Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordDetailTv?.text =
                            pressureActivity.getString(StringResources.result_pressure_5)
                    }
                    PressureValue.HYPERTENSIVE -> {
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphCurrent?.setImageResource(
                            DrawableResources.ic_dot_6
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.text =
                            pressureActivity.getString(StringResources.graph_name_6)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphTitle?.setTextColor(
                            pressureActivity.getColor(
                                ColorResources.color6
                            )
                        )
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraphDetail?.text =
                            pressureActivity.getString(StringResources.graph_detail_6)
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine1Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine2Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine3Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine4Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine5Highlight?.hideView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordGraph?.graphLine6Highlight?.showView()
                        (pressureActivity.viewBinding as ActivityDonePressureBinding?)?.recordDetailTv?.text =
                            pressureActivity.getString(StringResources.result_pressure_6)
                    }
                }
                // Runs after the when whatever level matched, even none, so the blur shown by the
                // mode 0 pass is removed once the graph is set. It is skipped only when the !!
                // above throws.
                pressureActivity.hideBlurView()
            }
        }
    }
}
