package com.dorvetor.bloodpresure.bloodsugar.model

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks BMI from kilograms and centimetres, the imperial views of weight and height, and the
 * classes that depend on the profile's sex.
 */
class BmiUnitsTest {

    @Test
    fun bmiIsKilogramsOverMetresSquaredAndUnitsConvert() {
        val bmi = BmiModel(weight = 70f, height = 175f)
        // 70 / 1.75² = 22.86.
        assertEquals(22.86f, bmi.calculateBMI(), 0.01f)
        // false asks for imperial units: 70 kg is 154.32 lb and 175 cm is 5.74 ft, while true
        // returns the stored metric value unchanged.
        assertEquals(154.32f, bmi.getWeight(false), 0.01f)
        assertEquals(70f, bmi.getWeight(true), 0f)
        assertEquals(5.74f, bmi.getHeight(false), 0.01f)
        assertEquals(175f, bmi.getHeight(true), 0f)
    }

    @Test
    fun theSameBmiClassesByTheProfilesSex() {
        // 24 (70 kg / 170.8 cm) is normal for a man and overweight for a woman; 36 is obese 2 / 3
        val bmi24 = BmiModel(weight = 70f, height = 170.8f)
        assertEquals(BmiModel.BmiValue.NORMAL, bmi24.getBmiValue(true))
        assertEquals(BmiModel.BmiValue.OVERWEIGHT, bmi24.getBmiValue(false))
        val bmi36 = BmiModel(weight = 104f, height = 170f)
        assertEquals(BmiModel.BmiValue.OBESE_CLASS_2, bmi36.getBmiValue(true))
        assertEquals(BmiModel.BmiValue.OBESE_CLASS_3, bmi36.getBmiValue(false))
        // 40 / 1.7² is about 13.8, which falls in the lowest class.
        assertEquals(BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT, BmiModel(weight = 40f, height = 170f).getBmiValue(false))
    }
}
