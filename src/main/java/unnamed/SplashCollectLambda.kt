/*
 * Suspends while collecting the holder's sharedFlow into a SplashFlowCollector built from the
 * activity and 1.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity

class SplashCollectLambda(
    private val flow: ServiceFlowHolder,
    private val activity: BaseSplashActivity<*>
) {
    suspend operator fun invoke() {
        flow.sharedFlow.collect(
            SplashFlowCollector(activity, 1)
        )
    }
}
