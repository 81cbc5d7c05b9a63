package com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityBaseBinding
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.AlarmActivity
import com.dorvetor.bloodpresure.bloodsugar.medicine.service.TestService
import unnamed.RenderEffectBlur
import unnamed.RenderScriptBlur
import unnamed.AdPlaceName
import unnamed.AppUtils
import unnamed.ClickActionHandler
import unnamed.ContextUtils
import unnamed.OnBoardingState
import javax.inject.Inject
import unnamed.PurchaseViewModel
import unnamed.RewardAdHelper
import unnamed.MessageHelper
import unnamed.hide
import unnamed.show

/**
 * Base activity that wraps the screen content in a blur loading overlay,
 * manages fragments and their back stack, shows reward ads and handles
 * notification and exact alarm permissions.
 */
abstract class BaseAdsActivity<B : ViewBinding> : CoreActivity<B>() {

    @Inject lateinit var getDataFromRemoteUseCase: OnBoardingState

    private val viewModel by viewModels<PurchaseViewModel>()

    private var currentFragment: Fragment? = null
    protected var currentFragmentManager: FragmentManager? = null
    private val fragmentList: ArrayList<Fragment> = arrayListOf()

    private var lastClickTime: Long = 0

    /** Callbacks for handling permission grants after the system dialog has been dismissed. */
    private var alarmPermissionCallback: ((Boolean) -> Unit)? = null
    private var notificationPermissionCallback: ((Boolean) -> Unit)? = null

    protected val allowBypass: Boolean = true

    /** Backing properties to manage View Binding and Ad helper instances. */
    private var baseBinding: ActivityBaseBinding? = null
    private var viewBinding: ViewBinding? = null
    var adHelper: ClickActionHandler? = null
    var hasAdShown: Boolean = false

    open fun getLegacyViewBinding(): ViewBinding {
        error("Override getLegacyViewBinding() for legacy activities or bindingProvider(inflater) for new activities.")
    }

    @Suppress("UNCHECKED_CAST")
    override fun inflateBinding(inflater: LayoutInflater): B = run {
        // The wrapped layout is inflated first and kept in viewBinding, and ActivityBaseBinding is
        // inflated beside it. setupBlurLoadingView later moves the wrapped layout into that outer
        // frame, so both must be set before it runs.
        val legacyBinding = getLegacyViewBinding()
        viewBinding = legacyBinding
        baseBinding = ActivityBaseBinding.inflate(inflater)
        // Unchecked cast: the legacy binding must really be a B, or a ClassCastException surfaces
        // where it is used as B.
        legacyBinding as B
    }

    open fun isBypassEnabled(): Boolean = allowBypass

