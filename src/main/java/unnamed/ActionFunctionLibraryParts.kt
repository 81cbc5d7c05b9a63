// Branches of unnamed/ActionFunction.kt that copy library internals (okhttp, kotlin.time, the
// consent SDK, kotlinx.serialization, the date picker library, an executor wrapper, the ad module's
// NativeInterstitialV2View). No app code builds ActionFunction with these kinds (the app builds
// 1, 3, 20, 28 and 29), so they are kept here unchanged, out of the build (build/excluded.txt).
// At the end: app branches of another version (kinds 19, 2, 9 to 12, 15, 17, 26) that nothing
// builds either and that name classes or members this version lacks; kept here unchanged too.
package unnamed

// imports:
import com.aminography.primedatepicker.calendarview.other.TouchControllableRecyclerView
import com.core.ads.customviews.ads.NativeInterstitialV2View
import com.google.android.gms.internal.consent_sdk.zza

// kinds 14, 0, 16 (okhttp / kotlin.time internals):
        14 -> ConnectPlan.b(owner as Handshake)
        /**
         * Each of these kinds forwards the owner, cast to the type shown, to a static call. A
         * wrong owner type throws ClassCastException here.
         */
        0 -> AbstractLongTimeSource.a(owner as AbstractLongTimeSource)
        16 -> Handshake.a(owner as () -> Any?)

// kind 4 (consent SDK internal):
        4 -> zza.zza(
            (owner as AdmobManager).context
        ).zzb()

// kind 7 (a list differ of the date picker library):
        7 -> {
            // Only the adapter's diffCallback and the adapter itself feed the differ built below.
            val adapter = owner as DayPickerAdapter
            val diffCallback = adapter.diffCallback
            val updateCallback = AdapterUpdateCallback(adapter, 3)
            // The shared background executor is created on first use.
            synchronized(DiffExecutorHolder.lock) {
                // The null check is made under the lock, so concurrent callers create only one
                // two-thread pool.
                if (DiffExecutorHolder.executor == null) {
                    // The pool is created only once, and every later kind 7 call reuses it.
                    DiffExecutorHolder.executor = Executors.newFixedThreadPool(2)
                }
            }
            // Every differ built by this kind shares that same pool.
            ListDiffer(updateCallback, DifferConfig(3, DiffExecutorHolder.executor, diffCallback))
        }

// kind 24 (kotlinx.serialization's Unit descriptor):
        24 -> {
            // A Unit descriptor has no elements, so it gets an empty element array. The owner is
            // passed on only through the builder lambda.
            AppUtils.buildSerialDescriptor(
                "kotlin.Unit",
                ObjectKind.INSTANCE,
                emptyArray<SerialDescriptorBase>(),
                DescriptorBuilderLambda(owner as ObjectValueSerializer, 19)
            )
        }

