/*
 * Fills a table that lets code switching on a TagSugar value branch on an int from 1 to 8. Each
 * assignment catches NoSuchFieldError, so a constant missing at runtime leaves its slot at 0
 * instead of failing class initialization. A slot left at 0 matches no case.
 */
package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils;

public abstract class TagSugarOrdinalMap {
    // Maps TagSugar ordinals to switch case indexes.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TagUtils.TagSugar.values().length];
        try {
            // If DEFAULT has ordinal 0, then mapping[0] becomes 1.
            mapping[TagUtils.TagSugar.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagUtils.TagSugar.DURING_FASTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagUtils.TagSugar.BEFORE_EATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagUtils.TagSugar.AFTER_EATING_1H.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagUtils.TagSugar.AFTER_EATING_2H.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagUtils.TagSugar.BEFORE_BEDTIME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagUtils.TagSugar.BEFORE_WORKOUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TagUtils.TagSugar.AFTER_WORKOUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
