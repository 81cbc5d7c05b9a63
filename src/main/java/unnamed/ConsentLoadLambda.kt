/*
 * Collects loader into a SplashFlowCollector built for the activity with kind 4, and returns once
 * collect returns.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity

class ConsentLoadLambda(
	private val loader: DataLoader,
	private val activity: BaseSplashActivity<*>,
) {
	suspend operator fun invoke() {
		loader.collect(SplashFlowCollector(activity, 4))
	}
}
