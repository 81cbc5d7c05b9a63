/*
 * Checks connectivity whenever it is invoked with an Activity. The activity's isInitialized flag
 * holds the last known state. It logs off-to-on and on-to-off transitions and refreshes ads on
 * reconnect.
 */
package unnamed

import android.app.Activity
import com.core.baseui.BaseActivity

class NetworkChangeListener(val activity: BaseActivity<*>, val connected: Boolean) : (Activity) -> Unit {
    override fun invoke(_act: Activity) {
        val isOnline = ContextUtils.isNetworkConnected(_act)
        when {
            isOnline && !activity.isInitialized -> {
                activity.analyticsManager.logEvent("network_off_to_on")
                activity.adPlaceManager?.refresh()
            }
            !isOnline && activity.isInitialized -> {
                activity.analyticsManager.logEvent("network_on_to_off")
            }
        }
        if (activity.isInitialized != isOnline) AppLog.log("onNetworkChange $connected")
        // This is stored last so that the checks above compare against the previous state.
        activity.isInitialized = isOnline
    }
}
