package unnamed

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aminography.primedatepicker.calendarview.other.TouchControllableRecyclerView
import com.core.ads.customviews.ads.BannerNativeContainerLayout
import com.core.ads.customviews.ads.NativeInterstitialV1View
import com.core.ads.customviews.ads.NativeInterstitialV2View
import com.core.baseui.BaseActivity
import com.core.config.domain.data.CoreAdPlaceName
import com.google.android.gms.internal.consent_sdk.zza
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
        14 -> ConnectPlan.b(owner as Handshake)
        0 -> AbstractLongTimeSource.a(owner as AbstractLongTimeSource)
        16 -> Handshake.a(owner as () -> Any?)
        19 -> {
            val fragment = owner as MedicineFragment
            // A null context means the fragment is not attached, so the alarm permission check is
            // skipped.
            if (fragment.context != null) {
                fragment.getBaseAdsActivity()?.checkAlarmPermission(MedicineFragmentAction(fragment, 0))
            }
            Unit
        }
        4 -> zza.zza(
            (owner as AdmobManager).context
        ).zzb()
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

        7 -> {
            val adapter = owner as DayPickerAdapter
            val diffCallback = adapter.diffCallback
            val updateCallback = AdapterUpdateCallback(adapter, 3)
            // The shared background executor is created on first use.
            synchronized(DiffExecutorHolder.lock) {
                // The null check is made under the lock, so concurrent callers create only one
                // two-thread pool.
                if (DiffExecutorHolder.executor == null) {
                    DiffExecutorHolder.executor = Executors.newFixedThreadPool(2)
                }
            }
            // Every differ built by this kind shares that same pool.
            ListDiffer(updateCallback, DifferConfig(3, DiffExecutorHolder.executor, diffCallback))
        }

        8 -> {
            with(owner as BaseAdsActivity<*>) {
                AppUtils.toast(this, getString(StringResourceIds.permission_denied))
            }
            Unit
        }
        24 -> {
            AppUtils.buildSerialDescriptor(
                "kotlin.Unit",
                ObjectKind.INSTANCE,
                emptyArray<SerialDescriptorBase>(),
                DescriptorBuilderLambda(owner as ObjectValueSerializer, 19)
            )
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
        27 -> {
            val serializer = owner as PolymorphicValueSerializer
            ContextualDescriptor(
                AppUtils.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKindHolder.INSTANCE,
                    emptyArray<SerialDescriptorBase>(),
                    DescriptorBuilderLambda(serializer, 26)
                ),
                serializer.baseClass
            )
        }

        12 -> {
            with(owner as RemoteConfigViewModel) {
                remoteConfigRepository.getAppConfig().generalConfig
            }
        }
        25 -> Executor2Delegate(owner as Executor2)
        20 -> {
            val fragment = owner as MedTrackerFragment
            // As in kind 19, a detached fragment skips the permission check.
            if (fragment.context != null) {
                fragment.getHostActivity()?.checkAlarmPermission(MedTrackerAction(fragment, null, 0))
            }
            Unit
        }
        21 -> {
            val adapter = DayPickerAdapter()
            val picker = owner as DayPickerLayout
            adapter.listener = DayPickerListener(picker, 1)

            val touchControllableRecyclerView = picker.host.findViewById<TouchControllableRecyclerView>(ViewIds.recyclerView)
            // The last argument reverses the layout for right-to-left pickers, so days start from
            // the right edge.
            touchControllableRecyclerView.layoutManager = LinearLayoutManager(touchControllableRecyclerView.context, RecyclerView.HORIZONTAL, picker.direction == PickerDirection.RTL)
            touchControllableRecyclerView.adapter = adapter
            touchControllableRecyclerView.setNestedScrollingEnabled(false)
            // Scrolling is made 2.5 times the library's base speed.
            touchControllableRecyclerView.`setSpeedFactor$library_release`(2.5F)
            val context = picker.host.context
            val divider = ItemDivider(context)
            val drawable = context.getDrawable(DrawableIds.shape_rectangle_4)
            // If the drawable cannot be loaded, the divider keeps its own default.
            if (drawable != null) {
                divider.drawable = drawable
            }
            touchControllableRecyclerView.f(divider)

            adapter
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
        18 -> Http2Connection.n(owner as Http2Connection)
        22 -> {
            val nativeInterstitial = owner as NativeInterstitialV1View
            nativeInterstitial.onClose?.invoke()
            Unit
        }
        23 -> {
            val nativeInterstitial = owner as NativeInterstitialV2View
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
