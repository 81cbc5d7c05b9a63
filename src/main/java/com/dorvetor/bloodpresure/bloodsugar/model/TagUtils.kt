/*
 * Turns stored tag strings back into enums and labels, and sorts a pulse or a sugar reading into
 * its zone. Tag lookups match the stored value rather than the position, while screens that index
 * rows by ordinal depend on the enum order. Heart-rate zones come from two private helpers:
 * restRange gives the resting limits by age, and exerciseLimits gives the exercise limits by sex
 * and age. getHeartRateType and the label builders use the same helpers, so zones and labels
 * agree.
 */
package com.dorvetor.bloodpresure.bloodsugar.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Measurement tags (heart rate and blood sugar) and the rules that depend on them: the heart-rate
 * zone of a pulse and the sugar band of a reading. Tags are stored in the models by their value.
 */
object TagUtils {

    /**
     * Each value equals its constant's name. Lookups compare the value, while isExercise and
     * getTagName read the name, so the two must stay equal.
     */
    @Parcelize
    enum class Tag(val value: String) : Parcelable {
        RESTING_RESTING("RESTING_RESTING"),
        RESTING_SITTING("RESTING_SITTING"),
        RESTING_STANDING("RESTING_STANDING"),
        RESTING_GETUP("RESTING_GETUP"),
        RESTING_MEDITATE("RESTING_MEDITATE"),
        EXERCISE_EXERCISE("EXERCISE_EXERCISE"),
        EXERCISE_WALKING("EXERCISE_WALKING"),
        EXERCISE_RUNNING("EXERCISE_RUNNING"),
        EXERCISE_JUMPING("EXERCISE_JUMPING"),
        EXERCISE_SWIMMING("EXERCISE_SWIMMING");

        /**
         * Relies on the name prefix, so a new exercise tag must be named EXERCISE_ to get exercise
         * zones.
         */
        fun isExercise(): Boolean = name.startsWith("EXERCISE_")
    }

    /**
     * Resting zones first (3), then exercise zones (4); screens index their rows by this order.
     */
    enum class HeartRateValue {
        RESTING_SLOW,
        RESTING_NORMAL,
        RESTING_FAST,
        EXERCISE_WARM_UP,
        EXERCISE_TARGET_HEART_RATE_TRAINING,
        EXERCISE_HIGH_INTENSITY,
        EXERCISE_EXTREME
    }

    /**
     * Ordinals 3 and 4 are the two after-eating tags, which have their own sugar bands.
     */
    @Parcelize
    enum class TagSugar(val value: String) : Parcelable {
        DEFAULT("DEFAULT"),
        DURING_FASTING("DURING_FASTING"),
        BEFORE_EATING("BEFORE_EATING"),
        AFTER_EATING_1H("AFTER_EATING_1H"),
        AFTER_EATING_2H("AFTER_EATING_2H"),
        BEFORE_BEDTIME("BEFORE_BEDTIME"),
        BEFORE_WORKOUT("BEFORE_WORKOUT"),
        AFTER_WORKOUT("AFTER_WORKOUT")
    }

    /** The tag stored under [name], or null for an unknown name. */
    @JvmStatic
    fun getTagFromName(name: String?): Tag? = Tag.values().firstOrNull { it.value == name }

    /** The label of the tag stored under [name]: its word after the group ("Sitting"); an unknown name as it is. */
    @JvmStatic
    fun getTagName(name: String?): String =
        getTagFromName(name)?.name?.substringAfter('_')?.lowercase()?.replaceFirstChar { it.uppercase() } ?: name.orEmpty()

    /** The sugar tag stored under [name]; an unknown name is DEFAULT. */
    @JvmStatic
    fun getTagSugarFromName(name: String?): TagSugar =
        TagSugar.values().firstOrNull { it.value == name } ?: TagSugar.DEFAULT

    /** The label of the sugar tag stored under [name] ("After eating 1h"); an unknown name is DEFAULT's. */
    @JvmStatic
    fun getTagSugarName(name: String?): String =
        getTagSugarFromName(name).name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }

    /** The band of a reading of [value] mmol/L taken under the sugar tag stored as [tag]. */
    @JvmStatic
    fun getSugarValue(tag: String, value: Float): SugarModel.SugarValue =
        SugarModel(bloodSugar = value, tagSugar = tag).getSugarValue()

    /**
     * Normal resting pulse range (low, high) in bpm for an age in years; 0 (age unknown) counts as
     * an adult.
     */
    private fun restRange(age: Int): Pair<Int, Int> = when (age) {
        in 1..2 -> 80 to 130
        in 3..5 -> 80 to 120
        in 6..12 -> 70 to 110
        else -> 60 to 100
    }

    /**
     * Exercise zone limits in bpm: 60, 80 and 90 percent of the maximum heart rate, which is
     * 220 - age for men and 206 - 0.88 * age for women (an unknown age counts as 30).
     */
    private fun exerciseLimits(male: Boolean, age: Int): List<Int> {
        // Any age of 0 or less becomes 30, so a missing age still yields limits.
        val years = if (age > 0) age else 30
        // Example: a man aged 40 gives 220 - 40 = 180; a woman aged 40 gives 206 - 35.2 = 170.8.
        val max = if (male) 220f - years else 206f - 0.88f * years
        // Math.round gives whole bpm: 180 yields 108, 144 and 162, and 170.8 yields 102, 137 and
        // 154.
        return listOf(0.6f, 0.8f, 0.9f).map { Math.round(max * it) }
    }

    /**
     * The zone of [pulse]: resting zones for a resting tag or no tag, exercise zones for an
     * exercise tag. A pulse on a limit belongs to the lower zone.
     */
    @JvmStatic
    fun getHeartRateType(male: Boolean, age: Int, tag: Tag?, pulse: Int): HeartRateValue {
        // A null tag fails this test and falls through to the resting zones.
        if (tag?.isExercise() == true) {
            val (warmUp, target, high) = exerciseLimits(male, age)
            return when {
                // Each limit belongs to the zone below it. For a man of 40, 108 is warm-up, 109 to
                // 144 is target, 145 to 162 is high intensity and 163 is extreme.
                pulse <= warmUp -> HeartRateValue.EXERCISE_WARM_UP
                pulse <= target -> HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING
                pulse <= high -> HeartRateValue.EXERCISE_HIGH_INTENSITY
                else -> HeartRateValue.EXERCISE_EXTREME
            }
        }
        val (low, high) = restRange(age)
        return when {
            // The low resting limit itself counts as normal: for an adult, 59 is slow, 60 and 100
            // are normal and 101 is fast.
            pulse < low -> HeartRateValue.RESTING_SLOW
            pulse <= high -> HeartRateValue.RESTING_NORMAL
            else -> HeartRateValue.RESTING_FAST
        }
    }

    /** The labels of the three resting zones for [age], slow to fast. */
    @JvmStatic
    fun getPointRest(age: Int): List<String> {
        val (low, high) = restRange(age)
        // For an adult this gives "<60", "60-100" and ">100", matching the inclusive normal range
        // used by getHeartRateType.
        return listOf("<$low", "$low-$high", ">$high")
    }

    /** The labels of the four exercise zones, warm-up to extreme. */
    @JvmStatic
    fun getPointExercise(male: Boolean, age: Int): List<String> {
        val (warmUp, target, high) = exerciseLimits(male, age)
        // Each later zone starts one above the previous limit, so a man of 40 sees "<=108",
        // "109-144", "145-162" and ">162".
        return listOf("<=$warmUp", "${warmUp + 1}-$target", "${target + 1}-$high", ">$high")
    }
}
