/*
 * Adapts a suspending block into a ChannelFlow: collectTo just runs the block on the producer
 * scope, and create rebuilds the flow with new context, capacity and overflow settings but the
 * same block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ProducerBlockBuilder<T>(
	private val block: suspend ProducerScope<T>.() -> Unit,
	context: CoroutineContext,
	capacity: Int,
	onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
	override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)

	override fun create(
		context: CoroutineContext,
		capacity: Int,
		onBufferOverflow: BufferOverflow,
	): ChannelFlow<T> = ProducerBlockBuilder(block, context, capacity, onBufferOverflow)

	final override fun toString(): String = "block[$block] -> ${super.toString()}"
}
