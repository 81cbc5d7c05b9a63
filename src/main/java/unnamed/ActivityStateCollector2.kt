/*
 * Suspends while memberFlow runs, through repeatOnLifecycle at the CREATED state, a
 * MainActivityFlowLambda built from the flow holder and the host activity.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

suspend fun activityStateCollector2(
        memberFlow: MainActivity,
        observable: FlowHolder,
    hostActivity: MainActivity
    ){
    memberFlow
        .repeatOnLifecycle(
                LifecycleState.CREATED,
                MainActivityFlowLambda(
                    observable,
                    null,
                    hostActivity
                )
            )
}
