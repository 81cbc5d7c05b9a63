/*
 * Binds one BMI row through BmiHistoryAdapter the way a RecyclerView would, creating the holder
 * and then binding position 0. It checks the weight unit conversion and the BMI class label, which
 * depends on sex.
 */
package unnamed

import android.widget.FrameLayout
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BmiHistoryRowTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun row(isKg: Boolean, isMale: Boolean): BmiHistoryAdapter.BmiRowHolder {
        val adapter = BmiHistoryAdapter(context)
        // 70 kg and 170.8 cm give a BMI of 70 / 1.708² ≈ 24.0. A man gets bmi_value_4 for it and a
        // woman bmi_value_5.
        adapter.submitList(listOf(BmiModel(weight = 70f, height = 170.8f)), isKg, isMale)
        // The holder is created with a FrameLayout parent and view type 0, then bound at position
        // 0.
        return adapter.createViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 0) }
    }

    @Test
    fun aRowShowsTheWeightInTheProfilesUnitAndTheClassByItsSex() {
        val man = row(isKg = true, isMale = true)
        assertEquals("70.0", man.binding.homeWeightValue.text.toString())
        assertEquals(context.getString(StringResourceIds.bmi_value_4), man.binding.homeSys.text.toString())
        val woman = row(isKg = false, isMale = false)
        // In pounds, 70 kg × 2.20462 ≈ 154.32, shown to one decimal as 154.3.
        assertEquals("154.3", woman.binding.homeWeightValue.text.toString())
        assertEquals(context.getString(StringResourceIds.lb), woman.binding.homeWeightBpm.text.toString())
        assertEquals(context.getString(StringResourceIds.bmi_value_5), woman.binding.homeSys.text.toString())
    }
}
