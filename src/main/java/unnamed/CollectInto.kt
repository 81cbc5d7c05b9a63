package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function1

/**
 * Calls block for each value and suspends until this flow completes. Whatever block returns is
 * discarded.
 */
suspend fun ValueFlow.collectInto(block: Function1<Any?, Any?>) {
  val action: suspend (Any?) -> Unit = { value -> block.invoke(value) }
  val concurrency = MergeSettings.concurrency
  val mapper = LatestMapper(action, null)
  // Builds the transforming flow over this one with a zero-size buffer and drains it
  FlowOps.buffer(
    LatestTransformFlow(mapper, this, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND),
    0
  ).collect(DiscardingCollector.INSTANCE)
}
