/*
 * Work posted for MeasureActivity. Id 0 ends the measuring state and starts measuring again, but
 * only if the camera permission is granted and the first-measure preference is true. Any other id
 * logs the measured widths of the progress bar and the value view.
 */
package unnamed

import android.util.Log
import androidx.core.content.ContextCompat
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMeasureBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity

class MeasureActivityRunnable(
    private val activity: MeasureActivity,
    private val actionId: Int
) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                activity.setMeasuring(false)
                // 0 is `PackageManager.PERMISSION_GRANTED`.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                    // The default is false, so when the preference is missing measurement does not
                    // restart.
                    if (AppPreferences.get(activity).getBoolean(
                            "com.dorvetor.bloodpresure.bloodsugar_first_measure",
                            false
                        )
                        ) activity.startMeasure()
                }
            }
            else -> {
                Log.e("devlog0001", "${(activity.viewBinding as ActivityMeasureBinding?)?.circularProgressBar?.measuredWidth} - ${(activity.viewBinding as ActivityMeasureBinding?)?.measureValue?.measuredWidth}")
            }
        }
    }
}
