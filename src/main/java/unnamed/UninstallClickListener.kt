package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.ReasonActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.UninstallActivity

/**
 * The uninstall screen's buttons: 0 back, 1 keep the app, 2 to 4 open the pressure, sugar or BMI
 * tracker, 5 goes on to the reasons.
 */
class UninstallClickListener(val activity: UninstallActivity, val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> activity.finish()
            1 -> openMain(activity, null)
            // The tracker pages as MainActivity reads them from a notification: 1 pressure,
            // 5 sugar, 6 BMI.
            2 -> openMain(activity, 1)
            3 -> openMain(activity, 5)
            4 -> openMain(activity, 6)
            else -> activity.startActivity(Intent(activity, ReasonActivity::class.java))
        }
    }

    companion object {
        /** Opens the main screen as the only one in the task, on the tracker page given. */
        @JvmStatic
        fun openMain(activity: android.app.Activity, trackerPage: Int?) {
            val intent = Intent(activity, MainActivity::class.java)
            trackerPage?.let { intent.putExtra("key_bundle", Bundle().apply { putInt("key_open_main_screen", it) }) }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
