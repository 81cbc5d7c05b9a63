package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.firebase.OnBoardingConfig

/**
 * The remote switches of the intro screens and of the result screens' extras (interstitial,
 * blur banner, sugar reward); a screen reads it as `getDataFromRemoteUseCase()`.
 */
class OnBoardingState {
    var config = OnBoardingConfig()
    var showIntro = true
    var showLanguage = true
    var showGuide = true
    var isShown = true
    var showInterstitial = true
    var showBanner = true
    var showRewardFeatureSugar = true

    val onBoardingConfig: OnBoardingConfig get() = config

    operator fun invoke(): OnBoardingState = this
}

typealias GetRemoteConfigUseCase = OnBoardingState
