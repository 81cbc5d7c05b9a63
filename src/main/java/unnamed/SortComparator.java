/*
 * A single Comparator class in which kind picks both the element type and the order, so an
 * instance must only compare elements of the type its kind expects, or the casts throw
 * ClassCastException. Alarms sort ascending by minutes, and sugar, BMI and water records sort
 * descending by time. Blood records are ordered by AnalyticsLogger, map entries put longer keys
 * first, and views sort by top edge. File items sort by canonical path, and any other kind,
 * including 9, puts the most recently modified File objects first.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.alarmcore.data.Alarm;
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel;
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel;
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel;
import com.dorvetor.bloodpresure.bloodsugar.model.WaterDrink;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Alarm alarm = (Alarm) obj;
                Alarm alarm2 = (Alarm) obj2;
                return ComparisonsKt.compareValues(alarm.getTimeInMinutes(), alarm2.getTimeInMinutes());
            case 1:
                // obj2 is passed first, which reverses the order: times 100 and 200 become
                // compareValues(200, 100), which is positive, so the record with 200 sorts first.
                // compareValues ranks null below any value, so a null time would sort last.
                return ComparisonsKt.compareValues(((SugarModel) obj2).getTimeTest(), ((SugarModel) obj).getTimeTest());
            case 2:
                BloodModel first = (BloodModel) obj;
                Long timeBefore = ((BloodModel) obj2).getTimeTest();
                // Cases 2 and 3 are identical: each passes the first model and the second model's
                // time to AnalyticsLogger.compareByTimeTest, which decides the direction.
                return AnalyticsLogger.compareByTimeTest(first, timeBefore);
            case 3:
                BloodModel first2 = (BloodModel) obj;
                Long timeBefore2 = ((BloodModel) obj2).getTimeTest();
                return AnalyticsLogger.compareByTimeTest(first2, timeBefore2);
            case 4:
                // bmiModel is taken from obj2, so this is descending, like the sugar cases.
                BmiModel bmiModel = (BmiModel) obj2;
                BmiModel bmiModel2 = (BmiModel) obj;
                return ComparisonsKt.compareValues(bmiModel.getTimeTest(), bmiModel2.getTimeTest());
            case 5:
                // Longer keys come first: with key "abc" as obj and "a" as obj2, the result is 1 -
                // 3 = -2, so the "abc" entry sorts ahead.
                return ((String) ((Map.Entry) obj2).getKey()).length() - ((String) ((Map.Entry) obj).getKey()).length();
            case 6:
                return ComparisonsKt.compareValues(((SugarModel) obj2).getTimeTest(), ((SugarModel) obj).getTimeTest());
            case 7:
                return ComparisonsKt.compareValues(((SugarModel) obj2).getTimeTest(), ((SugarModel) obj).getTimeTest());
            case 8:
                // Ascending by getTop, so the view nearer the top of its parent comes first.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 10:
                return ComparisonsKt.compareValues(((WaterDrink) obj2).getTimeDrink(), ((WaterDrink) obj).getTimeDrink());
            case 11:
                return ComparisonsKt.compareValues(((WaterDrink) obj2).getTimeDrink(), ((WaterDrink) obj).getTimeDrink());
            case 12:
                // Ascending by canonical path, with null paths first under compareValues.
                return ComparisonsKt.compareValues(((FileItemInfo) obj).getCanonicalPath(), ((FileItemInfo) obj2).getCanonicalPath());
            default:
                // newest file first
                File f1 = (File) obj;
                File f2 = (File) obj2;
                // Example: f1 modified at 5000 and f2 at 3000 give -2000, reduced to -1, so f1
                // sorts first. A missing file reports 0 from lastModified and sorts after existing
                // ones.
                long lastModified = f2.lastModified() - f1.lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                return lastModified < 0 ? -1 : 1;
        }
    }
}
