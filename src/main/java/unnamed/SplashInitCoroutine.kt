/*
 * Feeds the view model's splash state into a SplashStateCollector for the activity; start suspends
 * for as long as collection runs.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity

class SplashInitCoroutine(
    private val viewModel: SplashViewModel,
    private val activity: BaseSplashActivity<*>
) {

    suspend fun start() {
        viewModel.splashState.collect(SplashStateCollector(activity, 3))
    }
}
