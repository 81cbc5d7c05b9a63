/*
 * Runs a one-argument callback whose behaviour depends on an integer kind, casting the captured
 * target and the argument to the types each branch expects. Kinds 0 and 2 turn collection elements
 * and map entries into text while guarding against self-reference. Kind 1 stores a JSON element
 * under the latest tag, kind 3 fills the alarm screen with medicine rows, kind 4 inflates a layout
 * and kind 7 clears descriptor annotations. Kinds from 8 up, and any kind without its own branch,
 * post a follow-up task to the main thread after 50 ms. If the target does not match its kind, the
 * cast throws ClassCastException.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityAlarmBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.ItemAlarmChildBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineUtils
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.AlarmActivity
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo1
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo10
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo11
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo12
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo13
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo3
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo4
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo5
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo6
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo7
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo8
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo9
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoBmi1
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoHeart
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoOther0
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoPressure
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfoSugar
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.create.CreateReminderActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.reminder.CreateReminderWaterActivity
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

/**
 * Single-argument callback whose behaviour is selected by [kind], acting on the captured [target].
 */
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns a String for kinds 0 and 2, the inflated View for kind 4 and Unit for every other
     * kind. Both the argument and the target are cast without a check, so a mismatched pairing
     * fails at runtime rather than at compile time.
     */
    override fun invoke(p1: Any?): Any? {
        // A null from the ad callbacks (no ad showed) counts as false; kind 0 prints its null.
        val p1 = if (kind == 0) p1 else p1 ?: false
        // Kinds 5 and 6 have no branch of their own. They, and any value below 0 or above 28,
        // reach the else branch and expect a DetailInfoSugar target.
        return when (kind) {
        // The check uses identity, not equals, to find the collection itself as an element. A
        // collection that contains itself therefore prints the marker instead of recursing through
        // its own toString. A null element arrives unchanged in this kind and prints as null.
        0 -> (target as AbstractCollection<*>).let { if (p1 === it) "(this Collection)" else p1.toString() }
        1 -> {
            val xp = p1 as JsonElement
            val dq = target as JsonEncoderHolder
            // The element is stored under the most recently pushed tag, so a tag must already be
            // on the list before this callback runs. With an empty tags list, last() throws
            // instead of storing anything.
            dq.putNode(xp, dq.tags.last() as String)
            Unit
        }
        // Applies the same self-reference guard as kind 0 to the key and the value separately. For
        // example, an entry with key "a" and value 5 renders as a=5.
        2 -> (target as AbstractMap<*, *>).let { map ->
            val entry = p1 as Map.Entry<*, *>
            (if (entry.key === map) "(this Map)" else entry.key.toString()) + "=" +
                (if (entry.value === map) "(this Map)" else entry.value.toString())
        }
        3 -> {
            val model = p1 as UserDataModel
            val activity = target as AlarmActivity
            // For each medicine group in the user data, find takes the first time slot whose
            // idTime equals the alarm's medId. With no alarm set, the lambda is false for every
            // slot, so no rows are added.
            model.medData.forEach { modelOfMed ->
                val timeModel =
                    modelOfMed.listTime.find { timeOfMed ->
                        val alarm = activity.alarm
                        alarm != null && timeOfMed.idTime == alarm.medId
                    }
                // Each medicine in the matched slot becomes one child row. Passing listMed with
                // attachToRoot false supplies layout params from the list, and the explicit
                // addView then attaches the row exactly once. If binding is null, the row is
                // inflated without a parent and never shown.
                timeModel?.listMedOfTime?.forEach { medOfTime ->
                    ItemAlarmChildBinding.inflate(
                        LayoutInflater.from(activity),
                        (activity.binding as ActivityAlarmBinding?)?.listMed,
                        false,
                    ).apply {
                        (activity.binding as ActivityAlarmBinding?)?.let { it.listMed.addView(this.root) }
                        itemMedicineName.text = medOfTime.medName
                        // Shows the amount followed by the unit's display name. For example,
                        // numberMed 2 with a unit key that resolves to "tablet" gives "2 tablet".
                        itemMedicineNum.text =
                            "${medOfTime.numberMed} ${MedicineUtils.getUnitNameByKey(medOfTime.unitMed)}"
                    }
                }
            }
            Unit
        }
        4 -> {
            val intValue = p1 as Int
            val group = target as ViewGroup
            // Inflates the layout resource id passed as the argument, using the group's context
            // and params, but does not attach the view. The caller receives the View and must add
            // it itself.
            LayoutInflater.from(group.context)
                .inflate(intValue, group, false)
        }
        7 -> {
            val ii = p1 as ClassSerialDescriptorBuilder
            target as kotlinx.serialization.KSerializer<*>
            // Replaces any annotations on the descriptor builder with an empty list. The
            // serializer target is only cast and is not otherwise used.
            ii.annotations = emptyList()
            Unit
        }
        8 -> {
            // The cast only checks the type, and null has already become false at this point.
            // Whether the value is true or false does not change what gets posted.
            p1 as Boolean
            // Delays the reminder screen's follow-up work by 50 ms on the main looper, so it runs
            // after the current UI pass. Each call creates a new Handler, and the posted runnable
            // holds the activity until it runs.
            Handler(Looper.getMainLooper()).postDelayed(
                PostSetupRunnable(target as CreateReminderActivity, 12),
                50L)
            Unit
        }
        9 -> {
            p1 as Boolean
            // Uses the same 50 ms main-thread deferral as kind 8, but for the water reminder
            // screen.
            Handler(Looper.getMainLooper()).postDelayed(
                PostSetupRunnable(target as CreateReminderWaterActivity, 13),
                50L)
            Unit
        }
        10 -> {
            p1 as Boolean
            // Kinds 10 through 28 follow one pattern, each pairing a detail screen with its own
            // task class. Only the task type and the integer passed to it differ between them.
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfo1Task(target as DetailInfo1, 1),
                50L)
            Unit
        }
        11 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfo10Updater(target as DetailInfo10, 1),
                50L)
            Unit
        }
        12 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfo11Task(target as DetailInfo11, 1),
                50L)
            Unit
        }
        13 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfo12Action(target as DetailInfo12, 1),
                50L)
            Unit
        }
        14 -> {
            p1 as Boolean
            // The DetailInfo13 task here receives 0, whereas the neighbouring detail kinds 10 to
            // 13 pass 1.
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfoAction(target as DetailInfo13, 0),
                50L)
            Unit
        }
        15 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfoRunnable2(target as DetailInfo2, 0),
                50L)
            Unit
        }
        16 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfoRunnable3(target as DetailInfo3, 1),
                50L)
            Unit
        }
        17 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfoRunnable4(target as DetailInfo4, 0),
                50L)
            Unit
        }
        18 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfoScreenTask(target as DetailInfo5, 0),
                50L)
            Unit
        }
        19 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfo6Task(target as DetailInfo6, 1),
                50L)
            Unit
        }
        20 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfo7Task(target as DetailInfo7, 1),
                50L)
            Unit
        }
        21 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                RecommendPostAction(target as DetailInfo8, 0),
                50L)
            Unit
        }
        22 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfo9Action(target as DetailInfo9, 0),
                50L)
            Unit
        }
        23 -> {
            p1 as Boolean
            // The BMI screen's task is deferred in the same way as the other detail screens.
            Handler(Looper.getMainLooper()).postDelayed(
                BmiDetailTask(target as DetailInfoBmi, 1),
                50L)
            Unit
        }
        24 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfoBmi1Task(target as DetailInfoBmi1, 0),
                50L)
            Unit
        }
        25 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                HeartInfoLoader(target as DetailInfoHeart, 1),
                50L)
            Unit
        }
        26 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfoOtherTask(target as DetailInfoOther, 1),
                50L)
            Unit
        }
        27 -> {
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(
                DetailInfoRunnable(target as DetailInfoOther0, 1),
                50L)
            Unit
        }
        28 -> {
            p1 as Boolean
            // Kind 28 is the last explicit branch; the value 29 and everything else fall through
            // to the sugar screen below.
            Handler(Looper.getMainLooper()).postDelayed(
                PressureDetailTask(target as DetailInfoPressure, 1),
                50L)
            Unit
        }
        else -> {
            p1 as Boolean
            // This default branch also catches kinds that have no branch of their own, so their
            // target must be a DetailInfoSugar.
            Handler(Looper.getMainLooper()).postDelayed(
                SugarInfoPageTask(target as DetailInfoSugar, 0),
                50L)
            Unit
        }
    }
    }
}
