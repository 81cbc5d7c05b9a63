/*
 * Routes each view of the reason screen by its code.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.ui.uninstall.ReasonActivity

/** The reason screen's views: 0 back, 1 cancel (keep the app), 2 to 6 reasons 1 to 5, 7 uninstall. */
class ReasonClickListener(val activity: ReasonActivity, val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code above 6 falls to the last branch, which asks the system to uninstall this app
        // by its package URI.
        when (code) {
            0 -> activity.finish()
            // Cancel returns to the main screen through UninstallClickListener.
            1 -> UninstallClickListener.openMain(activity, null)
            in 2..6 -> activity.selectOption(code - 1)
            else -> activity.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.packageName)))
        }
    }
}
