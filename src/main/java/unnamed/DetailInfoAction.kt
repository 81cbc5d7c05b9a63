/*
 * A Runnable bound to a DetailInfo13 screen, whose mode picks one of two jobs. Mode 0 closes the
 * screen with RESULT_OK. Any other mode fills the screen's header, image and body text from
 * resources.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDetailInfoBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo13

class DetailInfoAction(
    @JvmField val info: DetailInfo13,
    @JvmField val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // A screen that is not the task root can simply finish. As the root, it first
                // opens MainActivity through ActivityNavigator, so the task still has a screen
                // after finish.
                if (!info.isTaskRoot) {
                    info.setResult(RESULT_OK)
                    info.finish()
                } else {
                    ActivityNavigator.openScreen(info, MainActivity(), null, 6)
                    info.setResult(RESULT_OK)
                    info.finish()
                }

            }

            else -> {
                (info.binding as ActivityDetailInfoBinding?)?.header1Text?.text = info.getString(StringResourceIds.info_other_0)
                (info.binding as ActivityDetailInfoBinding?)?.infoImage?.setImageResource(DrawableResources.detail_info_13)

                // The body is five strings separated by blank lines (two line separators each),
                // with the second in bold and one trailing separator. Every binding access is a
                // safe call, so a null binding leaves the views untouched.
                val text1 = SpannableStringBuilder("")
                text1.append(
                    info.getString(StringResourceIds.info_detail13_num_1)
                )
                text1.append(System.lineSeparator())
                text1.append(System.lineSeparator())
                text1.append(
                    SpannableString(info.getString(StringResourceIds.info_detail13_num_2)).apply {
                        // The span runs from 0 to the length of the same resource string, so it
                        // covers exactly the second paragraph. EXCLUSIVE_EXCLUSIVE keeps it from
                        // spreading onto text appended later.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            info.getString(StringResourceIds.info_detail13_num_2).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )
                text1.append(System.lineSeparator())
                text1.append(System.lineSeparator())
                text1.append(
                    info.getString(StringResourceIds.info_detail13_num_3)
                )
                text1.append(System.lineSeparator())
                text1.append(System.lineSeparator())
                text1.append(
                    info.getString(StringResourceIds.info_detail13_num_4)
                )
                text1.append(System.lineSeparator())
                text1.append(System.lineSeparator())
                text1.append(
                    info.getString(StringResourceIds.info_detail13_num_5)
                )
                text1.append(System.lineSeparator())

                (info.binding as ActivityDetailInfoBinding?)?.detail1Text?.text = text1
            }
        }
    }
}
