package unnamed

import android.app.Dialog
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogWaterGoalBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WaterGoalDialogTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val binding = DialogWaterGoalBinding.inflate(LayoutInflater.from(context))
    private var saved: Pair<Float, Boolean>? = null
    private val ok = WaterGoalConfirmListener(Dialog(context), binding, { goal: Float, isMl: Boolean -> saved = goal to isMl }, binding)

    @Test
    fun aGoalTheCheckRefusesShowsTheErrorAndIsNotSaved() {
        binding.waterGoalEditText.addTextChangedListener(WaterGoalTextWatcher(binding, binding))
        binding.waterGoalEditText.setText("0")
        ok.onClick(binding.okText)
        assertEquals(View.VISIBLE, binding.inputErrorText.visibility)
        assertNull(saved)
        binding.waterGoalEditText.setText("2000")
        assertEquals(View.INVISIBLE, binding.inputErrorText.visibility)
    }

    @Test
    fun aGoalTypedInOzIsSavedInMl() {
        binding.waterGoalCheckBox.isChecked = false
        binding.waterGoalEditText.setText("67,6")
        ok.onClick(binding.okText)
        assertEquals(1999.2f, saved!!.first, 0.1f)
        assertEquals(false, saved!!.second)
    }
}
