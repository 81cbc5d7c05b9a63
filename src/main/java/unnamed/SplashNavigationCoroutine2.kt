/*
 * Waits the given delay, then shows the splash ad chosen by remote config for either the first
 * open or later opens.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity

suspend fun navigateAfterSplash(timeDelay: Long, baseSplashActivity: BaseSplashActivity<*>) {
    // delay suspends, so the ad call runs only after timeDelay ms, unless the coroutine is
    // cancelled first.
    delay(timeDelay)
    // The configured ad type decides between the app-open ad and the other splash ad.
    if (baseSplashActivity.getSplashViewModel().firstOpenState.value) {
        if (!baseSplashActivity.getRemoteConfig().getAdConfig().splashAdFirstOpen.equals(AdTypeAppOpen)) {
            // Any configured type other than AdTypeAppOpen shows the interstitial with an empty
            // trailing string.
            InterstitialAdManager.showAd(baseSplashActivity.getInterstitialAdManager(), baseSplashActivity, baseSplashActivity.supportFragmentManager, baseSplashActivity.getInterstitialListener(), "")
        } else {
            baseSplashActivity.getAppOpenAdManager().showAd(baseSplashActivity, baseSplashActivity.getAppOpenListener())
        }
    } else {
        if (!baseSplashActivity.getRemoteConfig().getAdConfig().splashAd.equals(AdTypeAppOpen)) {
            InterstitialAdManager.showAd(baseSplashActivity.getInterstitialAdManager(), baseSplashActivity, baseSplashActivity.supportFragmentManager, baseSplashActivity.getInterstitialListener(), "")
        } else {
            baseSplashActivity.getAppOpenAdManager().showAd(baseSplashActivity, baseSplashActivity.getAppOpenListener())
        }
    }
}
