package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The reading behind a touched point of a pressure line chart: kind 0 on the full-screen line
 * chart, any other kind on the pressure tab.
 */
class PressureMarkerCondition(val target: Any, val kind: Int) : (Entry, Highlight) -> BloodModel {
    override fun invoke(entry: Entry, highlight: Highlight): BloodModel {
        if (kind == 0) return DispatchingFunction(0, target).invoke(entry, highlight) as BloodModel
        val userData = (target as PressureFragment).viewModel.userData.value as UserDataModel?
        // The x value is a day count; data set 0 holds the diastolic line.
        val day = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(entry.x.toLong() * 86400000L))
        val matchDiastolic = highlight.dataSetIndex == 0
        return userData?.currentProfile?.listBlood?.firstOrNull { blood ->
            blood.date == day && (if (matchDiastolic) blood.diastolic else blood.systolic) == entry.y.toInt()
        } ?: BloodModel()
    }
}
