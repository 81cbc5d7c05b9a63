/*
 * Runs the splash start-up as a chain of gates that share one SplashFlags instance and one
 * SplashViewModel. initData records whether this is a first open, starts the ad-state collectors,
 * marks remote config ready and launches the consent request under a ten-second timeout.
 * tryContinue acts only when fetchRemoteConfigReady and consentFormCompleted are both true. It
 * then starts either the countdown together with an app-open load, or the skip delay. Every exit
 * ends in proceedToNext: countdown end, skip delay, offline cancel and the return from the
 * connectivity panel. The flag it keeps in the view model lets navigateNext run at most once.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.core.baseui.BaseActivity
import com.core.config.domain.data.CoreAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.firebase.OnBoardingConfig
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityComponentManager
import unnamed.ActivityListener
import unnamed.AdConsentTimeoutTask
import unnamed.AdPlaceName
import unnamed.AdTimingPolicy
import unnamed.AdTypeAppOpen
import unnamed.AppPreferences
import unnamed.ConsentTimeoutCoroutine
import unnamed.DefaultViewModelFactories
import unnamed.FetchStateReady
import unnamed.GeneratedComponentManagerHolder
import unnamed.RequireNetworkBottomSheet
import unnamed.SplashCollectLambda
import unnamed.SplashFlowCollector
import unnamed.SplashNetworkCheck
import unnamed.SplashState
import unnamed.splashNavigationCoroutine

/**
 * The splash screen's base: once remote config is read, the ads SDK started and consent asked for,
 * it counts down while the splash ad loads, shows it when it comes, and then leaves through
 * [navigateNext]. No ad, or none within the configured wait, skips to the next screen after the
 * configured time. Offline, it asks for the network first ([showRequireNetwork]).
 */
abstract class BaseSplashActivity<B : ViewBinding> : BaseActivity<B>(), GeneratedComponentManagerHolder {
    val componentManager = ActivityComponentManager(this)

    /**
     * Registered in the constructor so the listener is in place before the activity's context
     * becomes available during creation.
     */
    init {
        addOnContextAvailableListener(ActivityListener(this, 0))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the inherited default factory rather than replacing it, so view models such as
     * SplashViewModel still get one through viewModels().
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** Flags of the start-up steps; the splash goes on once the remote config and consent steps are done. */
    class SplashFlags {
        var fetchRemoteConfigReady = false
        var consentFormCompleted = false
        // Set by handleWhenAdShowSucceed; the countdown reads it at its end so it does not
        // navigate while an ad is on screen.
        var isAdShowing = false
        var isAdDismissed = false
        var isForceShowInterstitialCompleted = false
        var resumeStateEnabled = false
    }

    val splashStateViewModel: SplashViewModel by viewModels()
    private val flags = SplashFlags()
    /**
     * Makes tryContinue one-shot. It stays true even when the offline branch returns early, so
     * later calls never start a countdown and leaving goes through proceedToNext instead.
     */
    private var started = false
    /**
     * The single pending timer, either the countdown or the skip delay; skipAfter, proceedToNext
     * and handleWhenAdShowSucceed cancel it so no stale timer fires later.
     */
    private var countdownJob: Job? = null

    /** The places loaded while the splash shows, for the screens that follow it. */
    open fun getAdPlaces(): List<AdPlaceName> = emptyList()

    override fun getBannerPlaceNames(): List<AdPlaceName> = getAdPlaces()

    abstract fun setupSplash()
    open fun onCountdownStarted(durationMs: Int) {}
    open fun onCountdownTick(elapsedMs: Int, durationMs: Int) {}
    open fun onStatusChanged(status: SplashState) {}
    open fun hideProgress() {}
    abstract fun navigateNext()

    /** The screen a launcher shortcut asked for, if any. */
    fun shortcutTarget(): String? = intent?.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN")

    /** The intro (the language screen) on a first launch, onboarding, and the intro again for returning users. */
    val isIntroEnabled: Boolean get() = remoteConfigRepository.getAppConfig().isEnableFirstOpen
    val isOnboardingEnabled: Boolean get() = remoteConfigRepository.getAppConfig().isEnableOnboarding
    open val isReturningIntroEnabled: Boolean = false
    var introShownAt = 0L

    fun billingState() = purchasePreferences

    val onBoardingConfig: OnBoardingConfig
        get() = remoteConfigRepository.getRemoteConfigUseCase.onBoardingConfig ?: OnBoardingConfig()
    open val welcomeEnabled: Boolean = false

    fun splashConfig() = this
    fun appSettings() = this

    /** Set for the rest of the process once the splash has sent the user to onboarding. */
    val onboardingPending: Boolean get() = onboardingFlag

    fun splashFlags() = flags
    fun adManager() = adsManager
    fun analytics() = analyticsManager
    /**
     * The splash's app-open place. The places the app ships name none for the splash, so it asks
     * for NONE, which the ads manager answers as a failed load: the splash then skips its ad.
     */
    fun openAdPlaceName(): CoreAdPlaceName = CoreAdPlaceName.NONE
    fun isNetworkAvailable(): Boolean = AdTimingPolicy.isNetworkAvailable(this)

    /** The splash shows no fullscreen ad of its own (a non-app-open splash ad type counts as none). */
    fun fullScreenAdPlace(): AdPlaceName? = null
    fun remoteConfig() = remoteConfigRepository
    val analyticsLogger get() = analyticsManager

    /** The system's connectivity panel; back from it, the splash goes on once the network is on, else asks again. */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Decides only when the panel returns, whatever its result code: connected leaves the
        // splash, and still offline shows the sheet again.
        runWithCallbacks(::proceedToNext, ::showRequireNetwork)
    }

