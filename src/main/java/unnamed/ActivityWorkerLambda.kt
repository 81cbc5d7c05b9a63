/*
 * A coroutine body that collects the collector's actionFlow into an ActivityWorkerLambda0 bound to
 * the current activity and the constant 4.
 */
package unnamed

import com.core.baseui.HostBaseActivity

class ActivityWorkerLambda(
    val collector: ActionCollector,
    val currentActivity: HostBaseActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.collector.actionFlow.collect(
            ActivityWorkerLambda0(this.currentActivity, 4)
        )
    }
}
