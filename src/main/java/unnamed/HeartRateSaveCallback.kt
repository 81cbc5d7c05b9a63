package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dorvetor.bloodpresure.bloodsugar.model.BusEventUpdate
import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewHeartRateActivity

/**
 * Type 0 saves and then schedules the non-zero branch as IO work. Any other type finishes the save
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
                // Passes true when oldHeartRate is 0L.
                activity.getViewModel().saveHeartRate(activity.oldHeartRate == 0L, TagUtils.Tag.RESTING_RESTING)
                EventBus.getDefault().post(BusEventUpdate(true))
                AppUtils.runInBackground(HeartRateSaveCallback(activity, 1))
            }
            else -> {
                activity.hideLoading()
                AppUtils.toast(activity, activity.getString(com.dorvetor.bloodpresure.bloodsugar.R.string.save_success))
                AppUtils.sharedPpInstance(activity).onRecordSaved()
                // The follow-up task runs 1000 ms after the toast.
                Handler(Looper.getMainLooper()).postDelayed(HeartRateDelayedTask(activity, 0), 1000)
            }
        }
    }
}