    fun runWithCallbacks(onConnected: () -> Unit, onOffline: () -> Unit) {
        if (isNetworkAvailable()) onConnected() else onOffline()
    }

    /** The sheet that asks for the network: reconnect checks again after a second, cancel enters the app offline. */
    fun showRequireNetwork() {
        val sheet = RequireNetworkBottomSheet()
        sheet.onReconnectCallback = { lifecycleScope.launch { SplashNetworkCheck(this@BaseSplashActivity)() } }
        sheet.onCancelCallback = ::proceedToNext
        sheet.show(supportFragmentManager, RequireNetworkBottomSheet::class.java.simpleName)
    }

    fun updateSplashState(state: SplashState) {
        // Writes the view model first, so its flow already holds the new state when the subclass
        // hook reacts to it.
        splashStateViewModel.splashState.value = state
        onStatusChanged(state)
    }

    fun setState(state: SplashState) = updateSplashState(state)

    override fun setupViews() {
        setupSplash()
    }

    override fun initData() {
        splashStateViewModel.firstOpenState.value =
            !AppPreferences.get(this).getBoolean("com.dorvetor.bloodpresure.bloodsugar_first_open", false)
        // All these coroutines run in lifecycleScope, so destroying the activity also cancels the
        // collectors and the consent request.
        lifecycleScope.launch(block = splashStateViewModel.splashNavigationCoroutine(this))
        lifecycleScope.launch { appOpenAdManager.adStateFlow.collect(SplashFlowCollector(this@BaseSplashActivity, 2)) }
        lifecycleScope.launch { SplashCollectLambda(adsManager, this@BaseSplashActivity)() }
        // Remote config is read from its stored values, so it is ready at once (the ads SDK starts
        // with it); then consent is asked for.
        splashStateViewModel.destination.value = FetchStateReady
        // The timeout task and the consent request run side by side; CONSENT_TIMEOUT_MS bounds the
        // wait at 10 000 ms.
        lifecycleScope.launch { AdConsentTimeoutTask(CONSENT_TIMEOUT_MS, adsManager).run() }
        lifecycleScope.launch {
            ConsentTimeoutCoroutine(adsManager, this@BaseSplashActivity, ConsentRequestParameters.Builder().build()).requestWithTimeout()
        }
    }

