package com.dorvetor.bloodpresure.bloodsugar.model

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel.PressureValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PressureLevelTest {

    private fun level(sys: Int, dia: Int) = BloodModel(systolic = sys, diastolic = dia).pressure

    @Test
    fun levelsFollowTheMostSevereMatchingRange() {
        assertEquals(PressureValue.HYPOTENSION, level(85, 55))
        assertEquals(PressureValue.NORMAL, level(115, 70))
        assertEquals(PressureValue.ELEVATED, level(125, 70))
        assertEquals(PressureValue.HYPERTENSION_STAGE_1, level(120, 80))
        assertEquals(PressureValue.HYPERTENSION_STAGE_1, level(135, 70))
        assertEquals(PressureValue.HYPERTENSION_STAGE_2, level(150, 95))
        assertEquals(PressureValue.HYPERTENSIVE, level(185, 95))
        assertEquals(PressureValue.HYPERTENSIVE, level(130, 125))
    }
}
