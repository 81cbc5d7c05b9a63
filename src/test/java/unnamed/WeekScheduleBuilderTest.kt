package unnamed

import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeekScheduleBuilderTest {
    private fun day(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    @Test
    fun dosesFallOnTheMaskedWeekdaysWithinTheDates() {
        // Monday is bit 0 and Thursday bit 3; 1 to 20 January 2026 (the 1st is a Thursday).
        val medicine = MedicineModel(days = 0b1001, dateFrom = day(2026, 0, 1), dateEnd = day(2026, 0, 20),
            listTime = arrayListOf(MedicineTimeModel(timeInMinutes = 8 * 60), MedicineTimeModel(timeInMinutes = 20 * 60)))

        val month = WeekScheduleBuilder(day(2026, 0, 15)).apply(arrayListOf(medicine))

        assertEquals(31, month.size)
        val dosed = month.filter { it.listTimeOfDay.isNotEmpty() }
        assertEquals(listOf(1, 5, 8, 12, 15, 19), dosed.map { it.dayOfMonth })
        assertEquals(listOf(480, 1200), dosed.first().listTimeOfDay.map { it.timeMed.timeInMinutes })
    }
}
