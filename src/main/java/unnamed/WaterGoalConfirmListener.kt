/*
 * A click listener for the goal dialog that does all its work in onClick and keeps no state
 * between taps.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterGoalBinding

/**
 * OK of the daily-goal dialog: a goal above zero is handed on in ml with the unit picked (oz
 * typed are turned into ml), and the dialog closes; any other input shows the error text.
 */
class WaterGoalConfirmListener(
    val dialog: Dialog,
    val binding: DialogWaterGoalBinding,
    val callback: Function2<Float, Boolean, Any?>,
    val viewBinding: DialogWaterGoalBinding
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val isMl = binding.waterGoalCheckBox.isChecked
        // A comma works as the decimal sign, so "1,5" becomes 1.5; text that still isn't a number
        // gives null and so shows the error.
        val value = binding.waterGoalEditText.text?.toString()?.replace(",", ".")?.toFloatOrNull()
        if (value == null || value <= 0f) {
            viewBinding.inputErrorText.visibility = View.VISIBLE
            return
        }
        // Ounces become ml by dividing by 0.033814024 oz per ml, so 64 oz gives about 1892.7 ml.
        callback(if (isMl) value else value / 0.033814024f, isMl)
        dialog.dismiss()
    }
}
