/*
 * Each toggle converts the field's current number once, so toggling back and forth round-trips
 * through the rounded text.
 */
package unnamed

import android.content.Context
import android.widget.CompoundButton
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterGoalBinding

/** The ml box of the daily-goal dialog: the typed goal is turned into the other unit, and the error text follows the unit. */
class CheckedChangeListener(val kind: Int, val context: Context, val binding: DialogWaterGoalBinding) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isMl: Boolean) {
        // A comma separator is turned into a dot before parsing. An empty or non-numeric field
        // gives null, and the field is then left untouched.
        val value = binding.waterGoalEditText.text?.toString()?.replace(",", ".")?.toFloatOrNull()
        if (value != null) {
            // 0.033814024 is fl oz per ml. Turning to ml, 10 oz becomes 296; turning to oz, 296 ml
            // becomes 10.0.
            val text = if (isMl) "%.0f".format(value / 0.033814024f) else "%.1f".format(value * 0.033814024f)
            binding.waterGoalEditText.setText(text.replace(",", "."))
        }
        binding.inputErrorText.text = context.getString(if (isMl) R.string.input_eror_ml else R.string.input_eror_oz)
    }
}
