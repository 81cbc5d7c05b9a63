/*
 * Checks how UserDataModel picks which profile is current and which readings come from it.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDataModelTest {

    @Test
    fun readingsComeFromTheCurrentProfileActiveAndNewestFirst() {
        val ann = UserModel(userKey = "f_Ann_30")
        ann.listBlood.add(BloodModel(systolic = 120, diastolic = 80, pulse = 70, timeTest = 1000))
        ann.listBlood.add(BloodModel(systolic = 130, diastolic = 85, pulse = 72, timeTest = 3000))
        ann.listBlood.add(BloodModel(systolic = 140, diastolic = 90, timeTest = 4000, isActive = false))
        ann.listBlood.add(BloodModel(pulse = 65, timeTest = 2000))
        val bob = UserModel(userKey = "m_Bob_40")
        bob.listSugar.add(SugarModel(bloodSugar = 6f))
        val data = UserDataModel()
        data.setUserModel(ann)
        // The profile added last becomes current, so sugarData shows Bob's single sugar reading.
        data.setUserModel(bob)

        assertEquals("m_Bob_40", data.currentProfile?.userKey)
        assertEquals(1, data.sugarData.size)
        data.setCurrentProfile("f_Ann_30")
        // Ann's inactive reading at 4000 is dropped and the rest are listed newest first. The
        // pulse-only reading at 2000 is left out of the pressure list.
        assertEquals(listOf(3000L, 1000L), data.bloodPressureData.map { it.timeTest })
        // Only the pulse-only entry counts as a heart-rate reading; the pulses of 70 and 72 stored
        // with pressure readings do not.
        assertEquals(listOf(65), data.heartRateData.map { it.pulse })
        assertEquals(0, data.sugarData.size)

        // Deleting the current profile makes the remaining one current.
        data.deleteUserModel(ann)
        assertEquals("m_Bob_40", data.currentProfile?.userKey)
        assertEquals(1, data.allProfile.size)
    }
}
