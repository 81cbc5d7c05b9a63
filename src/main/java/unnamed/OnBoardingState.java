/*
 * Mutable holder for onboarding settings: a remote config object plus flags telling which screens
 * and ads are enabled, loaded, shown or skipped.
 */
package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.firebase.OnBoardingConfig;

public final class OnBoardingState {
    public OnBoardingConfig config;
    public boolean isEnabled;
    public boolean isLoaded;
    public boolean isShown;
    public boolean isSkipped;
    public boolean showIntro;
    public boolean showLanguage;
    public boolean showGuide;
    public boolean showInterstitial;
    public boolean showBanner;
    public boolean showRewardFeatureSugar;

    public OnBoardingConfig getOnBoardingConfig() {
        return config;
    }

    /** Screens read the state as a use case's result: {@code getDataFromRemoteUseCase()}. */
    public OnBoardingState invoke() {
        // Returns the same object, so a caller that changes fields through the result changes the
        // shared state.
        return this;
    }
}