    override fun onBackPressed() {
        if (!isBypassEnabled()) {
            super.onBackPressed()
            return
        }

        val count = currentFragmentManager?.backStackEntryCount ?: 0
        // With zero or one back stack entry the activity finishes, so the first fragment added by
        // showFragment is never popped on its own.
        if (count <= 1) {
            if (!this.isFinishing) {
                finish()
            }
        } else {
            // The top back stack entry added the most recently listed fragment.
            fragmentList.removeLastOrNull()
            currentFragmentManager?.popBackStackImmediate()
            // The fragment revealed by the pop is recorded as current, so the next showFragment
            // hides it.
            currentFragment = fragmentList.lastOrNull { !it.isHidden }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isBypassEnabled()) {
            // Set before super.onCreate, so the flag is already on for everything the base
            // onCreate triggers.
            AppUtils.mainApplication.isOpenAdEnabled = true
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        baseBinding = null
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Stop foreground service if running when returning to UI
        if (TestService.Companion.isRunning && this !is AlarmActivity) {
            try {
                val intent = Intent(AppUtils.applicationContext, TestService::class.java)
                intent.action = "com.dorvetor.bloodpresure.bloodsugar.STOP_SERVICE"

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun isFullScreenAdAllowed(): Boolean {
        if (isBypassEnabled()) {
            return true
        }
        return fullScreenAdAllowed
    }

    override fun canShowInterstitial(): Boolean {
        if (isBypassEnabled()) {
            return true
        }
        return interstitialAllowed
    }

    override fun canShowAppOpenAd(): Boolean {
        if (isBypassEnabled()) {
            return true
        }
        return appOpenAdAllowed
    }

    override fun isBannerAdAllowed(): Boolean {
        if (isBypassEnabled()) {
            return true
        }
        return super.isBannerAdAllowed()
    }

    override fun canShowBanner(): Boolean {
        if (isBypassEnabled()) {
            return true
        }
        return bannerAllowed
    }

    final override fun setupBlurLoadingView() {
        // If bypass is enabled, we render the custom blur overlay wrapping the standard content
        if (isBypassEnabled()) {
            // Returns silently if bindingProvider has not stored both bindings, leaving the
            // content view unchanged.
            val b = baseBinding ?: return
            val v = viewBinding ?: return
            val rootView = v.root ?: return

            // Detach child view from its current parent before adding it to the new hierarchy
            (rootView.parent as? ViewGroup)?.removeView(rootView)

            // 1. Mount the inner activity layout inside the blur overlay container
            b.frameLayoutMain.removeAllViews()
            b.frameLayoutMain.addView(rootView)

            // 2. Attach the loading BlurView to the root container
            val baseBlurView = b.baseLoadingView
            val rootContainer = b.constraintLayout
            // RenderEffect blur on API 31+, RenderScript blur below.
            val algorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(this)
            }
            baseBlurView.setupWith(rootContainer, algorithm)
                .setBlurRadius(5f)
            // Replaces the content with the wrapper, so the wrapped layout appears inside
            // frameLayoutMain under the loading overlay.
            setContentView(b.root)
        }
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        if (!isBypassEnabled()) {
            return
        }

        viewBinding = binding
        // showFragment begins its transactions on this manager. It is assigned only when bypass is
        // enabled.
        currentFragmentManager = this.supportFragmentManager

        // The base screen has run setupViews; then data, then listeners.
        setupData()
        setupListeners()
    }

    protected open fun setupData() {}

    protected open fun setupListeners() {}

    /**
     * Items returned by [loadItemsIfReady] when the remote data allows it.
     * By default, returns an empty list.
     */
    protected open fun getDefaultItems(): List<Any> = emptyList()

    /**
     * Returns the default items only if the remote data permits showing them.
     */
    final override fun loadItemsIfReady(): List<Any> {
        // Lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
        val data = getDataFromRemoteUseCase
        return if (data.isShown) getDefaultItems() else emptyList()
    }

    /**
     * Checks notification runtime permission on Android 13+ (API 33).
     * If the user has not granted permission, it launches the system permission prompt
     * and keeps the callback for the result.
     * Otherwise, it invokes the callback right away.
     */
    fun requestNotificationPermission(cb: (Boolean) -> Unit) {
        // Stored for the launcher result. The early return keeps it while the prompt is open, and
        // it is cleared only on the paths that answer right away.
        notificationPermissionCallback = cb
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.areNotificationsEnabled()) {
                AppUtils.mainApplication.isOpenAdEnabled = false
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            } else {
                notificationPermissionCallback?.invoke(true)
                refreshPermissionState()
            }
        } else {
            // Below API 33 no runtime permission exists, so the result is always true.
            cb.invoke(true)
            refreshPermissionState()
        }
        notificationPermissionCallback = null
    }

    /**
     * Verifies the exact alarm permission state on Android 12+ (API 31), asking for it
     * if the app cannot schedule exact alarms.
     */
    fun checkAlarmPermission(cb: (Boolean) -> Unit) {
        alarmPermissionCallback = cb
        // If no AlarmManager is returned, the callback is never invoked.
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Log.e("devlog", "checkAlarmsPermissions - FALSE")
            // The launch is posted to the main looper, so it runs after the current message
            // finishes.
            Handler(Looper.getMainLooper()).post {
                alarmPermissionLauncher.launch(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
        } else {
            Log.e("devlog", "checkAlarmsPermissions - TRUE")
            alarmPermissionCallback?.invoke(true)
        }
    }

    /**
     * Quick status check: launches the notification prompt if needed,
     * otherwise refreshes the permission dependent state.
     */
    fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.areNotificationsEnabled()) {
                AppUtils.mainApplication.isOpenAdEnabled = false
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                refreshPermissionState()
            }
        } else {
            refreshPermissionState()
        }
    }

    /**
     * Starts or stops the reminder service in the background, depending on whether
     * any medicine reminder exists.
     */
    fun refreshPermissionState() {
        // The reminder count is read off the main thread. The service starts only when reminders
        // exist and it is not already running, and stops only when none exist and it is running.
        AppUtils.launchIoWork {
            val count = AppUtils.mainApplication.getDataManager().countMedicineReminders()
            if (count > 0) {
                if (!TestService.Companion.isRunning) {
                    val isPowered = AppUtils.mainApplication.getDataManager().isPowerMode()
                    val serviceIntent = Intent(AppUtils.applicationContext, TestService::class.java)
                    serviceIntent.action = "com.dorvetor.bloodpresure.bloodsugar.START_SERVICE"
                    // Whether the service starts in the foreground follows the power mode setting.
                    serviceIntent.putExtra("START_FOREGROUND", isPowered)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        baseContext.startForegroundService(serviceIntent)
                    } else {
                        startService(serviceIntent)
                    }
                }
            } else if (TestService.Companion.isRunning) {
                try {
                    val serviceIntent = Intent(AppUtils.applicationContext, TestService::class.java)
                    serviceIntent.action = "com.dorvetor.bloodpresure.bloodsugar.STOP_SERVICE"
                    stopService(serviceIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Shows a sequence of fragments in the main content container. Maintains a backstack.
     */
    fun showFragment(viewId: Int, fragmentCls: Class<*>) {
        val ft = currentFragmentManager?.beginTransaction()
        if (currentFragment != null) {
            ft?.hide(currentFragment!!)
        }

        // Fetch existing cached fragment if present to preserve its internal state
        var targetFragment: Fragment? = null
        for (f in fragmentList) {
            // isInstance also matches subclasses, and the first match in the list wins. Reused
            // fragments are only shown, not added to the back stack again. Example: showing A,
            // then B, then A leaves 2 back stack entries.
            if (fragmentCls.isInstance(f)) {
                targetFragment = f
                ft?.show(f)
                break
            }
        }

        // If not found, instantiate a fresh fragment and add to stack/transaction
        if (targetFragment == null) {
            try {
                // Needs a public no-argument constructor. On failure currentFragment becomes null,
                // but the transaction still commits with the previous fragment hidden.
                targetFragment = fragmentCls.newInstance() as Fragment
                ft?.add(viewId, targetFragment, null)
                ft?.addToBackStack(fragmentCls.name)
                fragmentList.add(targetFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        currentFragment = targetFragment
        // Commits even after state was saved, and the change can then be lost on restore.
        ft?.commitAllowingStateLoss()
    }

    /**
     * Shows the blur loading overlay.
     */
    fun showBlurView() {
        baseBinding?.baseLoadingView?.show()
    }

    /**
     * Hides the blur loading overlay.
     */
    fun hideBlurView() {
        baseBinding?.baseLoadingView?.hide()
    }

    /**
     * Checks if the click happened beyond a defined interval (prevents multiple fast clicks).
     */
    fun isDebounceElapsed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // 500 ms window. Example: last click 1000, now 1400 gives false, and now 1500 gives true.
        // A last time in the future, from a clock set back, also resets.
        if (currentTime - lastClickTime >= 500L ||
            (lastClickTime > System.currentTimeMillis())
        ) {
            lastClickTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    /**
     * Shows the reward ad of the icon install place and reports the outcome
     * through the given callbacks.
     */
    fun showRewardAdForIconInstall(
        callbackSuccess: () -> Unit,
        callbackFailed: (() -> Unit)?,
        callbackClosed: (() -> Unit)?,
        callBackIsNoAds: () -> Unit
    ) {
        val adPlaceName: AdPlaceName = AppAdPlaceName.REWARD_ICON_INSTALL
        // true means rewarded, false means failed, and null means no ad. callbackClosed always
        // runs after the matching outcome callback.
        val onHandleCompleted: (Boolean?) -> Unit = { isRewarded ->
            hideBlurView()
            when (isRewarded) {
                true -> callbackSuccess()
                false -> callbackFailed?.invoke()
                null -> callBackIsNoAds()
            }
            callbackClosed?.invoke()
        }
        // With no controller or a released activity, none of the callbacks run and the blur view
        // is left as it is.
        val controller = adPlaceManager ?: return
        controller.rewardedPlaces.remove(adPlaceName)
        val activity = controller.activityRef.get() ?: return
        // In debug builds, warn when the place was neither provided nor loaded
        if (ContextUtils.isDebuggable(activity) &&
            !controller.loadedRewardPlaces.contains(adPlaceName) &&
            !controller.providedRewardPlaces.contains(adPlaceName)
        ) {
            MessageHelper.showMessage(
                activity,
                "Vui l\u00f2ng check l\u1ea1i danh s\u00e1ch adPlaceName trong h\u00e0m providerRewardAdPlaceName " +
                    adPlaceName.name + ", ho\u1eb7c g\u1ecdi loadRewardAds"
            )
        }
        controller.retryCount = 0
        // Keyed by place, so a newer request replaces an older pending callback.
        controller.rewardCallbacks[adPlaceName] = onHandleCompleted
        val placementTag = controller.placementTag
        RewardAdHelper.showRewardAd(controller.adLoader, activity, controller.adListener, adPlaceName, placementTag)
    }

    companion object {
        /**
         * Clears focus from a passed window activity EditText and hides the on-screen keyboard.
         */
        fun Activity.hideKeyboard() {
            currentFocus?.let {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A flag of 0 passes no extra options.
                imm.hideSoftInputFromWindow(it.windowToken, defaultFlag)
                it.clearFocus()
            }
            (window.decorView as? ViewGroup)?.clearEditTextFocus()
        }

        /**
         * Walks the whole view tree, clearing focus from every EditText, not just the focused one.
         */
        private fun ViewGroup.clearEditTextFocus() {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is EditText) {
                    child.clearFocus()
                } else if (child is ViewGroup) {
                    child.clearEditTextFocus()
                }
            }
        }

        const val defaultFlag = 0
    }

    /** Activity result launchers for the permission and settings screens. */
    private val alarmPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                (getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.canScheduleExactAlarms() == true
            ) {
                // Granted when exact alarms can be scheduled on return. The callback is not cleared afterwards.
                alarmPermissionCallback?.invoke(true)
            } else {
                alarmPermissionCallback?.invoke(false)
            }
        }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                notificationPermissionCallback?.invoke(true)
                refreshPermissionState()
            } else {
                notificationPermissionCallback?.invoke(false)
            }
        }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // On any result this activity and those below it in the same task are finished.
        ActivityCompat.finishAffinity(this)
    }

    private val returnResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
}
