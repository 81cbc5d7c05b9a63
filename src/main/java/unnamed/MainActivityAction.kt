/*
 * Runs one MainActivity action, picked by `actionId`. Id 0 confirms exit, 1 shows the heart-rate
 * fullscreen ad, 2 shows the feedback-done dialog and records feedback as sent, and 3 handles
 * back. Any other id returns whether the secondary view model's state is true. Action 3 connects
 * the exit dialog to action 0.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding

class MainActivityAction(
    private val activity: MainActivity,
    private val actionId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> MainActivity.onExitConfirmed(activity)
            1 -> {
                activity.adPlaceManager?.showFullscreen(AppAdPlaceName.FULLSCREEN_HEART_RATE_ACTION, MainActivityCallback(activity, 5))
                Unit
            }
            2 -> {
                DoneFeedbackDialog().show(activity.supportFragmentManager, "DoneFeedbackDialogFragment")
                AppUtils.mainApplication?.setFeedbackSent(true)
                Unit
            }
            3 -> {
                // Visibility 0 is `View.VISIBLE`, so an open feedback panel is closed first and no
                // exit dialog appears.
                if ((activity.binding as ActivityMainBinding?)?.mainFeedBackView?.visibility == 0) {
                    (activity.binding as ActivityMainBinding?)?.mainFeedBackView?.hide()
                    (activity.binding as ActivityMainBinding?)?.navView?.show()
                } else {
                    // Any previous dialog is dismissed so that `activeDialog` refers to only one.
                    // The timestamp in the tag gives each dialog a distinct tag.
                    activity.activeDialog?.dismiss()
                    val exitDialog = ExitDialogFragment().also { activity.activeDialog = it }
                    exitDialog.show(activity.supportFragmentManager, "DialogExit_" + System.currentTimeMillis())
                    activity.adPlaceManager?.refreshAds()
                    // `onExit` is set after `show`, and exiting runs this class with id 0, that is
                    // `onExitConfirmed`.
                    activity.activeDialog?.onExit = MainActivityAction(activity, 0)
                }
                Unit
            }
            else -> activity.secondaryViewModel.state.value == true
        }
    }
}
