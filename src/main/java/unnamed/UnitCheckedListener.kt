package unnamed

import android.widget.CompoundButton
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding

/** The ml box of the cup-size dialog: the picker switches unit, keeping the size. */
class UnitCheckedListener(val binding: DialogWaterUnitBinding, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        DialogUtils.updateUnitViews(binding, !isChecked, false)
    }
}
