package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.firebase.OnBoardingConfig;

/**
 * Onboarding remote config together with its enabled, loaded, shown and skipped flags.
 */
public final class OnBoardingState {
    public OnBoardingConfig config;
    public boolean isEnabled;
    public boolean isLoaded;
    public boolean isShown;
    public boolean isSkipped;
}
