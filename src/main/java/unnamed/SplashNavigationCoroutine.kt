package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.SplashViewModel
import kotlinx.coroutines.CoroutineScope

// Collects the splash destinations for the given activity; the collection never completes.
internal fun SplashViewModel.splashNavigationCoroutine(activity: BaseSplashActivity<*>): suspend CoroutineScope.() -> Unit = {
    destination.collect(SplashFlowCollector(activity, 0))
}
