/*
 * A comparator whose ordering is chosen by kind. It sorts alarms by minutes and passes blood
 * records to AnalyticsLogger.compareByTimeTest. Sugar and BMI records sort by test time,
 * descending. Drink records sort by getDayDrink, descending. Entry models sort by x and strings in
 * natural order, both ascending. Sizes sort by area, largest first. Many kinds share a rule.
 * Arguments are cast without checks, so every element must be of the type its kind expects, or
 * compare throws ClassCastException.
 */
package unnamed;

import android.util.Size;

import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm;
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel;
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel;
import com.dorvetor.bloodpresure.bloodsugar.model.DayDrink;
import com.dorvetor.bloodpresure.bloodsugar.model.EntryModel;
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator2
implements Comparator {
    /**
     * Kinds 0 to 27 have cases below. Any other value sorts Alarm objects.
     */
    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            default: {
                // Alarms sort ascending by getTimeInMinutes, so 420 comes before 480.
                return ComparisonsKt.compareValues(((Alarm)object).getTimeInMinutes(), ((Alarm)object2).getTimeInMinutes());
            }
            case 27: {
                // Passes the first model and the second model's test time to AnalyticsLogger, and
                // the order is whatever that helper returns. Kinds 0, 2, 4 to 8, 14 to 17 and 27
                // all use this rule.
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 26: {
                // larger area first
                Size size = (Size)object2;
                int width = size.getWidth();
                // The second size's area goes first in compareValues, which reverses the order.
                // With object 1920x1080 (2073600) and object2 1280x720 (921600), the result is
                // negative, so the larger size sorts first.
                Integer area2 = size.getHeight() * width;
                Size size1 = (Size)object;
                int width1 = size1.getWidth();
                return ComparisonsKt.compareValues(area2, size1.getHeight() * width1);
            }
            case 25: {
                // Entries sort ascending by x. Kinds 23 and 25 use the same rule.
                return ComparisonsKt.compareValues(((EntryModel)object).getEntry().getX(), ((EntryModel)object2).getEntry().getX());
            }
            case 24: {
                // Strings sort in natural ascending order, and compareValues puts null before any
                // non-null value. Kinds 22 and 24 match.
                return ComparisonsKt.compareValues((String)object, (String)object2);
            }
            case 23: {
                return ComparisonsKt.compareValues(((EntryModel)object).getEntry().getX(), ((EntryModel)object2).getEntry().getX());
            }
            case 22: {
                return ComparisonsKt.compareValues((String)object, (String)object2);
            }
            case 21: {
                // The arguments are swapped, so larger getDayDrink values come first. Kinds 11, 20
                // and 21 use this rule.
                return ComparisonsKt.compareValues(((DayDrink)object2).getDayDrink(), ((DayDrink)object).getDayDrink());
            }
            case 20: {
                return ComparisonsKt.compareValues(((DayDrink)object2).getDayDrink(), ((DayDrink)object).getDayDrink());
            }
            case 19: {
                // The swapped arguments sort by getTimeTest, descending. Kinds 3, 9, 10, 18 and 19
                // share this rule.
                return ComparisonsKt.compareValues(((SugarModel)object2).getTimeTest(), ((SugarModel)object).getTimeTest());
            }
            case 18: {
                return ComparisonsKt.compareValues(((SugarModel)object2).getTimeTest(), ((SugarModel)object).getTimeTest());
            }
            case 17: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 16: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 15: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 14: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 13: {
                // BMI records sort descending by getTimeTest, the same as kinds 1 and 12.
                return ComparisonsKt.compareValues(((BmiModel)object2).getTimeTest(), ((BmiModel)object).getTimeTest());
            }
            case 12: {
                return ComparisonsKt.compareValues(((BmiModel)object2).getTimeTest(), ((BmiModel)object).getTimeTest());
            }
            case 11: {
                return ComparisonsKt.compareValues(((DayDrink)object2).getDayDrink(), ((DayDrink)object).getDayDrink());
            }
            case 10: {
                return ComparisonsKt.compareValues(((SugarModel)object2).getTimeTest(), ((SugarModel)object).getTimeTest());
            }
            case 9: {
                return ComparisonsKt.compareValues(((SugarModel)object2).getTimeTest(), ((SugarModel)object).getTimeTest());
            }
            case 8: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 7: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 6: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 5: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 4: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 3: {
                return ComparisonsKt.compareValues(((SugarModel)object2).getTimeTest(), ((SugarModel)object).getTimeTest());
            }
            case 2: {
                return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
            }
            case 1: {
                return ComparisonsKt.compareValues(((BmiModel)object2).getTimeTest(), ((BmiModel)object).getTimeTest());
            }
            // Case 0 has no body and falls out of the switch to the shared return below, so it
            // uses the same blood-record rule as kind 2.
            case 0: 
        }
        return AnalyticsLogger.compareByTimeTest((BloodModel)object, ((BloodModel)object2).getTimeTest());
    }
}