// kind 27 (kotlinx.serialization's polymorphic descriptor):
        27 -> {
            val serializer = owner as PolymorphicValueSerializer
            // The built descriptor is wrapped together with the serializer's baseClass, so the
            // result carries both.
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


// kind 25 (an executor wrapper):
        25 -> Executor2Delegate(owner as Executor2)

// kind 21 (the date picker library's day picker):
        21 -> {
            // Each call builds a new adapter, and that adapter is the value this branch returns.
            val adapter = DayPickerAdapter()
            val picker = owner as DayPickerLayout
            adapter.listener = DayPickerListener(picker, 1)

            // The host view must already hold a view with this id when this kind runs.
            val touchControllableRecyclerView = picker.host.findViewById<TouchControllableRecyclerView>(ViewIds.recyclerView)
            // The last argument reverses the layout for right-to-left pickers, so days start from
            // the right edge.
            touchControllableRecyclerView.layoutManager = LinearLayoutManager(touchControllableRecyclerView.context, RecyclerView.HORIZONTAL, picker.direction == PickerDirection.RTL)
            // The layout manager is set before the adapter, so the list is laid out horizontally
            // from its first bind.
            touchControllableRecyclerView.adapter = adapter
            // With nested scrolling off, the horizontal list does not pass its scrolls on to
            // scrolling parents.
            touchControllableRecyclerView.setNestedScrollingEnabled(false)
            // Scrolling is made 2.5 times the library's base speed.
            touchControllableRecyclerView.`setSpeedFactor$library_release`(2.5F)
            val context = picker.host.context
            val divider = ItemDivider(context)
            // getDrawable can return null, which the check below handles.
            val drawable = context.getDrawable(DrawableIds.shape_rectangle_4)
            // If the drawable cannot be loaded, the divider keeps its own default.
            if (drawable != null) {
                divider.drawable = drawable
            }
            touchControllableRecyclerView.f(divider)

            // The caller gets the adapter that is now attached to the view.
            adapter
        }

// kind 18 (okhttp's Http2Connection):
        18 -> Http2Connection.n(owner as Http2Connection)

// kind 23 (the ad module's NativeInterstitialV2View):
        23 -> {
            val nativeInterstitial = owner as NativeInterstitialV2View
            // onClose is nullable, so an unset handler means nothing happens. The branch still
            // yields Unit.
            nativeInterstitial.onClose?.invoke()
            Unit
        }

// kind 19 (the medicine tab's alarm check; MedicineFragmentAction is missing):
        19 -> {
            val fragment = owner as MedicineFragment
            // A null context means the fragment is not attached, so the alarm permission check is
            // skipped.
            if (fragment.context != null) {
                // getBaseAdsActivity may return null, and in that case the check is skipped
                // without error.
                fragment.getBaseAdsActivity()?.checkAlarmPermission(MedicineFragmentAction(fragment, 0))
            }
            Unit
        }

// kind 2 (the add-medicine screen's save; AddMedicineAction is missing):
        2 -> {
            // Loading is hidden before the toast, so the success message is not shown under a
            // loading state.
            val activity = owner as AddNewMedicineActivity
            activity.hideLoading()
            AppUtils.toast(
                activity,
                activity.getString(StringResourceIds.save_success)
            )
            // The follow-up action is posted to the main looper and runs one second after the
            // toast is shown.
            Handler(Looper.getMainLooper()).postDelayed(AddMedicineAction(activity, 0), 1000)
            Unit
        }

// kinds 9 to 12 (remote config reads through owner types of another version):
        9 -> {
            // Kinds 9 to 12 read the same generalConfig, each through a different owner type. The
            // value read is the branch's result.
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

// kind 15 (the heart-rate reward; HeartRateRewardCallback is missing):
        15 -> {
            val activity = owner as CurrentActivity
            // The callback is given the same activity, so it acts on the screen that asked for the
            // reward ad.
            activity.showRewardAd(AppAdPlaceName.FULLSCREEN_HEART_RATE_ACTION, HeartRateRewardCallback(activity, 0))
            Unit
        }

// kind 17 (water history empty view through BaseAdsActivity's private viewBinding):
        17 -> {
            // The binding is cast to a nullable type, so a null binding or a null historyList
            // skips the refresh.
            val activity = owner as HistoryWaterActivity
            (activity.viewBinding as ActivityHistoryWaterBinding?)?.historyList?.refreshEmptyView()
            Unit
        }

// kind 26 (onboarding placement through HostFragment.getDataFromRemoteUseCase, which HostFragment lacks):
        26 -> {
            // Onboarding version 1 uses the first placement. Any other version, including 0, uses
            // the v2 placement.
            if ((owner as HostFragment).getDataFromRemoteUseCase.onBoardingConfig.version == 1) {
                // This value is chosen only when the version equals exactly 1.
                CoreAdPlaceName.ANCHORED_FULL_ONBOARDING
            } else {
                CoreAdPlaceName.ANCHORED_FULL_ONBOARDING_v2
            }
        }
