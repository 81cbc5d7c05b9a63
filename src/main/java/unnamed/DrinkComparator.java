/*
 * Packs many sort orders into one Comparator, chosen by the type given at construction; compare
 * casts both arguments to the model that type expects and compares one field. Kotlin compareValues
 * puts null before any non-null value, so items with a missing field sort first in ascending cases
 * and last in the swapped, descending ones.
 */
package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekTimeModel;
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel;
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel;
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink;
import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel;
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel;
import com.dorvetor.bloodpresure.bloodsugar.model.WaterDrink;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DrinkComparator implements Comparator {
    /**
     * Selects the branch in compare; values with no case of their own, such as 5 and 20, fall to
     * the default WeekTimeModel ordering.
     */
    public final int type;

    public DrinkComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compareValues;
        switch (this.type) {
            case 0:
                // The arguments are swapped, so larger getDayDrink values come first: values 3 and
                // 7 sort as 7, then 3.
                compareValues = ComparisonsKt.compareValues(((DayDrink) obj2).getDayDrink(), ((DayDrink) obj).getDayDrink());
                return compareValues;
            case 1:
                // Strings in natural ascending order; case 27 is the reversed form.
                compareValues = ComparisonsKt.compareValues((String) obj, (String) obj2);
                return compareValues;
            case 2:
                // Ascending by the x value of each entry.
                compareValues = ComparisonsKt.compareValues(((EntryModel) obj).getEntry().getX(), ((EntryModel) obj2).getEntry().getX());
                return compareValues;
            case 3:
                compareValues = ComparisonsKt.compareValues((String) obj, (String) obj2);
                return compareValues;
            case 4:
                compareValues = ComparisonsKt.compareValues(((EntryModel) obj).getEntry().getX(), ((EntryModel) obj2).getEntry().getX());
                return compareValues;
            case 6:
                // Swapped arguments: the BmiModel, SugarModel and WaterDrink cases all put the
                // larger time value first.
                compareValues = ComparisonsKt.compareValues(((BmiModel) obj2).getTimeTest(), ((BmiModel) obj).getTimeTest());
                return compareValues;
            case 7:
                compareValues = ComparisonsKt.compareValues(((BmiModel) obj2).getTimeTest(), ((BmiModel) obj).getTimeTest());
                return compareValues;
            case 8:
                // Passes the first model and the second model's time to AnalyticsLogger, so the
                // direction is whatever that helper returns.
                compareValues = AnalyticsLogger.compareByTimeTest((BloodModel) obj, ((BloodModel) obj2).getTimeTest());
                return compareValues;
            case 9:
                compareValues = AnalyticsLogger.compareByTimeTest((BloodModel) obj, ((BloodModel) obj2).getTimeTest());
                return compareValues;
            case 10:
                compareValues = ComparisonsKt.compareValues(((SugarModel) obj2).getTimeTest(), ((SugarModel) obj).getTimeTest());
                return compareValues;
            case 11:
                compareValues = ComparisonsKt.compareValues(((SugarModel) obj2).getTimeTest(), ((SugarModel) obj).getTimeTest());
                return compareValues;
            case 12:
                compareValues = AnalyticsLogger.compareByTimeTest((BloodModel) obj, ((BloodModel) obj2).getTimeTest());
                return compareValues;
            case 13:
                compareValues = ComparisonsKt.compareValues(((BmiModel) obj2).getTimeTest(), ((BmiModel) obj).getTimeTest());
                return compareValues;
            case 14:
                compareValues = AnalyticsLogger.compareByTimeTest((BloodModel) obj, ((BloodModel) obj2).getTimeTest());
                return compareValues;
            case 15:
                compareValues = ComparisonsKt.compareValues(((SugarModel) obj2).getTimeTest(), ((SugarModel) obj).getTimeTest());
                return compareValues;
            case 16:
                compareValues = AnalyticsLogger.compareByTimeTest((BloodModel) obj, ((BloodModel) obj2).getTimeTest());
                return compareValues;
            case 17:
                compareValues = AnalyticsLogger.compareByTimeTest((BloodModel) obj, ((BloodModel) obj2).getTimeTest());
                return compareValues;
            case 18:
                compareValues = ComparisonsKt.compareValues(((WaterDrink) obj2).getTimeDrink(), ((WaterDrink) obj).getTimeDrink());
                return compareValues;
            case 19:
                compareValues = ComparisonsKt.compareValues(((WaterDrink) obj2).getTimeDrink(), ((WaterDrink) obj).getTimeDrink());
                return compareValues;
            case 21:
                // Natural ordering of the elements themselves; both arguments must be Comparable
                // with each other, or the cast or compareTo throws.
                compareValues = ((Comparable) obj).compareTo((Comparable) obj2);
                return compareValues;
            case 22:
                compareValues = ((Comparable) obj).compareTo((Comparable) obj2);
                return compareValues;
            case 23:
                compareValues = ComparisonsKt.compareValues(((SugarModel) obj2).getTimeTest(), ((SugarModel) obj).getTimeTest());
                return compareValues;
            case 24:
                compareValues = AnalyticsLogger.compareByTimeTest((BloodModel) obj, ((BloodModel) obj2).getTimeTest());
                return compareValues;
            case 25:
                compareValues = AnalyticsLogger.compareByTimeTest((BloodModel) obj, ((BloodModel) obj2).getTimeTest());
                return compareValues;
            case 26:
                compareValues = ComparisonsKt.compareValues(((BmiModel) obj2).getTimeTest(), ((BmiModel) obj).getTimeTest());
                return compareValues;
            case 27:
                // Reverse of cases 1 and 3: for "a" and "b", "b" sorts first.
                compareValues = ComparisonsKt.compareValues((String) obj2, (String) obj);
                return compareValues;
            case 28:
                // Earliest time of day first, measured in minutes; case 28 and the default share
                // this ordering.
                compareValues = ComparisonsKt.compareValues(((WeekTimeModel) obj).getTimeMed().getTimeInMinutes(), ((WeekTimeModel) obj2).getTimeMed().getTimeInMinutes());
                return compareValues;
            default:
                compareValues = ComparisonsKt.compareValues(((WeekTimeModel) obj).getTimeMed().getTimeInMinutes(), ((WeekTimeModel) obj2).getTimeMed().getTimeInMinutes());
                return compareValues;
        }
    }
}
