/*
 * Builds a table once, at class load, from each BmiModel.BmiValue ordinal to a case number from 1
 * to 8, so code can index it by ordinal.
 */
package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel;

public abstract class BmiValueSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's constant count, so any constant not assigned below stays 0.
        int[] mapping = new int[BmiModel.BmiValue.values().length];
        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError only for its own slot and the other slots still get filled.
        try {
            mapping[BmiModel.BmiValue.VERY_SEVERELY_UNDERWEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BmiModel.BmiValue.SEVERELY_UNDERWEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BmiModel.BmiValue.UNDERWEIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BmiModel.BmiValue.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BmiModel.BmiValue.OVERWEIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BmiModel.BmiValue.OBESE_CLASS_1.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BmiModel.BmiValue.OBESE_CLASS_2.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BmiModel.BmiValue.OBESE_CLASS_3.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The static final field is set only after every slot above has been tried.
        $EnumSwitchMapping$0 = mapping;
    }
}
