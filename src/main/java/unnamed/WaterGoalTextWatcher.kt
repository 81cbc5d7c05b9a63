/*
 * A text watcher whose only job is to clear the goal dialog's error: the before and on hooks do
 * nothing, and afterTextChanged runs on every edit, even when the error is already hidden.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterGoalBinding

/** Typing in the daily-goal field hides the error text until the next OK. */
class WaterGoalTextWatcher(val binding: DialogWaterGoalBinding, val viewBinding: DialogWaterGoalBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        viewBinding.inputErrorText.visibility = View.INVISIBLE
    }
}
