/*
 * Checks that a medicine with its dose times survives a Parcel round trip intact, and that a
 * dose's status follows the clock and its list of done times.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.model

import android.os.Parcel
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MedicineTimeStatus

@RunWith(RobolectricTestRunner::class)
class MedicineModelTest {

    @Test
    fun aMedicineWithItsTimesSurvivesAParcel() {
        val time = MedicineTimeModel(idTime = 7L, timeInMinutes = 600)
        time.listMedOfTime.add(MedicineMedModel(1L, "Aspirin", "mg", 2f))
        time.listDoneTimeMed.add(123L)
        val medicine = MedicineModel(idMedicine = 5L, days = 3, description = "after meals", listTime = arrayListOf(time))
        val parcel = Parcel.obtain()
        medicine.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0)
        assertEquals(medicine, MedicineModel.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun doseStatusFollowsDoneDaysAndTheClock() {
        val now = Calendar.getInstance().timeInMillis
        val dose = MedicineTimeModel(timeInMinutes = 0)
        // A dose at minute 0 dated two days ahead is future. Two days back with nothing recorded
        // it is not done, and adding that timestamp to the done list makes it done.
        assertEquals(MedicineTimeStatus.FUTURE, MedUtils.getTimeStatus(now + 2 * 86_400_000L, dose))
        assertEquals(MedicineTimeStatus.NOT_DONE, MedUtils.getTimeStatus(now - 2 * 86_400_000L, dose))
        dose.listDoneTimeMed.add(now - 2 * 86_400_000L)
        assertEquals(MedicineTimeStatus.DONE, MedUtils.getTimeStatus(now - 2 * 86_400_000L, dose))
    }
}
