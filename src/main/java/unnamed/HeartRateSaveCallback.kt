/*
 * Runs in two stages. Stage one stores the heart-rate reading and broadcasts an update, then hands
 * stage two to the UI thread. Stage two closes the loading state, confirms the save and schedules
 * HeartRateDelayedTask.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewHeartRateActivity

/**
 * Type 0 saves and then runs the non-zero branch on the main thread. Any other type finishes the save
 * on screen.
 */
class HeartRateSaveCallback(
    private val activity: AddNewHeartRateActivity,
    private val type: Int
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                activity.setResult(Activity.RESULT_OK)
                // The first argument is true only when oldHeartRate is 0.
                activity.getViewModel().saveHeartRate(activity.oldHeartRate == 0L, TagUtils.Tag.RESTING_RESTING)
                EventBus.getDefault().post(BusEventUpdate(true))
                // runOnUiThread runs the type 1 callback at once if already on the main thread;
                // otherwise it queues it there. Either way the view work in the else branch
                // happens on the main thread.
                activity.runOnUiThread { HeartRateSaveCallback(activity, 1).invoke() }
            }
            else -> {
                activity.hideLoading()
                AppUtils.toast(activity, activity.getString(com.dorvetor.bloodpresure.bloodsugar.R.string.save_success))
                AppUtils.sharedPpInstance(activity).onRecordSaved()
                // HeartRateDelayedTask with type 0 runs 1000 ms (one second) after the toast, on a
                // new main-looper Handler.
                Handler(Looper.getMainLooper()).postDelayed(HeartRateDelayedTask(activity, 0), 1000)
            }
        }
    }
}
