/*
 * Runs one of two actions on a DetailInfo3 screen, chosen by the action code. Action 0 fills the
 * header, the image and a body text built from six string resources, with the third and fourth
 * shown as indented bullets. Any other code sets RESULT_OK and finishes the screen, first opening
 * MainActivity if this screen is the task's root.
 */
package unnamed

import android.app.Activity
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo3

/**
 * The action code is fixed at construction, so each instance always performs the same step when
 * run.
 */
internal class DetailInfoRunnable3(private val activity: DetailInfo3, private val action: Int) : Runnable {
    override fun run() {
        val b = activity
        when (action) {
            0 -> {
                val i = DetailInfo3.DEFAULT_INDEX
                b.binding?.header1Text?.text = b.getString(R.string.info_name_3)
                b.binding?.infoImage?.setImageResource(R.drawable.detail_info_3)

                var spannableData = SpannableStringBuilder("").apply {
                    append(b.getString(R.string.info_detail3_num_1))
                    append(System.lineSeparator())
                    append(System.lineSeparator())
                    append(b.getString(R.string.info_detail3_num_2))
                    append(System.lineSeparator())
                    append(System.lineSeparator())
                    // Only the third and fourth points carry spans. Each is wrapped in its own
                    // SpannableString so the spans cover exactly that text, from 0 to its length.
                    SpannableString(b.getString(R.string.info_detail3_num_3)).run {
                        // Indents the first and the following lines by 25 px, so wrapped lines of
                        // the bullet stay aligned with its first line.
                        setSpan(LeadingMarginSpan.Standard(25, 25), 0,
                            b.getString(R.string.info_detail3_num_3).length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Draws a bullet with a 25 px gap before the text, on top of the leading
                        // margin above.
                        setSpan(BulletSpan(25), 0,
                            b.getString(R.string.info_detail3_num_3).length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // SpannableString has no append, so this call goes to the enclosing
                        // SpannableStringBuilder and copies the span-carrying text into it.
                        append(this)
                    }
                    // Two separators in a row leave a blank line between paragraphs.
                    append(System.lineSeparator())
                    append(System.lineSeparator())

                    SpannableString(b.getString(R.string.info_detail3_num_4)).run {
                        setSpan(LeadingMarginSpan.Standard(25, 25), 0,
                            b.getString(R.string.info_detail3_num_4).length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(BulletSpan(25), 0, b.getString(R.string.info_detail3_num_4).length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append(this)
                    }
                    append(System.lineSeparator())
                    append(System.lineSeparator())
                    append(b.getString(R.string.info_detail3_num_5))
                    append(System.lineSeparator())
                    append(System.lineSeparator())
                    append(b.getString(R.string.info_detail3_num_6))
                }

                // If binding is null, the text is not set and the body stays empty.
                b.binding?.detail1Text?.text = spannableData
            }
            else -> {
                val i = DetailInfo3.DEFAULT_INDEX
                // As the task's root, finishing would leave no screen behind, so MainActivity is
                // opened first. Otherwise finishing returns to the previous activity in the stack.
                if (b.isTaskRoot) {
                    ActivityNavigator.openScreen(
                        b, MainActivity(),
                    )

                    b.setResult(Activity.RESULT_OK)
                    b.finish()
                } else {
                    b.setResult(Activity.RESULT_OK)
                    b.finish()
                }
            }
        }
    }
}
