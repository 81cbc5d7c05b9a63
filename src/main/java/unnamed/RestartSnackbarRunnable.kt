package unnamed

import android.content.Intent
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.measure.MeasureActivity

/** Posted by MainActivityCallback (kind 5) once the camera is granted and the heart-rate ad has run: opens the measure screen. */
class RestartSnackbarRunnable(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, MeasureActivity::class.java))
    }
}
