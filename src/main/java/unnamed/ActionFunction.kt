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

/**
 * Zero-argument function whose kind selects the action. Owner is cast to the type that kind
 * expects, and any kind not listed dismisses the date picker.
 */
class ActionFunction(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        19 -> {
            val fragment = owner as MedicineFragment
            // A null context means the fragment is not attached, so the alarm permission check is
            // skipped.
            if (fragment.context != null) {
                fragment.getBaseAdsActivity()?.checkAlarmPermission(MedicineFragmentAction(fragment, 0))
            }
            Unit
        }
        1 -> {
            val activity = owner as AddNewBmiActivity
            activity.hideLoading()
            AppUtils.toast(
                activity,
                activity.getString(StringResourceIds.save_success)
            )
            AppUtils.sharedPpInstance(activity).scheduleNextDayAlarm()
            // The follow-up runs on the main thread about one second after the save toast appears.
            Handler(Looper.getMainLooper()).postDelayed(AddNewBmiAction(activity, 0), 1000)
            Unit
        }

        2 -> {
            val activity = owner as AddNewMedicineActivity
            activity.hideLoading()
            AppUtils.toast(
                activity,
                activity.getString(StringResourceIds.save_success)
            )
            Handler(Looper.getMainLooper()).postDelayed(AddMedicineAction(activity, 0), 1000)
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
            Handler(Looper.getMainLooper()).postDelayed(
                AddSugarActionRunnable(activity, 2),
                1000
            )
            Unit
        }
        5 -> {
            (owner as BannerNativeContainerLayout).callback?.invoke()
            Unit
        }
        // Returns the general remote config. Kinds 9 to 12 do the same for other owner types.
        6 -> {
            (owner as BaseActivity).getRemoteConfigRepository().getAppConfig().generalConfig
        }


        8 -> {
            with(owner as BaseAdsActivity<*>) {
                AppUtils.toast(this, getString(StringResourceIds.permission_denied))
            }
            Unit
        }
        9 -> {
            with(owner as BaseBindingFragment3) {
                remoteConfigRepository.getAppConfig().generalConfig
            }
        }
        10 -> {
            with(owner as BaseBindingDialogFragment3) {
                remoteConfigRepository.getAppConfig().generalConfig
            }
        }
        11 -> {
            with(owner as RemoteConfigOwner) {
                remoteConfigRepository.getAppConfig().generalConfig
            }
        }
        12 -> {
            with(owner as RemoteConfigViewModel) {
                remoteConfigRepository.getAppConfig().generalConfig
            }
        }
        20 -> {
            val fragment = owner as MedTrackerFragment
            // As in kind 19, a detached fragment skips the permission check.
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
        15 -> {
            val activity = owner as CurrentActivity
            activity.showRewardAd(AppAdPlaceName.FULLSCREEN_HEART_RATE_ACTION, HeartRateRewardCallback(activity, 0))
            Unit
        }
        17 -> {
            val activity = owner as HistoryWaterActivity
            (activity.viewBinding as ActivityHistoryWaterBinding?)?.historyList?.refreshEmptyView()
            Unit
        }
        22 -> {
            val nativeInterstitial = owner as NativeInterstitialV1View
            nativeInterstitial.onClose?.invoke()
            Unit
        }
        26 -> {
            // Onboarding version 1 uses the first placement. Any other version, including 0, uses
            // the v2 placement.
            if ((owner as HostFragment).getDataFromRemoteUseCase.onBoardingConfig.version == 1) {
                CoreAdPlaceName.ANCHORED_FULL_ONBOARDING
            } else {
                CoreAdPlaceName.ANCHORED_FULL_ONBOARDING_v2
            }
        }
        28 -> {
            val fragment = owner as PressureFragment
            (fragment.activity as? BaseAdsActivity<*>)?.showRewardAd(
                AppAdPlaceName.FULLSCREEN_HOME_ACTION,
                PressureRewardCallback(fragment, 3)
            )
            Unit
        }
        else -> {
            (owner as DatePickerBottomSheet2).dismiss()
            Unit
        }
    }
}
