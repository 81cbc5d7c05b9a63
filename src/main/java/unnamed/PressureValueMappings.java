/*
 * Builds, once when the class loads, a table indexed by enum ordinal that gives case numbers 1 to
 * 6 for six pressure constants. Each store is guarded, so a constant missing at run time leaves
 * its slot 0 instead of failing class initialization.
 */
package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel;

// Maps BloodModel.PressureValue ordinals to switch case numbers.
public abstract class PressureValueMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from the runtime enum so every ordinal fits, and slots that are never
        // assigned keep the default 0.
        int[] mapping = new int[BloodModel.PressureValue.values().length];
        try {
            mapping[BloodModel.PressureValue.HYPOTENSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BloodModel.PressureValue.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BloodModel.PressureValue.ELEVATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BloodModel.PressureValue.HYPERTENSION_STAGE_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BloodModel.PressureValue.HYPERTENSION_STAGE_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BloodModel.PressureValue.HYPERTENSIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
