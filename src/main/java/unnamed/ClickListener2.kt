/*
 * A view click listener whose mode selects the action; any mode other than 6 ignores the click.
 */
package unnamed

import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity

/**
 * Click handler picked by mode. Mode 6: the result screen's reminder button asks for the
 * notification permission, and a grant opens the reminder sheet (DonePressureCallback mode 5).
 */
class ClickListener2(private val activity: DonePressureActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // The callback is built on each click and holds the activity, so the permission result
            // reaches this same screen.
            6 -> activity.requestNotificationPermission(DonePressureCallback(activity, 5))
        }
    }
}
