package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2

class MarkFirstOpenAction(val activity: OnBoardingActivity2) {

    /**
     * Both flags are set before ads are requested, marking first open and first update as done.
     */
    suspend operator fun invoke() {
        AppPreferences.get(activity).edit()
            .putBoolean(
                "com.dorvetor.bloodpresure.bloodsugar_first_open",
                true
            ).apply()
        AppPreferences.get(activity).edit()
            .putBoolean(
                "com.dorvetor.bloodpresure.bloodsugar_first_update",
                true
            ).apply()

        activity.adsViewModel.value.requestAds()
    }
}
