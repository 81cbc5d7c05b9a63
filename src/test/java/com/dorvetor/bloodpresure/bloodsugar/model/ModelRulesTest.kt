/*
 * Checks the BMI cut-offs for each sex at exact values, the zero-height case, and that a day's
 * water drinks and the daily goal survive a Parcel.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {

    @Test
    fun bmiCutOffsDifferForMaleAndFemale() {
        // 24 × 1.7 × 1.7 kg at a height of 1.7 m gives a BMI of exactly 24, right on the cut-off
        // that the two sexes treat differently.
        val bmi24 = BmiModel(weight = 24f * 1.7f * 1.7f, height = 170f)
        assertEquals(BmiModel.BmiValue.NORMAL, bmi24.getBmiValue(true))
        assertEquals(BmiModel.BmiValue.OVERWEIGHT, bmi24.getBmiValue(false))
        val bmi36 = BmiModel(weight = 36f * 1.7f * 1.7f, height = 170f)
        assertEquals(BmiModel.BmiValue.OBESE_CLASS_2, bmi36.getBmiValue(true))
        assertEquals(BmiModel.BmiValue.OBESE_CLASS_3, bmi36.getBmiValue(false))
        // A zero height still lands in the lowest class instead of throwing.
        assertEquals(BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT, BmiModel(height = 0f).getBmiValue(true))
    }

    @Test
    fun waterDrinksOfOneDaySurviveAParcel() {
        val water = WaterModel(dailyGoal = 2000f, waterSize = 250f)
        val now = System.currentTimeMillis()
        water.addDrink(now)
        water.addDrink(now + 1000)
        val parcel = Parcel.obtain()
        water.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Read back through the Parcel constructor after rewinding; both drinks, one second apart,
        // count for the day of now.
        val read = WaterModel(parcel)
        assertEquals(2, read.getListDrinkOfDay(now).size)
        assertEquals(2000f, read.realDailyGoal)
        // A day three days earlier has no drinks.
        assertEquals(0, read.getListDrinkOfDay(now - 3 * 86_400_000L).size)
    }
}
