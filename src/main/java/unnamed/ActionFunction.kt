/*
 * Dispatches on kind to one of several callbacks, each casting owner to the type that its branch
 * expects, so owner's type must match kind. Kinds 1 and 3 finish a save on an add screen: they
 * hide loading, show a success toast, schedule the next-day alarm, then post a follow-up runnable
 * to the main looper. The other branches forward to a stored callback, read remote config, show a
 * permission toast, check alarm permission, request a reward ad or dismiss a dialog. Every branch
 * returns Unit except kind 6, which returns the generalConfig value.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.core.ads.customviews.ads.NativeInterstitialV1View
import com.core.baseui.BaseActivity
import com.core.config.domain.data.CoreAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityHistoryWaterBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.addnew.AddNewMedicineActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewBmiActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewSugarActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.water.history.HistoryWaterActivity
import java.util.concurrent.Executors
import kotlin.time.AbstractLongTimeSource
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection

class ActionFunction(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Each `as` cast throws ClassCastException when owner is not the type its kind expects.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val activity = owner as AddNewBmiActivity
            activity.hideLoading()
            AppUtils.toast(
                activity,
                activity.getString(StringResourceIds.save_success)
            )
            AppUtils.sharedPpInstance(activity).scheduleNextDayAlarm()
            // AddNewBmiAction with kind 0 runs on the main thread 1000 ms later, whatever thread
            // calls invoke.
            Handler(Looper.getMainLooper()).postDelayed(AddNewBmiAction(activity, 0), 1000)
            Unit
        }

        3 -> {
            val activity = owner as AddNewSugarActivity
            activity.hideLoading()
            AppUtils.toast(
                activity,
                activity.getString(StringResourceIds.save_success)
            )
            AppUtils.sharedPpInstance(activity).scheduleNextDayAlarm()
            // Same save flow as kind 1, but the delayed follow-up is AddSugarActionRunnable with
            // kind 2.
            Handler(Looper.getMainLooper()).postDelayed(
                AddSugarActionRunnable(activity, 2),
                1000
            )
            Unit
        }
        // If no callback is set, the safe call makes this branch a no-op.
        5 -> {
            (owner as BannerNativeContainerLayout).callback?.invoke()
            Unit
        }
        // This branch alone returns a value, the app config's generalConfig, rather than Unit.
        6 -> {
            (owner as BaseActivity<*>).remoteConfigRepository.getAppConfig().generalConfig
        }


        8 -> {
            with(owner as BaseAdsActivity<*>) {
                AppUtils.toast(this, getString(StringResourceIds.permission_denied))
            }
            Unit
        }
        20 -> {
            val fragment = owner as MedTrackerFragment
            // A null context skips the check, and a null host activity also ends the branch
            // without action; MedTrackerAction with kind 0 is the callback passed to
            // checkAlarmPermission.
            if (fragment.context != null) {
                fragment.getHostActivity()?.checkAlarmPermission(MedTrackerAction(fragment, null, 0))
            }
            Unit
        }
        13 -> {
            // If the host is not a BaseAdsActivity<*>, no reward ad is shown and nothing else
            // happens.
            val fragment = owner as BmiFragment
            (fragment.activity as? BaseAdsActivity<*>)?.showRewardAd(
                AppAdPlaceName.FULLSCREEN_HOME_ACTION,
                BmiFragmentCallbacks(fragment, 2)
            )
            Unit
        }
        22 -> {
            val nativeInterstitial = owner as NativeInterstitialV1View
            // Nothing runs when onClose is null.
            nativeInterstitial.onClose?.invoke()
            Unit
        }
        // Follows the kind 13 pattern with PressureRewardCallback kind 3; a host that is not a
        // BaseAdsActivity shows no ad.
        28 -> {
            val fragment = owner as PressureFragment
            (fragment.activity as? BaseAdsActivity<*>)?.showRewardAd(
                AppAdPlaceName.FULLSCREEN_HOME_ACTION,
                PressureRewardCallback(fragment, 3)
            )
            Unit
        }
        else -> {
            (owner as androidx.fragment.app.DialogFragment).dismiss()
            // Every kind not matched above ends here, so owner must then be a DialogFragment,
            // which is dismissed.
            Unit
        }
    }
}
