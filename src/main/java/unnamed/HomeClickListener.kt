/*
 * Routes taps on the home sugar screen by kind. The kinds open sugar history, show a filter
 * dialog, check alarm permission, show an ad before the add screen, or open the full-screen column
 * screen. Several branches show a reward ad or a permission check and pass a SugarFragmentHandler
 * with its own kind as the callback. The filter branch and the full-screen branch both read the
 * current tag list from the fragment's view model and fall back to an empty list.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistorySugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.fullScreen.FullScreenColumnSugarActivity

class HomeClickListener(
    val fragment: SugarFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                if (fragment.activity != null) {
                    // If an ad was already shown, the flag is cleared and history opens at once,
                    // so the next tap shows an ad again. Otherwise a reward ad is shown with
                    // handler kind 2.
                    if (fragment.getAdsActivity()?.hasAdShown == true) {
                        fragment.getAdsActivity()?.hasAdShown = false
                        // Only a MainActivity or CurrentActivity host navigates, and any other
                        // host makes the tap do nothing.
                        val activity = (fragment.activity as? MainActivity) ?: (fragment.activity as? CurrentActivity)
                        if (activity != null) {
                            ActivityNavigator.openScreen(activity, HistorySugarActivity(), Bundle(), 4)
                        }
                    } else {
                        (fragment.activity as? BaseAdsActivity<*>)?.showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION, SugarFragmentHandler(fragment, 2))
                    }
                }
            }
            1 -> {
                // A missing tag list becomes an empty list, so the dialog always receives a
                // key_filter entry.
                val arrayList = fragment.getViewModel().sugarTagState.currentValue() as ArrayList<Parcelable>? ?: ArrayList()
                val listDataAlarm = fragment.getViewModel().getSugarData()
                val filterDialogFragment = FilterSugarFragment()
                val bundle = Bundle().apply {
                    putParcelableArrayList("key_filter", arrayList)
                    putParcelableArrayList("key_list_data", listDataAlarm)
                }
                filterDialogFragment.arguments = bundle
                // The dialog reports back through handler kind 0.
                filterDialogFragment.viewModel = SugarFragmentHandler(fragment, 0)
                // The dialog is shown only while the fragment is attached and not being removed,
                // and while its activity is neither finishing nor destroyed. Otherwise the tap
                // does nothing.
                if (fragment.isAdded && !fragment.isRemoving) {
                    if (fragment.activity != null && !requireNotNull(fragment.activity).isFinishing) {
                        if (fragment.activity != null && !requireNotNull(fragment.activity).isDestroyed) {
                            filterDialogFragment.show(fragment.parentFragmentManager, "FilterDialogFragment")
                        }
                    }
                }
            }
            2 -> {
                // The permission check runs only for an active fragment hosted by MainActivity or
                // CurrentActivity, and handler kind 1 is its callback.
                if (FragmentUtils.isFragmentActive(fragment)) {
                    val activity = (fragment.activity as? MainActivity) ?: (fragment.activity as? CurrentActivity)
                    if (activity != null) {
                        activity.checkAlarmPermission(SugarFragmentHandler(fragment, 1))
                    }
                }
            }
            3 -> {
                if (FragmentUtils.isFragmentActive(fragment) && fragment.activity != null) {
                    // The add screen opens after the home-action ad, through handler kind 4.
                    (fragment.activity as? BaseAdsActivity<*>)?.showRewardAd(AppAdPlaceName.FULLSCREEN_HOME_ACTION, SugarFragmentHandler(fragment, 4))
                }
            }
            else -> {
                // Any kind other than 0 to 3 lands here and passes the current tag list, or an
                // empty one, under key_filter_list_sugar.
                val baseAdsActivity = (fragment.activity as? MainActivity) ?: (fragment.activity as? CurrentActivity)
                if (baseAdsActivity != null) {
                    val bundle = Bundle()
                    val fullScreenColumnSugarActivity = FullScreenColumnSugarActivity()
                    val arrayList: ArrayList<Parcelable> = (fragment.getViewModel().sugarTagState.currentValue() as ArrayList<Parcelable>?) ?: ArrayList()
                    bundle.putParcelableArrayList("key_filter_list_sugar", arrayList)
                    ActivityNavigator.openScreen(baseAdsActivity, fullScreenColumnSugarActivity, bundle, 4)
                }
            }
        }
    }
}
