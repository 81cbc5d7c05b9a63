/*
 * Implements a two-argument callback whose behaviour is chosen by caseId, with target being the
 * screen, fragment or view that the chosen case works on. Case 0 maps a highlighted chart entry
 * back to a stored blood record. Cases 1 to 5 and the default case take an edit flag and a record,
 * then open either an add screen or a done screen that carries the record's key. Case 6 returns a
 * marker view's value. The arguments and target are cast per case, so each caseId must be paired
 * with the matching argument and target types or a ClassCastException follows.
 */
package unnamed

import android.os.Bundle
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
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext

class DispatchingFunction(val caseId: Int, val target: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val entry = p0 as Entry
                val highlight = p1 as Highlight
                val viewModel = (target as FullScreenLineActivity).viewModel
                // The calendar's own time is replaced on the next line, so only its type matters
                // here; any other type fails this cast.
                val calendar = CalendarFactory.create("null cannot be cast to non-null type java.util.Calendar") as Calendar
                // The x value of an entry is a day count since the epoch
                calendar.timeInMillis = entry.x.toLong() * 86400000L
                // For x = 19000.0 the time is 19000 × 86,400,000 = 1,641,600,000,000 ms, which is
                // read back here for the day comparison below.
                val timeInMillis = calendar.timeInMillis
                // Data set 0 holds diastolic values, the others systolic ones
                val matchDiastolic = highlight.dataSetIndex == 0
                // This is null when there is no user data, profile or list, which makes found null
                // as well.
                val listBlood = viewModel.userDataLiveData.value?.currentProfile?.listBlood
                // Records are matched on the day index (Date.dayIndex()) that the entry's x was made
                // from, and on the value from the highlighted data set. The entry's y is truncated by
                // toInt, so 120.9 matches 120. The first match wins when several share a day and value.
                val found = listBlood?.firstOrNull { blood ->
                    Date(blood.timeTest).dayIndex() == Date(timeInMillis).dayIndex() &&
                        (if (matchDiastolic) blood.diastolic else blood.systolic) == entry.y.toInt()
                }
                // With no match, or no list at all, a new default BloodModel is returned instead
                // of null.
                found ?: BloodModel()
            }
            1 -> {
                val isEdit = p0 as Boolean
                val model = p1 as BloodModel
                val fragment = target as HeartRateFragment
                // True opens the fragment's add screen with the record; false opens the heart-rate
                // done screen instead.
                if (isEdit) {
                    fragment.openAddScreen(model)
                } else {
                    // Only a MainActivity or CurrentActivity host can open the done screen; any
                    // other activity, or none when the fragment is detached, leaves the call
                    // without effect.
                    val host: BaseAdsActivity<*>? = fragment.activity as? MainActivity ?: fragment.activity as? CurrentActivity
                    if (host != null) {
                        ActivityNavigator.openScreen(host, DoneHeartRateActivity(), Bundle().apply {
                            // The done screen receives the record's key together with
                            // key_from_edit set to true.
                            putLong("key_old_heart_rate", model.bloodKey)
                            putBoolean("key_from_edit", true)
                        }, 4)
                    }
                }
                // The navigation cases return Unit so that invoke still yields a value.
                Unit
            }
            // Cases 2 to 5 share one pattern on a history activity: true opens the matching add
            // screen with the key under a type-specific name, and false opens the matching done
            // screen.
            2 -> {
                val isEdit = p0 as Boolean
                val model = p1 as BmiModel
                val activity = target as HistoryBmiActivity
                if (isEdit) {
                    ActivityNavigator.openScreen(activity, AddNewBmiActivity(), Bundle().apply {
                        if (model != null) {
                            putLong("key_old_bmi", model.bloodKey)
                        }
                    }, 4)
                } else {
                    ActivityNavigator.openScreen(activity, DoneBmiActivity(), Bundle().apply {
                        // As in every done-screen call here, the key goes under key_old_heart_rate
                        // with key_from_edit set to true.
                        putLong("key_old_heart_rate", model.bloodKey)
                        putBoolean("key_from_edit", true)
                    }, 4)
                }
                Unit
            }
            // This is the case 2 pattern for heart-rate records, with key_old_heart_rate on both
            // paths.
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
            // This is the same pattern for pressure records; the add screen gets the key as
            // key_old_blood.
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
            // This is the same pattern for sugar records; the add screen gets the key as
            // key_old_sugar.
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
                // The casts only check the argument types and throw on a mismatch; the result
                // comes from the marker view alone, whatever entry was highlighted.
                p0 as Entry
                p1 as Highlight
                (target as MyMarkerView).markerValue
            }
            else -> {
                // Any caseId outside 0 to 6 lands here and acts like case 1, but for sugar records
                // on a SugarFragment.
                val isEdit = p0 as Boolean
                val model = p1 as SugarModel
                val fragment = target as SugarFragment
                if (isEdit) {
                    fragment.openAddNewSugar(model)
                } else {
                    // The same host rule as case 1 applies: without a MainActivity or
                    // CurrentActivity host, nothing opens.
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
