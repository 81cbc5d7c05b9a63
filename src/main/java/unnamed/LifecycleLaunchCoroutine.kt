/*
 * Registers a block with PL0.L for uS.CREATED that has the view model collect started-state for
 * this splash activity.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_splash.ui.BaseSplashActivity

private suspend fun BaseSplashActivity.lifecycleLaunch(vm: SplashViewModel) {
    PL0.L(this, uS.CREATED) {
        vm.startedStateCollector(this@lifecycleLaunch)
    }
}
