/*
 * Maps a touched chart point back to the stored reading by day and value, so the marker can show
 * that reading.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.util.Date

/**
 * The reading behind a touched point of a pressure line chart: kind 0 on the full-screen line
 * chart, any other kind on the pressure tab.
 */
class PressureMarkerCondition(val target: Any, val kind: Int) : (Entry, Highlight) -> BloodModel {
    override fun invoke(entry: Entry, highlight: Highlight): BloodModel {
        // The full-screen chart's lookup is handed to DispatchingFunction kind 0; every other kind
        // needs a PressureFragment target.
        if (kind == 0) return DispatchingFunction(0, target).invoke(entry, highlight) as BloodModel
        val userData = (target as PressureFragment).viewModel.userData.value as UserDataModel?
        // The x value is the reading's day index (Date.dayIndex()); data set 0 holds the diastolic line.
        val day = entry.x.toLong()
        // Data set 0 is matched on diastolic and any other on systolic; entry.y is truncated, so
        // 80.7 matches a stored 80.
        val matchDiastolic = highlight.dataSetIndex == 0
        // When two readings share a day and value, the first in list order wins; with no user data
        // or no match, an empty BloodModel is returned.
        return userData?.currentProfile?.listBlood?.firstOrNull { blood ->
            Date(blood.timeTest).dayIndex() == day && (if (matchDiastolic) blood.diastolic else blood.systolic) == entry.y.toInt()
        } ?: BloodModel()
    }
}
