/*
 * Runs one of two actions on a DetailInfoBmi1 screen, picked by androidDemoData. A value of 0
 * closes the screen with RESULT_OK, and any other value fills the screen with the first BMI info
 * page. The filling path goes through the activity's nullable binding, so each of its steps does
 * nothing while binding is null.
 */
package unnamed

import android.app.Activity
import android.text.SpannableStringBuilder
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi1

class DetailInfoBmi1Task(val activity: DetailInfoBmi1, val androidDemoData: Int) :
    Runnable {
    override fun run() {
        when (androidDemoData) {

            0 -> {
                // When the activity is the task's root, finishing it would end the task, so
                // MainActivity is opened through ActivityNavigator before finishing.
                if (!activity.isTaskRoot) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    ActivityNavigator.openScreen(activity, MainActivity())
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            else -> {

                activity.binding?.header1Text?.text = activity.getString(R.string.info_bmi_1)
                activity.binding?.infoImage?.setImageResource(R.drawable.bg_bmi_1)

                // Five paragraphs are appended, each followed by two line separators, which leaves
                // a blank line between them and two line breaks after the last.
                val textInTextView = SpannableStringBuilder("")

                textInTextView.append(activity.getString(R.string.info_bmi_1_num_2))
                textInTextView.append(System.lineSeparator())
                textInTextView.append(System.lineSeparator())

                textInTextView.append(activity.getString(R.string.info_bmi_1_num_3))
                textInTextView.append(System.lineSeparator())
                textInTextView.append(System.lineSeparator())

                textInTextView.append(activity.getString(R.string.info_bmi_1_num_4))
                textInTextView.append(System.lineSeparator())
                textInTextView.append(System.lineSeparator())

                textInTextView.append(activity.getString(R.string.info_bmi_1_num_5))
                textInTextView.append(System.lineSeparator())
                textInTextView.append(System.lineSeparator())

                textInTextView.append(activity.getString(R.string.info_bmi_1_num_6))
                textInTextView.append(System.lineSeparator())
                textInTextView.append(System.lineSeparator())

                // The body text view is found by id under the binding's root, not through a
                // binding field.
                activity.binding?.root?.findViewById<android.widget.TextView>(R.id.detail_1)?.text = textInTextView
            }
        }
    }

}
