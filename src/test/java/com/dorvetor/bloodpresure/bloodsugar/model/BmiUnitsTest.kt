package com.dorvetor.bloodpresure.bloodsugar.model

import org.junit.Assert.assertEquals
import org.junit.Test

class BmiUnitsTest {

    @Test
    fun bmiIsKilogramsOverMetresSquaredAndUnitsConvert() {
        val bmi = BmiModel(weight = 70f, height = 175f)
        assertEquals(22.86f, bmi.calculateBMI(), 0.01f)
        assertEquals(154.32f, bmi.getWeight(false), 0.01f)
        assertEquals(70f, bmi.getWeight(true), 0f)
        assertEquals(5.74f, bmi.getHeight(false), 0.01f)
        assertEquals(175f, bmi.getHeight(true), 0f)
    }
}
