/*
 * Starts StartupHelper for the main activity, or returns early when it already reports completion.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

class MainActivityStartupLambda(val activity: MainActivity) {
    suspend operator fun invoke() {
        if (StartupHelper.isCompleted(this.activity)) return
        StartupHelper.start(activity)
    }
}
