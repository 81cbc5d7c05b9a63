/*
 * Waits delayMillis, then loads an app-open ad for placeName; cancelling during the wait skips the
 * load.
 */
package unnamed

import android.app.Activity

import com.core.config.domain.data.CoreAdPlaceName

import kotlinx.coroutines.delay

internal suspend fun runDelayedAdShow(
    delayMillis: Long,
    loader: AppOpenAdManager,
    activity: Activity,
    placeName: CoreAdPlaceName
) {
    delay(delayMillis)
    loader.loadAd(activity, placeName)
}
