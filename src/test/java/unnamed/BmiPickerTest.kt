/*
 * Checks that BmiDialogHelper's weight and height dialogs turn the ruler's picked value into
 * kilograms in bmiOffset and centimetres in bmiScale, in metric or imperial mode. Each binding is
 * set up twice, first true and then false, so the second setup's mode replaces the first.
 */
package unnamed

import android.view.LayoutInflater
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiHeightBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogBmiWeightBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BmiPickerTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun weightIsPickedInKgAsInLbAndHeightInCmAsInFt() {
        val weight = DialogBmiWeightBinding.inflate(inflater)
        // With true the ruler counts tenths of a kilogram, so 725 reads back as 72.5.
        BmiDialogHelper.setupWeightPicker(weight, true, 70f)
        weight.pickerWeight.selectValue(725)
        assertEquals(72.5f, BmiDialogHelper.bmiOffset, 0.001f)
        BmiDialogHelper.setupWeightPicker(weight, false, 70f)
        // With false it counts tenths of a pound: 950 is 95 lb, about 43.09 kg.
        weight.pickerWeight.selectValue(950)
        assertEquals(95f / 2.20462f, BmiDialogHelper.bmiOffset, 0.01f)

        val height = DialogBmiHeightBinding.inflate(inflater)
        BmiDialogHelper.setupHeightPicker(height, true, 170f)
        height.heightPicker.selectValue(175)
        assertEquals(175f, BmiDialogHelper.bmiScale, 0.001f)
        BmiDialogHelper.setupHeightPicker(height, false, 170f)
        // In feet the ruler counts tenths of a foot: 52 is 5.2 ft, and 5.2 / 0.0328084 is about
        // 158.5 cm.
        height.heightPicker.selectValue(52)
        assertEquals(5.2f / 0.0328084f, BmiDialogHelper.bmiScale, 0.05f)
    }
}
