/*
 * Applies an operator to source either directly in the collecting coroutine or through the channel
 * that ChannelFlow provides. Subclasses implement collectImpl. collect calls it in place or under
 * a switched context, and collectTo feeds it into the producer scope through a SendingCollector.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class ChannelFlowOperator<S, T>(
    @JvmField public val source: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // -3 marks an optional channel: collect directly when the context allows it
        if (capacity == -3) {
            val collectContext = coroutineContext
            // If the fold gives false, context is added onto the caller's context; otherwise
            // foldCopies merges the two.
            val newContext = if (!context.fold(false, FoldOperation(5))) {
                collectContext + context
            } else {
                foldCopies(collectContext, context, false)
            }
            // Nothing needs switching, so collectImpl runs in place without a channel.
            if (newContext == collectContext) {
                collectImpl(collector)
                return
            }
            // With the same interceptor, the context switches without redispatching, and plain
            // collectors are wrapped with the emitting context.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val emitContext = coroutineContext
                val target =
                    if (collector !is SendingCollector && collector !is NopCollector) UndispatchedContextCollector(
                        collector,
                        emitContext
                    ) else collector
                withContextUndispatched(newContext, target, threadContextElements(newContext)) {
                    collectImpl(it)
                }
                return
            }
        }
        // Every other case goes through ChannelFlow's channel.
        super.collect(collector)
    }

    abstract suspend fun collectImpl(collector: FlowCollector<T>)

    final override suspend fun collectTo(scope: ProducerScope<T>) =
        collectImpl(SendingCollector(scope))

    final override fun toString(): String {
        return "$source -> ${super.toString()}"
    }
}
