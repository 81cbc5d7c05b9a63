/*
 * Builds a coroutine block that collects the splash view model's status flow into a
 * RemoteConfigStatus for the onboarding activity. The block suspends until the flow completes.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity
import kotlinx.coroutines.CoroutineScope

fun OnBoardingLaunchLambda(
    vmRemote: SplashViewModel,
    activity: OnBoardingActivity
): suspend CoroutineScope.() -> Unit = {
    vmRemote.statusFlow.collect(RemoteConfigStatus(activity, 5))
}
