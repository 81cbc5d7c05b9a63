/*
 * Adapts a plain suspend block into one with a CoroutineScope receiver, which the block ignores.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun SuspendBlockLambda(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
