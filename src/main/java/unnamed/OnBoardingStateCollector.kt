package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2

/**
 * Collects states for OnBoardingActivity2 while the activity is at least created.
 */
suspend fun OnBoardingActivity2.collectOnBoardingState(
    stateFlow: tj0<SplashStates>,
    action: suspend (SplashStates?) -> Unit
) = repeatOnLifecycle(Lifecycle.State.CREATED) {
    // Collection keeps running through pause and stop, and the call suspends until the activity is
    // destroyed.
    stateFlow.collect { action(it) }
}
