/*
 * Handles an app reopen. It waits the delay from the app-open config, then reads the reopen-action
 * config, fetching either one when its cached value is null. The default mode shows the app-open
 * ad for APP_REOPEN. "custom_activity" mode shows no ad and only logs, and only if AdmobManager
 * reports no activity open and the given activity is neither finishing nor destroyed.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.core.config.domain.data.CoreAdPlaceName
import kotlinx.coroutines.delay

internal suspend fun handleAppReopen(appOpenAdManager: AppOpenAdManager, activity: Activity) {
    // Reopen Config
    val reopenConf = appOpenAdManager.remoteConfigRepository.cachedAppOpenAdConfig
        ?: appOpenAdManager.remoteConfigRepository.fetchAppOpenAdConfig()
    delay(reopenConf.timeMillisDelayBeforeShow)

    val reopenActionConf = appOpenAdManager.reopenAction.remoteAdPlaceConfigReader.cachedAppOpenAdConfig
        ?: appOpenAdManager.reopenAction.remoteAdPlaceConfigReader.fetchAppOpenAdConfig()
    val isOpenCustomActivity = reopenActionConf.reopenMode == "custom_activity"
    if (!isOpenCustomActivity) {
        appOpenAdManager.showAd(activity, CoreAdPlaceName.APP_REOPEN)
    } else {
        // The cast throws ClassCastException if adManager is some other implementation.
        val isOpened = (appOpenAdManager.adManager as AdmobManager).isOpenActivity
        if (!isOpened) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                Log.d("ReopenActionImpl", "reopenAction: open activity")
            }
        }
    }
}
