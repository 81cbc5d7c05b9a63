/*
 * Checks DrinkColumnAdapter's day columns: the total shown and the bar height scaled from
 * millilitres to pixels. The last argument chooses millilitres or ounces.
 */
package unnamed

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink
import com.dorvetor.bloodpresure.bloodsugar.model.WaterDrink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrinkColumnAdapterTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Each day's drinks carry the day's own time, one WaterDrink per amount given.
     */
    private fun day(time: Long, vararg ml: Float) = DayDrink(time, ArrayList(ml.map { WaterDrink(time, it) }))

    @Test
    fun columnsRunByDateScaleToTheAxisAndStopAtTheGoalHeight() {
        val adapter = DrinkColumnAdapter(context, 300f, 3000, 2000f, true)
        // 3000 ml on the axis over 300 px: 0.1 px a millilitre, capped at the goal's 300 px plus the 20 dp base.
        adapter.setDrinks(listOf(day(2_000L, 2500f, 1000f), day(1_000L, 250f, 250f)), 300f, 2000f, 0, 3000, true)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)

        adapter.onBindViewHolder(holder, 0)
        // Position 0 is the older day, 250 + 250 = 500 ml.
        assertEquals("500", holder.binding.columnSys.text.toString())
        // 500 ml × 0.1 px = 50 px.
        assertEquals(50, holder.binding.columnLine.layoutParams.height)
        adapter.onBindViewHolder(holder, 1)
        // 3500 ml would be 350 px, above the 320 px cap.
        assertEquals(320, holder.binding.columnLine.layoutParams.height)

        adapter.setDrinks(listOf(day(1_000L, 500f)), 300f, 2000f, 0, 3000, false)
        adapter.onBindViewHolder(holder, 0)
        // With false the total shows in fluid ounces: 500 / 29.57 ≈ 16.9.
        assertEquals("16.9", holder.binding.columnSys.text.toString())
    }
}
