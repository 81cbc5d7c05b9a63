/*
 * Click handler for DoneBmiActivity: when the activity's canHandleClick allows it, it reads the
 * count held in countRef and passes a callback to showInterOnBackEnded under
 * FULLSCREEN_DONE_MEASURE_INFO. The callback sets the BMI survey flag through
 * InfoUtils.setSurveyBmi(true) and then calls either initViewRate, for counts up to 6, or
 * startSettingFunctionRatingApp, for counts above 6. The mode value picks one of three branches,
 * and all three run the same steps.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.model.InfoUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import kotlin.jvm.internal.Ref

class DoneBmiClickListener2(
    val activity: DoneBmiActivity,
    val countRef: Ref.IntRef,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (mode) {
            0 -> {
                activity.apply {
                    if (canHandleClick()) {
                        // The count is copied into a val before the callback is built, so the
                        // branch is chosen by the value at click time even if countRef changes
                        // before the callback runs.
                        val element = countRef.element
                        showInterOnBackEnded(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                            // Counts of 3 or less and counts of 4 to 6 take the same steps, and
                            // zero and negative counts also land here. Example: a count of 5 fails
                            // this test and takes the next branch.
                            if (element <= 3) {
                                InfoUtils.setSurveyBmi(true)
                                initViewRate()

                            } else if (element <= 6) {
                                InfoUtils.setSurveyBmi(true)
                                initViewRate()
                            } else {
                                InfoUtils.setSurveyBmi(true)
                                startSettingFunctionRatingApp()
                            }
                        }
                    }
                }
            }
            // Mode 1 repeats mode 0 step for step, and so does every other mode value.
            1 -> {
                activity.apply {
                    if (canHandleClick()) {
                        val element = countRef.element
                        showInterOnBackEnded(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                            if (element <= 3) {
                                InfoUtils.setSurveyBmi(true)
                                initViewRate()

                            } else if (element <= 6) {
                                InfoUtils.setSurveyBmi(true)
                                initViewRate()
                            } else {
                                InfoUtils.setSurveyBmi(true)
                                startSettingFunctionRatingApp()
                            }
                        }
                    }
                }
            }
            else -> {
                activity.apply {
                    if (canHandleClick()) {
                        val element = countRef.element
                        showInterOnBackEnded(AppAdPlaceName.FULLSCREEN_DONE_MEASURE_INFO) {
                            if (element <= 3) {
                                InfoUtils.setSurveyBmi(true)
                                initViewRate()

                            } else if (element <= 6) {
                                InfoUtils.setSurveyBmi(true)
                                initViewRate()
                            } else {
                                InfoUtils.setSurveyBmi(true)
                                startSettingFunctionRatingApp()
                            }
                        }
                    }
                }
            }
        }
    }
}
