/*
 * Runs one of two actions on a DetailInfo4 screen, chosen by arity: 0 closes the screen with an OK
 * result, and any other value fills its header, image and detail text from resources.
 */
package unnamed

import android.app.Activity
import android.text.SpannableStringBuilder
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo4

class DetailInfoRunnable4(val activity: DetailInfo4, val arity: Int) : Runnable {
    override fun run() {
        when (arity) {
            0 -> {
                // Finishing the task root would leave its task with no activity, so MainActivity
                // is opened first in that case.
                if (activity.isTaskRoot) {
                    ActivityNavigator.openScreen(activity, MainActivity(), null)
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            else -> {
                activity.binding?.header1Text?.text = activity.getString(R.string.info_name_4)

                activity.binding?.infoImage?.setImageResource(R.drawable.detail_info_4)

                // The two detail strings are joined by a blank line (two separators), and the text
                // ends with one more separator.
                val stringBuilder =
                    SpannableStringBuilder("").append(activity.getString(R.string.info_detail4_num_1))
                        .append(System.lineSeparator()).append(System.lineSeparator())
                        .append(activity.getString(R.string.info_detail4_num_2))
                        .append(System.lineSeparator())
                activity.binding?.detail1Text?.text = stringBuilder
            }
        }
    }
}
