/*
 * Drives splash screen progress from several flows, with kind choosing how each emitted value is
 * read: 0 is the remote config fetch state, 1 the consent form result, 2 app-open ad events, 3
 * full-screen ad events, and any other kind a Boolean resume signal. Each branch casts the value
 * to the type its flow emits. It then updates the activity's splash state or splashFlags and calls
 * tryContinue or navigateNext on the activity. Ad branches act only on events whose adPlaceName
 * matches the activity's own place.
 */
package unnamed

import android.util.Log
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity

class SplashFlowCollector(
    private val activity: BaseSplashActivity<*>,
    private val kind: Int,
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val splash = activity
                val fetchState = value as FetchState
                AppLog.INSTANCE.log("fetchState: $fetchState")
                when {
                    // An idle fetch state shows FetchingRemoteConfig and changes no flags.
                    fetchState == FetchStateIdle.INSTANCE ->
                        splash.updateSplashState(SplashState.FetchingRemoteConfig)
                    fetchState is FetchStateReady -> {
                        val rConfig = splash.remoteConfig()
                        val variantRemoteConfig = rConfig.variantConfig()
                        val rConfig2 = splash.remoteConfig()
                        val variantRemoteConfig2 = rConfig2.variantConfig()
                        // Applies the first and second settings from the variant config, then
                        // zeroes both AdStateStore times before the ad manager starts.
                        SplashSplitHelper.applyTo(
                            splash,
                            variantRemoteConfig.firstSetting,
                            variantRemoteConfig2.secondSetting,
                        )
                        AdStateStore.firstTime = 0L
                        AdStateStore.secondTime = 0L
                        (splash.adManager() as BaseAdmobManager).start()
                        splash.splashFlags().fetchRemoteConfigReady = true
                        splash.tryContinue()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val splash = activity
                val formResult = value as ConsentFormUiResource
                // Loading and showing both keep the screen in WaitingForConsent. Only COMPLETE
                // sets consentFormCompleted and moves on, and any other result throws.
                when {
                    formResult == ConsentForms.LOADING ->
                        splash.updateSplashState(SplashState.WaitingForConsent)
                    formResult == ConsentForms.SHOWING ->
                        splash.updateSplashState(SplashState.WaitingForConsent)
                    formResult == ConsentForms.COMPLETE -> {
                        AppLog.INSTANCE.log("ConsentFormUiResource.Complete")
                        splash.splashFlags().consentFormCompleted = true
                        splash.tryContinue()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val splash = activity
                val event = value as AdOpenAppEvent
                AppLog.INSTANCE.log("appOpenAdManager.adOpenAppFlow $event")
                // Events for any other ad place are dropped without a state change.
                if (event.adPlaceName == splash.openAdPlaceName()) {
                    when {
                        event is AdOpenAppShown -> BaseSplashActivity.handleWhenAdLoaded(splash)
                        event is AdOpenAppFailed -> splash.handleWhenAdLoadFailed()
                        event is AdShowingState -> BaseSplashActivity.handleWhenAdShowSucceed(splash)
                        // A dismissed ad clears isAdShowing, marks isAdDismissed and leaves the
                        // splash through navigateNext in ReadyToEnterApp state; branch 3 repeats
                        // this for full-screen ads.
                        event is AdDismissedEvent -> {
                            Log.d(TAG, "handleWhenAdDismissed: ")
                            splash.updateSplashState(SplashState.ReadyToEnterApp)
                            val flags = splash.splashFlags()
                            flags.isAdShowing = false
                            flags.isAdDismissed = true
                            splash.navigateNext()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            3 -> {
                val splash = activity
                val event = value as AdEvent
                AppLog.INSTANCE.log("appOpenAdManager.adFullScreenFlow $event")
                if (event.adPlaceName == splash.fullScreenAdPlace()) {
                    // Unlike branch 2 there is no fallback, so an unmatched event type is ignored
                    // rather than thrown.
                    when {
                        event is AdLoaded -> BaseSplashActivity.handleWhenAdLoaded(splash)
                        event is AdNotValidOrLoadFailed -> splash.handleWhenAdLoadFailed()
                        event is AdSucceedToShow -> BaseSplashActivity.handleWhenAdShowSucceed(splash)
                        event is AdFullScreenDismissed -> {
                            Log.d(TAG, "handleWhenAdDismissed: ")
                            splash.updateSplashState(SplashState.ReadyToEnterApp)
                            val flags = splash.splashFlags()
                            flags.isAdShowing = false
                            flags.isAdDismissed = true
                            splash.navigateNext()
                        }
                    }
                }
            }

            else -> {
                val splash = activity
                // Throws ClassCastException unless the value is a Boolean; whether it is true or
                // false is never read.
                value as Boolean
                // Once the forced interstitial has completed, the splash continues through
                // runWithCallbacks with adapters 6 and 7; before that, only resumeStateEnabled is
                // set.
                if (splash.splashFlags().isForceShowInterstitialCompleted) {
                    splash.runWithCallbacks(
                        SplashCallbackAdapter(activity, 6),
                        SplashCallbackAdapter(activity, 7),
                    )
                } else {
                    splash.splashFlags().resumeStateEnabled = true
                }
            }
        }
    }

    companion object {
        /**
         * Log tag for the ad-dismissed messages, matching the activity's name.
         */
        private const val TAG = "BaseSplashActivity"
    }
}
