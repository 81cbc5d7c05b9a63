/*
 * Walks the blood pressure classes through BloodModel.pressure. It first uses one reading per
 * class, then readings at each band's edges, so a changed threshold shows which boundary moved.
 */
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
        // 120 alone would be elevated, but a diastolic of 80 is enough for stage 1.
        assertEquals(PressureValue.HYPERTENSION_STAGE_1, level(120, 80))
        assertEquals(PressureValue.HYPERTENSION_STAGE_1, level(135, 70))
        assertEquals(PressureValue.HYPERTENSION_STAGE_2, level(150, 95))
        assertEquals(PressureValue.HYPERTENSIVE, level(185, 95))
        // A diastolic over 120 alone makes the reading hypertensive, whatever the systolic.
        assertEquals(PressureValue.HYPERTENSIVE, level(130, 125))
    }

    @Test
    fun bandEdgesAndLowReadings() {
        // The hypertensive band starts above 180 systolic or above 120 diastolic; 180 and 120
        // themselves stay in stage 2.
        assertEquals(PressureValue.HYPERTENSION_STAGE_2, level(180, 70))
        assertEquals(PressureValue.HYPERTENSIVE, level(181, 70))
        assertEquals(PressureValue.HYPERTENSION_STAGE_2, level(110, 120))
        assertEquals(PressureValue.HYPERTENSIVE, level(110, 121))
        // Stage 2 starts at 140 systolic or 90 diastolic; 139 and 89 stay in stage 1.
        assertEquals(PressureValue.HYPERTENSION_STAGE_1, level(139, 70))
        assertEquals(PressureValue.HYPERTENSION_STAGE_2, level(140, 70))
        assertEquals(PressureValue.HYPERTENSION_STAGE_1, level(110, 89))
        assertEquals(PressureValue.HYPERTENSION_STAGE_2, level(110, 90))
        // Below 130/80, a systolic of 120 or more is elevated; 90/60 is still normal, so both
        // lower edges are inclusive.
        assertEquals(PressureValue.ELEVATED, level(129, 79))
        assertEquals(PressureValue.NORMAL, level(119, 79))
        assertEquals(PressureValue.NORMAL, level(90, 60))
        // Either value below the normal band reads as low.
        assertEquals(PressureValue.HYPOTENSION, level(89, 70))
        // A low diastolic outranks an elevated systolic: 125/59 reads as low, not elevated.
        assertEquals(PressureValue.HYPOTENSION, level(125, 59))
    }
}