    /** Starts the countdown and the splash ad once remote config and consent are done; runs once. */
    fun tryContinue() {
        // Example: with consent done but remote config not yet ready, the call returns here; the
        // first call after both flags are true gets through, and only that one.
        if (started || !flags.fetchRemoteConfigReady || !flags.consentFormCompleted) return
        started = true
        if (!isNetworkAvailable()) {
            updateSplashState(SplashState.WaitingForInternet)
            showRequireNetwork()
            return
        }
        val config = remoteConfigRepository.getSplashScreenConfig()
        // The config holds seconds: a value of 5 gives 5000 ms, that is 50 ticks of TICK_MS.
        val durationMs = (config.maxTimeToWaitAppOpenAd * 1000).toInt()
        updateSplashState(SplashState.CountdownRunning)
        onCountdownStarted(durationMs)
        countdownJob = lifecycleScope.launch {
            var elapsed = 0
            // Elapsed grows in whole ticks, so a duration off the 100 ms grid overshoots: 2050 ms
            // runs 21 ticks and ends at 2100. A duration of 0 or less skips the loop and leaves at
            // once unless an ad shows.
            while (elapsed < durationMs) {
                delay(TICK_MS)
                elapsed += TICK_MS.toInt()
                onCountdownTick(elapsed, durationMs)
            }
            // With an ad on screen the countdown ends without navigating and leaves the exit to
            // the code that follows the ad.
            if (!flags.isAdShowing) proceedToNext()
        }
        // initData sets firstOpenState before this can run, so the first-open ad type applies only
        // to a launch with no stored first-open flag.
        val adType = if (splashStateViewModel.firstOpenState.value) config.adTypeFirstOpen else config.adType
        if (adType == AdTypeAppOpen) {
            appOpenAdManager.loadAd(this, openAdPlaceName())
        } else {
            handleWhenAdLoadFailed()
        }
    }

    fun handleWhenAdLoadFailed() {
        updateSplashState(SplashState.AdsUnavailable)
        // The config value is in seconds, so 3 becomes a 3000 ms wait before leaving.
        skipAfter(remoteConfigRepository.getSplashScreenConfig().timeSkipAppOpenAdWhenNotAvailable * 1000)
    }

    private fun skipAfter(delayMs: Long) {
        // Cancelling first keeps the countdown from also reaching proceedToNext. The guard there
        // would absorb a second call, but the ticks would still reach onCountdownTick.
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            delay(delayMs)
            proceedToNext()
        }
    }

    /** Leaves the splash once: the state becomes ReadyToEnterApp and the subclass opens the next screen. */
    fun proceedToNext() {
        // The flag lives in the view model, which outlives a configuration change, so a recreated
        // activity does not navigate a second time.
        if (splashStateViewModel.navigationStarted) return
        splashStateViewModel.navigationStarted = true
        countdownJob?.cancel()
        hideProgress()
        updateSplashState(SplashState.ReadyToEnterApp)
        navigateNext()
    }

    companion object {
        private const val TICK_MS = 100L
        private const val CONSENT_TIMEOUT_MS = 10_000L

        /** Process-wide: the splash sent this run to onboarding. */
        @JvmStatic
        var onboardingFlag = false

        @JvmStatic
        fun handleWhenAdLoaded(activity: BaseSplashActivity<*>) {
            activity.updateSplashState(SplashState.AdLoaded)
            activity.appOpenAdManager.showAd(activity, activity.openAdPlaceName())
        }

        @JvmStatic
        fun handleWhenAdShowSucceed(activity: BaseSplashActivity<*>) {
            activity.countdownJob?.cancel()
            activity.flags.isAdShowing = true
            activity.updateSplashState(SplashState.ShowingAd)
        }
    }
}
