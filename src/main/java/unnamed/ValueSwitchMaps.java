/*
 * Builds four lookup tables once, at class load, from enum ordinals to case numbers starting at 1.
 * They cover blood pressure categories, heart rate categories, sugar levels and sugar tags, in
 * that order. Each array is sized to its enum's constant count, so a constant not listed keeps 0.
 * Each assignment sits in its own try, so a constant absent at run time raises NoSuchFieldError
 * only for its own slot. The static final fields are each set once, after their table is filled.
 */
package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel;
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel;
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils;

public abstract class ValueSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // BloodModel.PressureValue maps to 1 through 6, from HYPOTENSION up to HYPERTENSIVE.
        int[] pressureMapping = new int[BloodModel.PressureValue.values().length];
        try {
            pressureMapping[BloodModel.PressureValue.HYPOTENSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pressureMapping[BloodModel.PressureValue.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pressureMapping[BloodModel.PressureValue.ELEVATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pressureMapping[BloodModel.PressureValue.HYPERTENSION_STAGE_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pressureMapping[BloodModel.PressureValue.HYPERTENSION_STAGE_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            pressureMapping[BloodModel.PressureValue.HYPERTENSIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = pressureMapping;
        // TagUtils.HeartRateValue maps to 1 through 7: the three resting categories first, then
        // the four exercise categories.
        int[] heartRateMapping = new int[TagUtils.HeartRateValue.values().length];
        try {
            heartRateMapping[TagUtils.HeartRateValue.RESTING_SLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            heartRateMapping[TagUtils.HeartRateValue.RESTING_NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            heartRateMapping[TagUtils.HeartRateValue.RESTING_FAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            heartRateMapping[TagUtils.HeartRateValue.EXERCISE_WARM_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            heartRateMapping[TagUtils.HeartRateValue.EXERCISE_TARGET_HEART_RATE_TRAINING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            heartRateMapping[TagUtils.HeartRateValue.EXERCISE_HIGH_INTENSITY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            heartRateMapping[TagUtils.HeartRateValue.EXERCISE_EXTREME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = heartRateMapping;
        // SugarModel.SugarValue maps to 1 through 4, from SUGAR_LOW to SUGAR_EXTREME.
        int[] sugarMapping = new int[SugarModel.SugarValue.values().length];
        try {
            sugarMapping[SugarModel.SugarValue.SUGAR_LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sugarMapping[SugarModel.SugarValue.SUGAR_NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sugarMapping[SugarModel.SugarValue.SUGAR_PRE_DIABETES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sugarMapping[SugarModel.SugarValue.SUGAR_EXTREME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = sugarMapping;
        // Only AFTER_EATING_1H and AFTER_EATING_2H of TagUtils.TagSugar get numbers, 1 and 2, so
        // any other TagSugar constant reads 0 from this table.
        int[] tagMapping = new int[TagUtils.TagSugar.values().length];
        try {
            tagMapping[TagUtils.TagSugar.AFTER_EATING_1H.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tagMapping[TagUtils.TagSugar.AFTER_EATING_2H.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = tagMapping;
    }
}
