/*
 * Runs one of two actions on a detail screen, picked by mode: mode 0 ends the screen with
 * RESULT_OK, and any other mode fills the screen's texts. Filling builds a colored legend of six
 * graph names, each followed by its detail text in black. It then sets six numbered headers, the
 * detail views and a three-paragraph closing text. Every write goes through the activity's
 * nullable binding, so a missing binding or view skips that write without an error. When the
 * activity holds a pressure value, a PressureLegendTask is posted to the root view last, so it
 * runs after this run returns.
 */
package unnamed

import android.app.Activity
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBloodBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2

/**
 * Mode 0 closes the screen (opening the main screen first when it is the task root);
 * any other mode fills the detail texts of the screen.
 */
class DetailInfoRunnable2(
    val activity: DetailInfo2,
    val mode : Int
) : Runnable {

    /**
     * Only the value 0 closes the screen; every other value, negatives included, takes the fill
     * branch.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // Both branches set RESULT_OK and then finish. They differ only in the call that
                // opens the main screen, which is made when no other activity sits below this one
                // in the task.
                if (activity.isTaskRoot){
                    // Called before finish, while the activity is still alive, with a newly built
                    // MainActivity instance.
                    ActivityNavigator.openScreen(activity, MainActivity())
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            else -> {

                // Collects twelve segments, a name and a detail for each of the six graphs. A line
                // separator follows every segment except the last.
                val ssb = SpannableStringBuilder("")

                // Each span runs from 0 to the length of the same resource string, so it covers
                // the whole segment; for example, a 7-character name gets a span from 0 to 7. The
                // flags argument is 0. Names use color1 through color6, and details use
                // text_black.
                var ss = SpannableString(activity.getString(R.string.graph_name_1))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color1)),
                    0,
                    activity.getString(R.string.graph_name_1).length,
                    0
                )
                // Appending a SpannableString to the builder keeps its color span, at offsets
                // shifted to where the segment lands.
                ssb.append(ss)
                // Puts each detail on its own line under its colored name.
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_detail_1))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.text_black)),
                    0,
                    activity.getString(R.string.graph_detail_1).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_name_2))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color2)),
                    0,
                    activity.getString(R.string.graph_name_2).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_detail_2))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.text_black)),
                    0,
                    activity.getString(R.string.graph_detail_2).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_name_3))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color3)),
                    0,
                    activity.getString(R.string.graph_name_3).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_detail_3))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.text_black)),
                    0,
                    activity.getString(R.string.graph_detail_3).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_name_4))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color4)),
                    0,
                    activity.getString(R.string.graph_name_4).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_detail_4))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.text_black)),
                    0,
                    activity.getString(R.string.graph_detail_4).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_name_5))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color5)),
                    0,
                    activity.getString(R.string.graph_name_5).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_detail_5))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.text_black)),
                    0,
                    activity.getString(R.string.graph_detail_5).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_name_6))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color6)),
                    0,
                    activity.getString(R.string.graph_name_6).length,
                    0
                )
                ssb.append(ss)
                ssb.append(System.lineSeparator())
                ss = SpannableString(activity.getString(R.string.graph_detail_6))
                ss.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.text_black)),
                    0,
                    activity.getString(R.string.graph_detail_6).length,
                    0
                )
                // The last detail gets no separator after it, so the legend does not end with an
                // empty line.
                ssb.append(ss)

                // With a null binding, every safe-call assignment below does nothing and throws no
                // exception.
                activity.binding?.info2Detail1Tx?.text =
                    activity.getString(R.string.info_detail2_num_1)
                // The first "more" view shows the whole colored legend built above.
                activity.binding?.info2Detail1More?.text = ssb

                // Header view N shows graph name N-1 with the prefix "N-1. "; for example,
                // info2Header2 shows "1. " plus graph_name_1. Detail views 2 to 6 take the num_2
                // to num_6 strings in the same order.
                activity.binding?.info2Header2?.text = "1. " + activity.getString(R.string.graph_name_1)
                activity.binding?.info2Detail2Tx?.text = activity.getString(R.string.info_detail2_num_2)
                activity.binding?.info2Header3?.text = "2. " + activity.getString(R.string.graph_name_2)
                activity.binding?.info2Detail3Tx?.text = activity.getString(R.string.info_detail2_num_3)
                activity.binding?.info2Header4?.text = "3. " + activity.getString(R.string.graph_name_3)
                activity.binding?.info2Detail4Tx?.text = activity.getString(R.string.info_detail2_num_4)
                activity.binding?.info2Header5?.text = "4. " + activity.getString(R.string.graph_name_4)
                activity.binding?.info2Detail5Tx?.text = activity.getString(R.string.info_detail2_num_5)
                activity.binding?.info2Header6?.text = "5. " + activity.getString(R.string.graph_name_5)
                activity.binding?.info2Detail6Tx?.text = activity.getString(R.string.info_detail2_num_6)
                activity.binding?.info2Header7?.text = "6. " + activity.getString(R.string.graph_name_6)

                var tmpText = ""
                tmpText = tmpText + activity.getString(R.string.info_detail2_num_7_line_1)
                tmpText = tmpText + System.lineSeparator() + System.lineSeparator()
                tmpText = tmpText + activity.getString(R.string.info_detail2_num_7_line_2)
                tmpText = tmpText + System.lineSeparator() + System.lineSeparator()
                tmpText = tmpText + activity.getString(R.string.info_detail2_num_7_line_3)
                activity.binding?.info2Detail7Tx?.text = tmpText

                // The legend task is scheduled only when pressureValue is non-null. Posting it to
                // rootView queues it on that view's message queue, so it runs after the text
                // assignments above. A null binding or root view means nothing is posted.
                activity.pressureValue?.let { pressureValue ->

                    activity.binding?.rootView?.post(
                        PressureLegendTask(
                            18,
                            pressureValue,
                            activity
                        )
                    )

                }


            }
        }
    }
}
