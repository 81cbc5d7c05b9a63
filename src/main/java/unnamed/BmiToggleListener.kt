/*
 * Rebuilds the ruler of a BMI dialog when its unit switch flips, passing the check state inverted.
 * Any kind other than 2 is treated as the weight dialog, so binding must then be a
 * DialogBmiWeightBinding or the cast throws.
 */
package unnamed

import android.widget.CompoundButton
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiWeightBinding

/**
 * The unit switch of the BMI dialogs (checked = ft or lb): kind 2 resets the height ruler, kind 3
 * the weight ruler, in the other unit from the value picked so far.
 */
class BmiToggleListener(val binding: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (kind == 2) {
            BmiDialogHelper.setupHeightPicker(binding as DialogBmiHeightBinding, !isChecked, BmiDialogHelper.bmiScale)
        } else {
            BmiDialogHelper.setupWeightPicker(binding as DialogBmiWeightBinding, !isChecked, BmiDialogHelper.bmiOffset)
        }
    }
}
