/*
 * Base screen that inflates a view binding, lays the window out edge to edge, hides system bars,
 * applies the saved language and builds an AdController from place names that subclasses supply.
 * onCreate keeps a fixed order: loadPreferences, purchase and network flags, content view, window
 * styling, ad controller, then setupViews, restoreState and initData. Subclass hooks therefore see
 * the fields and the ad controller already set. The class is its own CoroutineScope on the main
 * dispatcher with a SupervisorJob that onDestroy cancels. Purchase state is kept in ready, and
 * connection changes go to NetworkChangeListener for as long as lifecycleScope lives.
 */
package com.core.baseui

import android.app.Activity
import android.app.LocaleManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.activity.`EdgeToEdge$enableEdgeToEdge$1$2`
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.CoroutineContext
import unnamed.AdController
import unnamed.AdPlaceName
import unnamed.AdResource
import unnamed.AdTimingPolicy
import unnamed.AdsManager
import unnamed.AnalyticsTracker2
import unnamed.Api21WindowController
import unnamed.Api28WindowStyler
import unnamed.AppLog
import unnamed.AppOpenAdManager
import unnamed.AppPreferences
import unnamed.BaseStateViewModel
import unnamed.BaseWindowStyle
import unnamed.ContextUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.DispatcherHolder
import unnamed.EdgeToEdgeDefaults
import unnamed.EdgeToEdgeStyler
import unnamed.EdgeToEdgeStyler2
import unnamed.EdgeToEdgeStyler3
import unnamed.InsetsControllerApi26
import unnamed.InsetsControllerApi30
import unnamed.InsetsControllerApi35
import unnamed.InsetsControllerCompat
import unnamed.KeyboardController
import unnamed.LocaleDelegate
import androidx.core.os.LocaleListCompat
import unnamed.MessageHelper
import unnamed.NetworkChangeListener
import unnamed.NetworkConnectionManager
import unnamed.BaseViewModel as PrimaryViewModel
import unnamed.PurchasePreferences
import unnamed.RemoteAdConfigReader
import kotlinx.coroutines.SupervisorJob
import unnamed.SystemBarStyle
import androidx.core.view.ViewCompat
import unnamed.WindowStyle
import unnamed.WindowStyler
import unnamed.applySwipeBehavior
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), CoroutineScope {


    companion object {
        const val initialFlag = 0

        @JvmStatic
        fun hideStatusBar(window: Window) {
            if (Build.VERSION.SDK_INT >= 30) {
                val insetsController = window.insetsController ?: return
                insetsController.hide(WindowInsets.Type.statusBars())
                insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                return
            }
            val keyboardController = KeyboardController(window.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val controller: InsetsControllerCompat = if (sdkInt >= 35) {
                InsetsControllerApi35(window, keyboardController)
            } else if (sdkInt >= 30) {
                InsetsControllerApi30(window, keyboardController)
            } else if (sdkInt >= 26) {
                InsetsControllerApi26(window, keyboardController)
            } else {
                Api21WindowController(window, keyboardController)
            }
            // Type mask 1 selects the status bars
            controller.hide(1)
            controller.applySwipeBehavior()
        }
    }

    /**
     * True once the user has purchased. It is set from purchasePreferences in onCreate and then
     * from every purchasedState change, where a null value counts as false.
     */
    var ready: Boolean = false
    lateinit var adsManager: AdsManager
    lateinit var appOpenAdManager: AppOpenAdManager
    lateinit var remoteConfigRepository: RemoteAdConfigReader
    lateinit var appPreferences: AppPreferences
    lateinit var purchasePreferences: PurchasePreferences
    lateinit var analyticsManager: AnalyticsTracker2
    lateinit var networkConnectionManager: NetworkConnectionManager
    /**
     * Null until onCreate builds it, so showRewardAd called before then does nothing.
     */
    var adPlaceManager: AdController? = null
    val primaryViewModel: PrimaryViewModel by viewModels()
    val secondaryViewModel: BaseStateViewModel by viewModels()
    val registeredItems = ArrayList<Any>()
    val pendingRequests = ArrayList<() -> Unit>()

    open fun isBackEnabled(): Boolean = true
    open fun isStateSaveEnabled(): Boolean = true
    open fun isRewardEnabled(): Boolean = false
    open fun shouldLoadAds(): Boolean = false

    open fun onAdResourceReady(adResource: AdResource){}
    open fun getInterstitialPlaceNames(): List<AdPlaceName> = emptyList()
    open fun getRewardPlaceNames(): List<AdPlaceName> = emptyList()
    open fun getNativePlaceNames(): List<AdPlaceName> = emptyList()
    open fun getBannerPlaceNames(): List<AdPlaceName> = emptyList()
    open fun onAdsInitialized() {}

    /**
     * Stores the callback under the place name, replacing any callback stored earlier for the same
     * place, then asks AdsManager to show the ad on the controller's activity. It returns without
     * storing anything when the controller's activity reference is cleared. In debug builds it
     * shows a warning message when the place is in neither adPlaceNames nor excludedPlaceNames.
     */
    fun showRewardAd(placeName: AdPlaceName, onHandleCompleted: (Any?) -> Unit) {
        adPlaceManager?.let { manager ->
            val activity = manager.activityRef.get() as Activity? ?: return
            if (ContextUtils.isDebugMode(activity)) {
                val isExcluded = manager.adPlaceNames.contains(placeName)
                val isProvider = manager.excludedPlaceNames.contains(placeName)
                if (!isExcluded && !isProvider) {
                    MessageHelper.showMessage(
                        activity,
                        "Vui lòng check lại danh sách adPlaceName trong hàm providerFullAdPlaceName ${placeName.name}, " +
                                "hoặc gọi loadRewardAds"
                    )
                }
            }
            manager.callbacks[placeName] = onHandleCompleted
            AdsManager.showAd(
                manager.appContext,
                activity,
                manager.adManager,
                placeName,
                manager.flowKey
            )
        }
    }

    /**
     * The fullscreen ad before an action, under the name the screens call: [showRewardAd]'s path.
     * [onHandleCompleted] runs after the ad, or at once when none shows.
     */
    fun showFullscreenAd(placeName: AdPlaceName, onHandleCompleted: (Any?) -> Unit) =
        showRewardAd(placeName, onHandleCompleted)

    abstract fun inflateBinding(layoutInflater: LayoutInflater): T

    /**
     * Built on the first read of binding, which onCreate makes at setContentView. NONE means no
     * locking, so it must only be read from the main thread.
     */
    private val bindingLazy: Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        inflateBinding(layoutInflater)
    }

    /**
     * Coroutines run on the main dispatcher under dispatcherContext, a SupervisorJob, so one
     * failing child does not cancel the others. The getter reads the job on each call, so it works
     * even though the field is declared below.
     */
    final override val coroutineContext: CoroutineContext
        get() = DispatcherHolder.main + dispatcherContext

    val dispatcherContext = SupervisorJob()

    /**
     * Defaults to true through edgeToEdgeLazy. When true, the system bars are hidden in onCreate
     * and again on every focus change.
     */
    open fun shouldHideSystemBars(): Boolean = edgeToEdgeLazy.value
    open fun isEdgeToEdgeEnabled(): Boolean = true
    open fun isEdgeToEdgeRequested(): Boolean = true

    private val edgeToEdgeLazy: Lazy<Boolean> = lazy { true }

    open fun getRootView(): View = binding.root

    val binding: T
        get() = bindingLazy.value

    open fun initData() {}

    /** Reads the screen's saved settings once its fields are injected, before the ad places are read. */
    open fun loadPreferences() {}

    open fun setupViews() {}

    open fun restoreState(savedInstanceState: Bundle?) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadPreferences()

        // purchasePreferences is lateinit and must already be set at this point; reading it unset
        // throws UninitializedPropertyAccessException.
        ready = purchasePreferences.isPurchased()
        // Replaces the default true with whether the network is available at creation time; the
        // connection collector below does not update it.
        isInitialized = AdTimingPolicy.isNetworkAvailable(this)

        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

        setContentView(binding.root)

        if (shouldHideSystemBars()) {
            ContextUtils.hideSystemBars(this)
        }

        if (Build.VERSION.SDK_INT >= 33) {
            // Sử dụng API mới cho Android 13 trở lên
            getSystemService(LocaleManager::class.java)?.applicationLocales =
                LocaleList.forLanguageTags(ContextUtils.currentLanguageCode(this))
        } else {
            // Sử dụng cách cũ cho các phiên bản cũ hơn
            LocaleDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(ContextUtils.currentLanguageCode(this)))
        }

        // The status bar style is fully transparent in both modes, and the navigation bar uses the
        // shared light and dark scrims. Each style reports dark mode when the configuration's
        // night bits equal UI_MODE_NIGHT_YES.
        if (isEdgeToEdgeEnabled()) {
            val barStyle = SystemBarStyle(0, 0) { resources ->
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
            }
            val navBarStyle = SystemBarStyle(
                EdgeToEdgeDefaults.lightScrim,
                EdgeToEdgeDefaults.darkScrim
            ) { resources ->
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
            }
            val view = window.decorView
            // The styler is created once per API level and cached
            var impl: WindowStyle? = EdgeToEdgeDefaults.impl
            // Because impl is cached in EdgeToEdgeDefaults, later activities reuse the styler
            // chosen for the running API level, for example EdgeToEdgeStyler3 on API 35.
            if (impl == null) {
                impl = when {
                    Build.VERSION.SDK_INT >= 35 -> EdgeToEdgeStyler3()
                    Build.VERSION.SDK_INT >= 30 -> WindowStyler()
                    Build.VERSION.SDK_INT >= 29 -> BaseWindowStyle()
                    Build.VERSION.SDK_INT >= 28 -> Api28WindowStyler()
                    Build.VERSION.SDK_INT >= 26 -> EdgeToEdgeStyler2()
                    else -> EdgeToEdgeStyler()
                }
                EdgeToEdgeDefaults.impl = impl
            }
            val task = Runnable {
                impl.applyStyle(barStyle, navBarStyle, window, view,
                    barStyle.detectDarkMode(view.resources), navBarStyle.detectDarkMode(view.resources))
            }
            // Looks for a decor child whose tag is a WindowStyle. If one is found, the loop stops.
            // Otherwise a hidden, non-drawing view holding task is added and tagged with impl, so
            // a later pass over the same window finds it and adds none.
            val group = view as ViewGroup
            // Check if we've already added an enforcement view to the window.
            var i = 0
            while (true) {
                if (i >= group.childCount) {
                    val newEnforcedView: View =
                        `EdgeToEdge$enableEdgeToEdge$1$2`(task, group.context)
                    newEnforcedView.tag = impl
                    newEnforcedView.visibility = View.GONE
                    newEnforcedView.setWillNotDraw(true)
                    group.addView(newEnforcedView)
                    break
                }
                val child = group.getChildAt(i++) ?: throw IndexOutOfBoundsException()
                if (child.tag is WindowStyle) {
                    break
                }
            }
            // Applies the bar styles at once, whether or not the view was added.
            task.run()

            val window1 = window
            // Window setup runs only after the styles have been applied.
            impl.setUpWindow(window1)
        }

        if (isEdgeToEdgeRequested()) {
            hideStatusBar(window)
        }

        // The listener returns the insets untouched, so the root gets no padding and its content
        // stays under the bars. requestApplyInsets asks for a new dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
        binding.root.requestApplyInsets()

        // Built after the window setup and before setupViews, restoreState and initData, so those
        // hooks can use it. It reads the four place-name lists and isRewardEnabled once, here.
        adPlaceManager = AdController(
            this,
            adsManager, lifecycleScope, supportFragmentManager,
            remoteConfigRepository, getBannerPlaceNames(), getRewardPlaceNames(),
            getInterstitialPlaceNames(), getNativePlaceNames(), isRewardEnabled()
        )
        onAdsInitialized()

        setupViews()

        restoreState(savedInstanceState)

        initData()

        val connectionState = networkConnectionManager.connectionState
        // Each connection state goes to NetworkChangeListener; the collection lasts as long as
        // lifecycleScope.
        lifecycleScope.launch {
            connectionState.collect { connected -> NetworkChangeListener(this@BaseActivity, connected)(this@BaseActivity) }
        }

        purchasePreferences.purchasedState.observe(this) { bought ->
            ready = bought == true
        }
    }

    var isInitialized = true

    override fun onDestroy() {
        // Stops every coroutine launched on this activity's own scope before teardown; work in
        // lifecycleScope ends with the lifecycle instead.
        dispatcherContext.cancel()
        super.onDestroy()
        AppLog.log(javaClass.simpleName + " onDestroy")
    }

    override fun onPause() {
        // An exception from super.onPause is caught, printed and sent as an analytics event named
        // after the screen class, for example transaction_error_HomeActivity, so the pause log
        // line still runs.
        try {
            super.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
            analyticsManager.trackEvent("transaction_error_${javaClass.simpleName}")
        }
        AppLog.log(javaClass.simpleName + " onPause")
    }

    override fun onResume() {
        super.onResume()
        AppLog.log(javaClass.simpleName + " onResume")
    }

    override fun onStart() {
        super.onStart()
        AppLog.log(javaClass.simpleName + " onStart")
    }

    override fun onStop() {
        super.onStop()
        AppLog.log(javaClass.simpleName + " onStop")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each focus change reapplies the same hiding as onCreate, so bars shown in the meantime
        // are hidden again.
        if (shouldHideSystemBars()) {
            ContextUtils.hideSystemBars(this)
        }
        if (isEdgeToEdgeRequested()) {
            window?.let { hideStatusBar(it) }
        }
    }
}
