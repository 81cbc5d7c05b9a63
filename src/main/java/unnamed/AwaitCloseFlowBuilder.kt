/*
 * Turns a suspending producer block into a channel flow that demands the block leave the channel
 * closed. The base class runs the block, and this subclass checks the channel afterwards.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class AwaitCloseFlowBuilder<T>(
	private val block: suspend ProducerScope<T>.() -> Unit,
	context: CoroutineContext,
	capacity: Int,
	onBufferOverflow: BufferOverflow,
) : ProducerBlockBuilder<T>(block, context, capacity, onBufferOverflow) {
	override suspend fun collectTo(scope: ProducerScope<T>) {
		// Runs the block to completion first, so the check below sees the channel state the block
		// left behind.
		super.collectTo(scope)
		// The block must not finish while the channel is still open for sending
		if (!(scope as ProducerCoroutine<*>).channel.isClosedForSend) {
			throw IllegalStateException(
				"'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
					"Otherwise, a callback/listener may leak in case of external cancellation.\n" +
					"See callbackFlow API documentation for the details.",
			)
		}
	}

	/**
	 * Returns this subclass rather than the base, so copies made with other settings keep the
	 * closed-channel check.
	 */
	override fun create(
		context: CoroutineContext,
		capacity: Int,
		onBufferOverflow: BufferOverflow,
	): ChannelFlow<T> = AwaitCloseFlowBuilder(block, context, capacity, onBufferOverflow)
}
