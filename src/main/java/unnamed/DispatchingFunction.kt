package unnamed

import android.os.Bundle
import com.aminography.primedatepicker.monthview.SimpleMonthView
import com.github.mikephil.charting.data.Entry
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenLineActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.graph.MyMarkerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Selects one behaviour by caseId. The target and both arguments must have the types that case
 * casts to, or a ClassCastException is thrown. Any caseId above 8 takes the sugar fragment branch.
 */
class DispatchingFunction(val caseId: Int, val target: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val entry = p0 as Entry
                val highlight = p1 as Highlight
                val viewModel = (target as FullScreenLineActivity).viewModel
                val calendar = CalendarFactory.create("null cannot be cast to non-null type java.util.Calendar") as Calendar
                // The x value of an entry is a day count since the epoch
                calendar.timeInMillis = entry.x.toLong() * 86400000L
                // For example, x = 19000 gives 19000 × 86400000 = 1641600000000 ms.
                val timeInMillis = calendar.timeInMillis
                // Data set 0 holds diastolic values, the others systolic ones
                val matchDiastolic = highlight.dataSetIndex == 0
                val listBlood = viewModel.userDataLiveData.value?.currentProfile?.listBlood
                // Records are matched on calendar day, formatted in the default time zone, and on
                // the value from the highlighted data set. The entry's y is truncated by toInt, so
                // 120.9 matches 120. The first match wins when several share a day and value.
                val found = listBlood?.firstOrNull { blood ->
                    SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(blood.timeTest)) ==
                        SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(timeInMillis)) &&
                        (if (matchDiastolic) blood.diastolic else blood.systolic) == entry.y.toInt()
                }
                // With no match, an empty BloodModel is returned instead of null.
                found ?: BloodModel()
            }
            1 -> {
                val isEdit = p0 as Boolean
                val model = p1 as BloodModel
                val fragment = target as HeartRateFragment
                if (isEdit) {
                    fragment.openAddScreen(model)
                } else {
                    // If the fragment's host is neither MainActivity nor CurrentActivity, or the
                    // fragment is detached, nothing is opened.
                    val host: BaseAdsActivity<*>? = fragment.activity as? MainActivity ?: fragment.activity as? CurrentActivity
                    if (host != null) {
                        // Every branch in this class opens its screen with request code 4.
                        ActivityNavigator.openScreen(host, DoneHeartRateActivity(), Bundle().apply {
                            putLong("key_old_heart_rate", model.bloodKey)
                            putBoolean("key_from_edit", true)
                        }, 4)
                    }
                }
                Unit
            }
            2 -> {
                val isEdit = p0 as Boolean
                val model = p1 as BmiModel
                val activity = target as HistoryBmiActivity
                // True opens the add screen to edit the record. False opens the result screen with
                // key_from_edit set.
                if (isEdit) {
                    ActivityNavigator.openScreen(activity, AddNewBmiActivity(), Bundle().apply {
                        if (model != null) {
                            putLong("key_old_bmi", model.bloodKey)
                        }
                    }, 4)
                } else {
                    ActivityNavigator.openScreen(activity, DoneBmiActivity(), Bundle().apply {
                        putLong("key_old_heart_rate", model.bloodKey)
                        putBoolean("key_from_edit", true)
                    }, 4)
                }
                Unit
            }
            3 -> {
                val isEdit = p0 as Boolean
                val model = p1 as BloodModel
                val activity = target as HistoryHeartRateActivity
                if (isEdit) {
                    ActivityNavigator.openScreen(activity, AddNewHeartRateActivity(), Bundle().apply {
                        if (model != null) {
                            putLong("key_old_heart_rate", model.bloodKey)
                        }
                    }, 4)
                } else {
                    ActivityNavigator.openScreen(activity, DoneHeartRateActivity(), Bundle().apply {
                        putLong("key_old_heart_rate", model.bloodKey)
                        putBoolean("key_from_edit", true)
                    }, 4)
                }
                Unit
            }
            4 -> {
                val isEdit = p0 as Boolean
                val model = p1 as BloodModel
                val activity = target as HistoryPressureActivity
                if (isEdit) {
                    ActivityNavigator.openScreen(activity, AddNewPressureActivity(), Bundle().apply {
                        if (model != null) {
                            putLong("key_old_blood", model.bloodKey)
                        }
                    }, 4)
                } else {
                    ActivityNavigator.openScreen(activity, DonePressureActivity(), Bundle().apply {
                        putLong("key_old_heart_rate", model.bloodKey)
                        putBoolean("key_from_edit", true)
                    }, 4)
                }
                Unit
            }
            5 -> {
                val isEdit = p0 as Boolean
                val model = p1 as SugarModel
                val activity = target as HistorySugarActivity
                if (isEdit) {
                    ActivityNavigator.openScreen(activity, AddNewSugarActivity(), Bundle().apply {
                        if (model != null) {
                            putLong("key_old_sugar", model.bloodKey)
                        }
                    }, 4)
                } else {
                    ActivityNavigator.openScreen(activity, DoneSugarActivity(), Bundle().apply {
                        putLong("key_old_heart_rate", model.bloodKey)
                        putBoolean("key_from_edit", true)
                    }, 4)
                }
                Unit
            }
            6 -> {
                // These casts only enforce the argument types. The result is the marker's value,
                // whatever the entry.
                p0 as Entry
                p1 as Highlight
                (target as MyMarkerView).markerValue
            }
            7 -> {
                // Verifies that an emission happens in the coroutine that collects the flow
                var count = p0 as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector).collectContext[key]
                // Jobs get special handling: a nested scope inside the collecting coroutine still
                // counts as the same coroutine.
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job
                    while (emissionParent != null) {
                        // The walk climbs through ScopeCoroutine parents only. It stops at the
                        // collector's job or at the first job of another kind.
                        if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
                            break
                        }
                        emissionParent = emissionParent.parentHandle?.parent
                    }
                    // When the climb ends anywhere but the collector's job, the emission came from
                    // a different coroutine, so it is rejected.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A job is counted only when the collecting context has one. This keeps the
                    // count equal for contexts with and without a job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a differing non-job element. Later increments leave it
                    // negative, so any mismatch stays visible in the result.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            8 -> {
                val day = p0 as Int
                val dayState = p1 as DayState
                val view = target as SimpleMonthView
                // The mapping follows DayState's ordinal, so reordering its constants changes
                // which value each state gets.
                when (dayState.ordinal) {
                    0 -> view.z
                    1 -> view.z
                    2 -> view.z
                    3 -> view.A
                    4 -> view.z
                    // Ordinal 5 is the only state that also depends on the day number.
                    5 -> if (view.j && day == view.k) view.y else view.x
                    6 -> view.D
                    7 -> view.D
                    8 -> view.E
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Same flow as case 1, but for SugarModel on a SugarFragment.
                val isEdit = p0 as Boolean
                val model = p1 as SugarModel
                val fragment = target as SugarFragment
                if (isEdit) {
                    fragment.openAddNewSugar(model)
                } else {
                    val host: BaseAdsActivity<*>? = fragment.activity as? MainActivity ?: fragment.activity as? CurrentActivity
                    if (host != null) {
                        ActivityNavigator.openScreen(host, DoneSugarActivity(), Bundle().apply {
                            putLong("key_old_heart_rate", model.bloodKey)
                            putBoolean("key_from_edit", true)
                        }, 4)
                    }
                }
                Unit
            }
        }
    }
}
