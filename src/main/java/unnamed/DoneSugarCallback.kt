/*
 * Implements a one-argument callback whose branch is chosen by the id given at construction. Each
 * branch casts the argument to the type it expects and throws ClassCastException on any other
 * type. Follow-up work is posted either to the main looper with a delay or to a binding view, so
 * it runs on the UI thread. Branch 4 builds the callback with id 5, which chains a permission
 * request into a reminder dialog.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneSugarBinding
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.ManagerModel
import com.dorvetor.bloodpresure.bloodsugar.model.SugarModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserDataModel
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity

/** Callbacks of [DoneSugarActivity], chosen by [id]. */
class DoneSugarCallback(
    val activity: DoneSugarActivity,
    val id: Int
) : (Any?) -> Unit {
   override fun invoke(p1: Any?) {
      when (id) {
         0 -> {
            // Only the type is checked here; the value is ignored, and the action with id 2 runs
            // 50 ms later.
            p1 as Boolean
            Handler(Looper.getMainLooper()).postDelayed(DoneSugarAction(activity, 2), 50L)
         }
         1 -> {
            val booleanValue = p1 as Boolean
            if (booleanValue) {
               activity.hideBlurView()
               val string = activity.getString(Strings.save_success)
               AppUtils.toast(activity, string)
               // -1 equals Activity.RESULT_OK. This code runs only on a true result, and the
               // action with id 1 waits one second.
               activity.setResult(-1)
               activity.viewModel.loadUserData()
               EventBusProvider.getDefault().post(BusEventUpdate(true))
               Handler(Looper.getMainLooper()).postDelayed(DoneSugarAction(activity, 1), 1000L)
            }
         }
         2 -> {
            val model = p1 as UserDataModel
            val sugarData = model.sugarData
            // The value is seeded only while it is empty. A bloodKey of 0 gets a fresh SugarModel;
            // any other key copies the matching entry, or leaves the value null if nothing
            // matches.
            if (activity.viewModel.pressureData.value == null) {
               if (activity.bloodKey != 0L) {
                  val found = sugarData.firstOrNull { it.bloodKey == activity.bloodKey }
                  if (found != null) {
                     activity.viewModel.pressureData.value = found.copy()
                  }
               } else {
                  activity.viewModel.pressureData.value = SugarModel().copy()
               }
            }
            val binding = activity.binding as ActivityDoneSugarBinding?
            binding?.chartColumn?.post(TaskRunnable(sugarData, activity, model, 12))
         }
         3 -> {
            val model = p1 as SugarModel
            val binding = activity.binding as ActivityDoneSugarBinding?
            binding?.root?.post(PairArgRunnable(23, activity, model))
         }
         4 -> {
            val booleanValue = p1 as Boolean
            if (booleanValue) {
               activity.requestNotificationPermission(DoneSugarCallback(activity, 5))
            }
         }
         5 -> {
            val booleanValue = p1 as Boolean
            if (booleanValue) {
               val fragment = ReminderDialogFragment()
               val bundle = Bundle()
               bundle.putInt("key_mode_reminder", 5)
               fragment.arguments = bundle
               fragment.show(activity.supportFragmentManager, "ReminderBottomFragment")
            }
         }
         else -> {
            // Every id outside 0 to 5 lands in this branch.
            p1 as ManagerModel
            val binding = activity.binding as ActivityDoneSugarBinding?
            binding?.root?.post(DoneSugarAction(activity, 0))
         }
      }
   }
}
