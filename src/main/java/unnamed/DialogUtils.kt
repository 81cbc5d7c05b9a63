/*
 * waterDrinkSize is shared by the whole process and is read only on a dialog's first setup. Later
 * setups start from the picker's value, so switching units back and forth can drift through
 * rounding.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding
import kotlin.math.roundToInt

/** The cup-size dialog's state: the size it opened with (ml) and the picker shown in ml or in tenths of an oz. */
object DialogUtils {
    @JvmStatic
    var waterDrinkSize = 200f

    /** Shows the picker in oz or ml; the first time at waterDrinkSize, later at the size it showed in the other unit. */
    @JvmStatic
    fun updateUnitViews(binding: DialogWaterUnitBinding, isOz: Boolean, first: Boolean) {
        // When units are switched, the picker still shows the old unit, so isOz (the new unit) is
        // passed as isMl to read the value in the old one.
        val sizeMl = if (first) waterDrinkSize else cupSizeMl(binding, isOz)
        binding.waterCheckBox.isChecked = !isOz
        binding.waterTvText.text = binding.root.context.getString(if (isOz) R.string.oz else R.string.ml)
        binding.pickerWaterNumber.setFloatView(isOz)
        binding.pickerWaterNumber.setMinMaxValue(0, if (isOz) 338 else 1000)
        // For example, 200 ml shows as 68 tenths (6.8 oz), and reading 68 back gives about 201.1
        // ml. The oz maximum of 338 is about 1000 ml.
        binding.pickerWaterNumber.selectValue((if (isOz) sizeMl * 0.033814024f * 10 else sizeMl).roundToInt())
    }

    /** The picker's size in ml, read in the unit it shows. */
    @JvmStatic
    fun cupSizeMl(binding: DialogWaterUnitBinding, isMl: Boolean): Float {
        val value = binding.pickerWaterNumber.currentValue.toFloat()
        return if (isMl) value else value / 10 / 0.033814024f
    }
}
