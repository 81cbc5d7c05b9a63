/*
 * Two builders that wrap work in a resolver and pass it to DispatcherParams.getFuture, one with a
 * tagged executor block and one with a suspend block run in a given coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public fun <T> SerialExecutor2.futureWithTag(
    debugTag: String,
    block: () -> T
): FutureHolder = DispatcherParams.getFuture(FutureResolver(this, debugTag, block, 11))

public fun futureInContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): FutureHolder = DispatcherParams.getFuture(CoroutineFutureResolver(context, block))
