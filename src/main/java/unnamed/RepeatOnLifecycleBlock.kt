/*
 * Passes a ViewModelCollector, built from the view model and the target activity, to
 * ViewFinder.repeatOnState. It uses the CREATED state and suspends until that call returns.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

class RepeatOnLifecycleBlock(
    val activity: MainActivity,
    val viewModel: FlowHolder,
    val targetActivity: MainActivity
) {
    suspend fun collect() {
        ViewFinder.repeatOnState(
            activity,
            LifecycleState.CREATED,
            ViewModelCollector(viewModel, null, targetActivity)
        )
    }
}
