/*
 * Builds the content of a DetailInfo10 screen, or closes that screen, depending on the mode it was
 * created with. Mode 0 reads string resources and bolds three of them as headings. It assembles
 * the detail text, then sets the header, image and body through the activity's view binding. Every
 * binding access is null-safe, so a missing binding skips those updates without failing. Any other
 * mode sets RESULT_OK and finishes the activity.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo10

/**
 * Only mode 0 fills content; every other value, including negatives, takes the closing branch.
 */
class DetailInfo10Updater(
    private val info: DetailInfo10,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // Fills the header, image and detail text
            0 -> {
                val text1 = info.getString(R.string.info_name_10)
                // The StyleSpan runs from 0 to the full text length, so the whole resource string
                // is bold.
                val coloredText = SpannableString(info.getString(R.string.info_detail10_num_2))
                // The span end comes from a second getString call, not from coloredText, so it
                // matches only because both calls read the same resource.
                coloredText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    info.getString(R.string.info_detail10_num_2).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val coloredText2 = SpannableString(info.getString(R.string.info_detail10_num_4))
                coloredText2.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    info.getString(R.string.info_detail10_num_4).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val coloredText3 = SpannableString(info.getString(R.string.info_detail10_num_6))
                coloredText3.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    info.getString(R.string.info_detail10_num_6).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                (info.viewBinding as ActivityDetailInfoBinding?)?.header1Text?.setText(
                    text1
                )

                (info.viewBinding as ActivityDetailInfoBinding?)?.infoImage?.setImageResource(
                    R.drawable.detail_info_10
                )

                // The body reads: num_1, an empty line, bold num_2, num_3, an empty line, bold
                // num_4, num_5, an empty line, bold num_6, num_7, with a final line break after
                // num_7.
                val sb = SpannableStringBuilder("")
                val text11 = info.getString(R.string.info_detail10_num_1)
                sb.append(text11)
                // Two separators in a row leave one empty line before the next bold heading; the
                // single separator after each heading puts the following paragraph directly under
                // it.
                sb.append(System.lineSeparator())
                sb.append(System.lineSeparator())
                sb.append(coloredText)
                sb.append(System.lineSeparator())
                val text12 = info.getString(R.string.info_detail10_num_3)
                sb.append(text12)
                sb.append(System.lineSeparator())
                sb.append(System.lineSeparator())
                sb.append(coloredText2)
                sb.append(System.lineSeparator())

                val text13 = info.getString(R.string.info_detail10_num_5)
                sb.append(text13)
                sb.append(System.lineSeparator())
                sb.append(System.lineSeparator())
                sb.append(coloredText3)
                sb.append(System.lineSeparator())
                val text14 = info.getString(R.string.info_detail10_num_7)
                sb.append(text14)
                sb.append(System.lineSeparator())

                (info.viewBinding as ActivityDetailInfoBinding?)?.detail1Text?.setText(
                    sb
                )
            }
            // Leaves the screen, opening the main screen first when this is the task root
            else -> {
                // If this activity is not the task root, finishing it returns to the activity
                // underneath. If it is the root, the main screen is opened first, so the user
                // lands there instead of leaving the task.
                if (!info.isTaskRoot) {
                    // The result is set before finish() in both branches so the caller receives
                    // RESULT_OK.
                    info.setResult(Activity.RESULT_OK)
                    info.finish()
                } else {
                    ActivityNavigator.openScreen(info, MainActivity(), null, 6)
                    info.setResult(Activity.RESULT_OK)
                    info.finish()
                }
            }
        }
    }
}
