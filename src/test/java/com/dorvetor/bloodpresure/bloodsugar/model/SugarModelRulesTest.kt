/*
 * Checks blood sugar readings: values are stored in mmol/L and converted to mg/dL for display, and
 * they are sorted into bands whose limits depend on the measurement tag.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import org.junit.Assert.assertEquals
import org.junit.Test

class SugarModelRulesTest {

    /**
     * Builds a reading under the tag's stored string value, the same form SugarModel keeps.
     */
    private fun band(tag: TagUtils.TagSugar, mmol: Float) = SugarModel(bloodSugar = mmol, tagSugar = tag.value).getSugarValue()

    @Test
    fun readingsAreKeptInMmolAndShownInMgPerDl() {
        val reading = SugarModel(bloodSugar = 5.4f)
        assertEquals(5.4f, reading.getBloodSugar(true), 0f)
        // 5.4 mmol/L × about 18.02 = 97.3 mg/dL.
        assertEquals(97.3f, reading.getBloodSugar(false), 0.05f)
    }

    @Test
    fun categoryBandsDependOnTheTag() {
        assertEquals(SugarModel.SugarValue.SUGAR_NORMAL, band(TagUtils.TagSugar.AFTER_EATING_1H, 7.5f))
        assertEquals(SugarModel.SugarValue.SUGAR_PRE_DIABETES, band(TagUtils.TagSugar.AFTER_EATING_1H, 8.2f))
        // Two hours after eating, 5 is already pre-diabetes and 7.5 is extreme, whereas one hour
        // after eating 7.5 is still normal.
        assertEquals(SugarModel.SugarValue.SUGAR_PRE_DIABETES, band(TagUtils.TagSugar.AFTER_EATING_2H, 5f))
        assertEquals(SugarModel.SugarValue.SUGAR_EXTREME, band(TagUtils.TagSugar.AFTER_EATING_2H, 7.5f))
        assertEquals(SugarModel.SugarValue.SUGAR_PRE_DIABETES, band(TagUtils.TagSugar.DURING_FASTING, 6f))
        assertEquals(SugarModel.SugarValue.SUGAR_EXTREME, band(TagUtils.TagSugar.DEFAULT, 7.5f))
        assertEquals(SugarModel.SugarValue.SUGAR_LOW, band(TagUtils.TagSugar.BEFORE_BEDTIME, 3.9f))
    }

    @Test
    fun aSharedBoundFallsInTheLowerBandAndAnUnknownTagIsDefault() {
        // An unknown tag string falls back to the default bands, and 5.5, a bound shared by two
        // bands, counts in the lower one.
        assertEquals(SugarModel.SugarValue.SUGAR_NORMAL, SugarModel(bloodSugar = 5.5f, tagSugar = "unknown").getSugarValue())
        assertEquals(SugarModel.SugarValue.SUGAR_PRE_DIABETES, band(TagUtils.TagSugar.AFTER_EATING_1H, 8.5f))
        // TagUtils.getSugarValue gives the same band from the raw tag value and reading, without
        // building a SugarModel.
        assertEquals(SugarModel.SugarValue.SUGAR_PRE_DIABETES, TagUtils.getSugarValue(TagUtils.TagSugar.AFTER_EATING_2H.value, 7.0f))
        // Display names are looked up from the stored tag value.
        assertEquals("After eating 1h", TagUtils.getTagSugarName(TagUtils.TagSugar.AFTER_EATING_1H.value))
    }
}
