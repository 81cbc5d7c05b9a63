/*
 * Keeps the splash state in a ViewModel so it survives the activity being recreated;
 * BaseSplashActivity writes every field here and reads navigationStarted and firstOpenState.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.FetchState
import unnamed.FetchStateIdle
import unnamed.SplashState

/**
 * The splash screen's own state: its stage, whether this launch is the app's first open (which
 * picks the splash ad type), and whether it has started to leave for the next screen.
 */
class SplashViewModel : ViewModel() {
    val splashState = MutableStateFlow(SplashState.FetchingRemoteConfig)
    val firstOpenState = MutableStateFlow(false)
    /**
     * Nothing here resets it, so once proceedToNext sets it, this view model lets the splash
     * navigate only once.
     */
    var navigationStarted = false

    /** The remote config fetch, which the splash waits for. */
    val destination = MutableStateFlow<FetchState>(FetchStateIdle)

    /** Set once the splash has sent the user to the system's connectivity panel. */
    val purchaseState = MutableStateFlow(false)
}
