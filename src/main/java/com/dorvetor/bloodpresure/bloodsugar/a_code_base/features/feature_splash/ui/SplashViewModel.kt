package com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SplashState

/**
 * The splash screen's own state: its stage, whether this launch is the app's first open (which
 * picks the splash ad type), and whether it has started to leave for the next screen.
 */
class SplashViewModel : ViewModel() {
    val splashState = MutableStateFlow(SplashState.FetchingRemoteConfig)
    val firstOpenState = MutableStateFlow(false)
    var navigationStarted = false
}
