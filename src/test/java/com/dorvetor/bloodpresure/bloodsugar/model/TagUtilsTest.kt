/*
 * Checks the heart rate classes: resting limits depend on age and exercise zones on sex and age.
 * It also checks how tags are looked up by their stored value.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.HeartRateValue
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagUtilsTest {

    @Test
    fun restingZonesDependOnAge() {
        assertEquals(HeartRateValue.RESTING_SLOW, TagUtils.getHeartRateType(true, 40, Tag.RESTING_SITTING, 59))
        // A null tag is classed as resting. For an adult 60 to 100 is normal, so 59 is slow, 100
        // is normal and 101 is fast.
        assertEquals(HeartRateValue.RESTING_NORMAL, TagUtils.getHeartRateType(true, 40, null, 100))
        assertEquals(HeartRateValue.RESTING_FAST, TagUtils.getHeartRateType(true, 40, Tag.RESTING_RESTING, 101))
        // a child of 8 is normal at 105
        assertEquals(HeartRateValue.RESTING_NORMAL, TagUtils.getHeartRateType(true, 8, Tag.RESTING_RESTING, 105))
        // The labels for age 8 mark the same limits that put 105 in the normal range.
        assertEquals(listOf("<70", "70-110", ">110"), TagUtils.getPointRest(8))
    }

    @Test
    fun exerciseZonesDependOnSexAndAge() {
        // men 40: max 180 -> 108 / 144 / 162; women 40: max 170.8 -> 102 / 137 / 154
        assertEquals(HeartRateValue.EXERCISE_WARM_UP, TagUtils.getHeartRateType(true, 40, Tag.EXERCISE_RUNNING, 108))
        // 144 is the inclusive top of target training for a man of 40, just as 108 is the
        // inclusive top of warm-up.
        assertEquals(HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING, TagUtils.getHeartRateType(true, 40, Tag.EXERCISE_RUNNING, 144))
        // A woman of 40 at 145 is above her 137 limit, so high intensity; 155 is above her 154
        // limit, so extreme.
        assertEquals(HeartRateValue.EXERCISE_HIGH_INTENSITY, TagUtils.getHeartRateType(false, 40, Tag.EXERCISE_SWIMMING, 145))
        assertEquals(HeartRateValue.EXERCISE_EXTREME, TagUtils.getHeartRateType(false, 40, Tag.EXERCISE_WALKING, 155))
        assertEquals(listOf("<=108", "109-144", "145-162", ">162"), TagUtils.getPointExercise(true, 40))
    }

    @Test
    fun tagsAreFoundByTheirStoredValue() {
        assertEquals(Tag.EXERCISE_JUMPING, TagUtils.getTagFromName(Tag.EXERCISE_JUMPING.value))
        // An unknown name gives no tag, whereas an unknown sugar tag falls back to DEFAULT.
        assertNull(TagUtils.getTagFromName("nothing"))
        assertEquals(TagUtils.TagSugar.DEFAULT, TagUtils.getTagSugarFromName("nothing"))
        assertEquals(TagUtils.TagSugar.AFTER_EATING_2H, TagUtils.getTagSugarFromName(TagUtils.TagSugar.AFTER_EATING_2H.value))
    }
}
