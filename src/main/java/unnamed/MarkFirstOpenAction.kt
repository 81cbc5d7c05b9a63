/*
 * Sets two boolean preference flags to true, each written asynchronously through apply. It then
 * asks the activity's ad place manager to refresh ads.
 */
package unnamed

import com.core.baseui.BaseActivity

/** The onboarding's end, for both onboarding screens. */
class MarkFirstOpenAction(val activity: BaseActivity<*>) {

    suspend operator fun invoke() {
        AppPreferences.get(activity).edit()
            .putBoolean(
                "com.dorvetor.bloodpresure.bloodsugar_first_open",
                true
            ).apply()
        AppPreferences.get(activity).edit()
            .putBoolean(
                "com.dorvetor.bloodpresure.bloodsugar_first_update",
                true
            ).apply()

        // The safe call skips the refresh when there is no ad place manager.
        activity.adPlaceManager?.refreshAds()
    }
}
