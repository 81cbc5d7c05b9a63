package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

// Collects the source for the activity; the collection never completes normally.
fun mainActivityFlowLambda(
    source: EventFlow,
    activity: MainActivity,
): suspend TaskScope.() -> Unit = {
    (source as SharedEventFlow).collect(MainActivityCollector(activity, 1))
}
