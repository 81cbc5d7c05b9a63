/*
 * Runs one of two actions on a full-screen column heart activity, picked by the action code fixed
 * at construction.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity
import unnamed.AdViewUtils.hideView

class FullScreenColumnHeartTask(
    private val activity: FullScreenColumnHeartActivity, private val action: Int
) : Runnable {
    override fun run() {
        // Code 0 refreshes the activity; every other code, not only 1, hides the column marker
        // view.
        when (action) {
            0 -> {
                activity.refresh()
            }
            else -> {
                hideView(activity.binding.makerColumn.root)
            }
        }
    }
}
