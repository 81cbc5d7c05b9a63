/*
 * Routes clicks on the heart-rate fragment's controls to one of five actions chosen by the action
 * code given at construction. Code 0 opens the add-reading dialog, 1 opens the full-screen chart
 * with the current filter list, 2 opens history or first requests a reward ad, 3 opens the filter
 * dialog, and any other code asks the host to check the alarm permission. Each branch reads the
 * fragment's viewModel, host activity and adsActivity at click time. Results come back through
 * AddHeartRateListener and HeartRateActionHandler objects that share the fragment and are told
 * apart by small integer tags.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryHeartRateActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnHeartActivity

class FragmentClickListener(
    val fragment: HeartRateFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val f = fragment
        when (action) {
            0 -> {
                // parentFragmentManager throws IllegalStateException on a detached fragment, so a
                // detached fragment returns here first.
                if (!f.isAdded) return
                val dialog = AddHeartRateDialogFragment()
                // Save and cancel share one listener class, told apart by tags 0 and 1, and
                // dismiss does nothing.
                dialog.onSave = AddHeartRateListener(f, 0)
                dialog.onCancel = AddHeartRateListener(f, 1)
                dialog.onDismiss = {}
                // Only show while the fragment and its activity are still alive
                if (f.isAdded && !f.isRemoving) {
                    val activity: Activity? = f.activity
                    if (activity != null && !activity.isFinishing) {
                        val currentActivity: Activity? = f.activity
                        if (currentActivity != null && !currentActivity.isDestroyed) {
                            dialog.show(f.parentFragmentManager, "AddHeartRateDialogFragment")
                        }
                    }
                }
            }

            1 -> {
                // Only a MainActivity or CurrentActivity host opens the screen, and with any other
                // host the click does nothing.
                val activity: BaseAdsActivity<*>? = (f.activity as? MainActivity
                    ?: f.activity as? CurrentActivity)
                if (activity != null) {
                    val bundle = Bundle()
                    // A null refreshState value becomes an empty list, so key_filter_list is
                    // always present in the bundle.
                    val list =
                        f.viewModel.refreshState.value as ArrayList<Parcelable>? ?: arrayListOf()
                    bundle.putParcelableArrayList("key_filter_list", list)
                    ActivityNavigator.openScreen(activity, FullScreenColumnHeartActivity(), bundle, 4)
                }
            }

            2 -> {
                if (f.activity == null) return
                val adsActivity = f.adsActivity
                // hasAdShown works as a one-shot pass: after an ad, the flag is cleared and
                // history opens directly, otherwise a reward ad is requested with
                // HeartRateActionHandler tag 2.
                if (adsActivity != null && adsActivity.hasAdShown) {
                    f.adsActivity?.hasAdShown = false
                    val activity: BaseAdsActivity<*>? =
                        (f.activity as? MainActivity
                            ?: f.activity as? CurrentActivity)
                    if (activity != null) {
                        ActivityNavigator.openScreen(activity, HistoryHeartRateActivity(), Bundle(), 4)
                    }
                } else {
                    (f.activity as? BaseAdsActivity<*>)?.showRewardAd(
                        AppAdPlaceName.FULLSCREEN_HOME_ACTION,
                        HeartRateActionHandler(f, 2),
                    )
                }
            }

            3 -> {
                val list =
                    (f.viewModel.refreshState.value as ArrayList<Parcelable>? ?: arrayListOf())
                // The dialog gets the current filter under key_filter and all heart-rate data
                // under key_list_data.
                val listData = f.viewModel.getHeartRateData()
                val dialog = FilterFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList("key_filter", list)
                bundle.putParcelableArrayList("key_list_data", listData)
                dialog.arguments = bundle
                // Filter changes come back through handler tag 0.
                dialog.onChange = HeartRateActionHandler(f, 0)
                // Only show while the fragment and its activity are still alive
                if (f.isAdded && !f.isRemoving) {
                    val activity: Activity? = f.activity
                    if (activity != null && !activity.isFinishing) {
                        val currentActivity: Activity? = f.activity
                        if (currentActivity != null && !currentActivity.isDestroyed) {
                            dialog.show(f.parentFragmentManager, "FilterDialogFragment")
                        }
                    }
                }
            }

            else -> {
                // Codes above 3 or below 0 land here, and a host that is neither MainActivity nor
                // CurrentActivity skips the permission check without notice.
                if (!f.isAdded) return
                (f.activity as? MainActivity
                    ?: f.activity as? CurrentActivity)?.checkAlarmPermission(
                    HeartRateActionHandler(
                        f,
                        1
                    )
                )
            }
        }
    }
}
