/*
 * Exercises the listeners of the water goal and cup size dialogs on inflated bindings, without
 * showing a dialog. The goal's OK listener checks the typed value and passes the goal and an is-ml
 * flag to a callback that records them in saved. The unit checkbox listeners convert the shown
 * value between ml and oz at about 29.57 ml per oz.
 */
package unnamed

import android.app.Dialog
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterGoalBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterUnitBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WaterGoalDialogTest {
    /**
     * The app theme is needed to inflate the dialogs' themed layouts.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val binding = DialogWaterGoalBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the last value and ml flag that a callback received; null means nothing was saved.
     */
    private var saved: Pair<Float, Boolean>? = null
    private val ok = WaterGoalConfirmListener(Dialog(context), binding, { goal: Float, isMl: Boolean -> saved = goal to isMl }, binding)

    @Test
    fun aGoalTheCheckRefusesShowsTheErrorAndIsNotSaved() {
        binding.waterGoalEditText.addTextChangedListener(WaterGoalTextWatcher(binding, binding))
        // A goal of 0 is refused: the error shows and the callback is not called.
        binding.waterGoalEditText.setText("0")
        ok.onClick(binding.okText)
        assertEquals(View.VISIBLE, binding.inputErrorText.visibility)
        assertNull(saved)
        binding.waterGoalEditText.setText("2000")
        // A valid 2000 hides the error again, set to INVISIBLE so that it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, binding.inputErrorText.visibility)
    }

    @Test
    fun aGoalTypedInOzIsSavedInMl() {
        // An unchecked box means oz, and a comma decimal is accepted: 67.6 oz × 29.57 ≈ 1999.2 ml
        // is saved with the flag false.
        binding.waterGoalCheckBox.isChecked = false
        binding.waterGoalEditText.setText("67,6")
        ok.onClick(binding.okText)
        assertEquals(1999.2f, saved!!.first, 0.1f)
        assertEquals(false, saved!!.second)
    }

    @Test
    fun switchingTheGoalToOzConvertsIt() {
        // The box is checked, meaning ml, before the listener is attached, so only the later
        // switch converts the value.
        binding.waterGoalCheckBox.isChecked = true
        binding.waterGoalCheckBox.setOnCheckedChangeListener(CheckedChangeListener(7, context, binding))
        binding.waterGoalEditText.setText("2000")
        // Switching to oz turns 2000 ml into 67.6 oz and changes the error hint to its oz form.
        binding.waterGoalCheckBox.isChecked = false
        assertEquals("67.6", binding.waterGoalEditText.text.toString())
        assertEquals(context.getString(R.string.input_eror_oz), binding.inputErrorText.text.toString())
    }

    @Test
    fun theCupSizeSwitchedToOzIsSavedBackInMl() {
        val unit = DialogWaterUnitBinding.inflate(LayoutInflater.from(context))
        // waterDrinkSize is shared state on DialogUtils, set here to a 250 ml cup before the views
        // are updated from it.
        DialogUtils.waterDrinkSize = 250f
        DialogUtils.updateUnitViews(unit, false, true)
        unit.waterCheckBox.setOnCheckedChangeListener(UnitCheckedListener(unit, 4))
        unit.waterCheckBox.isChecked = false
        // In oz the picker counts tenths: 250 / 29.57 ≈ 8.45, which shows as 85.
        assertEquals(85, unit.pickerWaterNumber.currentValue)
        assertEquals(context.getString(R.string.oz), unit.waterTvText.text.toString())
        DialogCallbackClickListener(Dialog(context), unit, { size: Float, isMl: Boolean -> saved = size to isMl }, 9).onClick(unit.tvOk)
        // Confirming saves 8.5 oz back in ml as 8.5 × 29.57 ≈ 251.4, so rounding to a tenth of an
        // oz adds 1.4 ml.
        assertEquals(251.4f, saved!!.first, 0.1f)
        assertEquals(false, saved!!.second)
    }
}
