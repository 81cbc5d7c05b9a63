/*
 * A closable coroutine scope: close cancels the context's Job and does nothing when the context
 * has none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder2(
	override val coroutineContext: CoroutineContext,
) : CoroutineScope, AutoCloseable {
	override fun close() {
		coroutineContext[Job.Key]?.cancel(null)
	}
}
