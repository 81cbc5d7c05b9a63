/*
 * Collects the view model's flow inside the given scope, passing each emission to a
 * ScopedFlowCollector that shares a new result holder and forwards to the downstream collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PressureLoadSuspendLambda(
    val viewModel: PressureViewModel,
    val source: DownstreamCollector,
) : suspend (CollectScope) -> Unit {

    override suspend fun invoke(scope: CollectScope) {
        val result = Ref.ObjectRef<Any?>()
        viewModel.flow.collect(
            ScopedFlowCollector(
                result,
                scope,
                viewModel,
                source
            )
        )
    }
}
