/*
 * Callback for MeasureActivity, chosen by action number. Action 0 runs the primary action. Any
 * other value stores the first-measure flag in preferences and starts the camera measurement only
 * if camera permission is already granted.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity

//region MeasureActivity
class MeasureActivityAction(val activity: MeasureActivity, val action: Int) :
    Function0<Unit> {
    override fun invoke(): Unit = when (action) {
        0 -> {
            with(activity) { runPrimaryAction() }
        }
        else -> {
            with(activity) {
                AppPreferences.get(this).edit()
                    .putBoolean("com.dorvetor.bloodpresure.bloodsugar_first_measure", true).apply()
                // Without the permission nothing starts, and no request is made here.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startCameraMeasure()
                }
            }
        }
    }
}
//endregion
