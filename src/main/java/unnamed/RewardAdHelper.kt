/*
 * Adds the place to the controller's rewarded places first, then asks the ad manager to show that
 * place's fullscreen ad.
 */
package unnamed

import android.app.Activity

/** Shows the rewarded ad of a place for a screen; its controller gets the outcome. */
object RewardAdHelper {
    fun showRewardAd(adManager: AdmobManager, activity: Activity, controller: AdController, place: AdPlaceName, tag: String) {
        controller.rewardedPlaces += place
        adManager.showFullscreen(activity, place)
    }
}
