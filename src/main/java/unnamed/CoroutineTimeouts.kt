/*
 * Runs a suspending block under a time limit and turns expiry of that limit into null.
 * withTimeoutOrNull wraps the caller's continuation in a TimeoutCoroutine and hands it to
 * invokeTimeoutBlock, which schedules the timeout, starts the block in place and sorts its
 * outcome.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineTimeouts {
	@JvmStatic
	fun <T> TimeoutCoroutine<T>.invokeTimeoutBlock(block: suspend TimeoutCoroutine<T>.() -> T): Any? {
		val disposable = CoroutineDelay.delayOf(uCont.context).scheduleTimeout(timeMillis, this, context)
		addCompletionHandler(true, CompleterTask(disposable, 0))
		return try {
			block.startCoroutineUninterceptedOrReturn(this, this)
		} catch (e: Throwable) {
			ResultFailure(false, e)
		}.let {
			if (it === COROUTINE_SUSPENDED) {
				COROUTINE_SUSPENDED
			} else {
				when (val result = handleResult(it)) {
					ActivityUtils.COMPLETING_WAITING -> COROUTINE_SUSPENDED
					is ResultFailure -> {
						val cause = result.exception
						// A timeout raised by this coroutine's own deadline is not rethrown here;
						// the block's own failure or value is used instead.
						if (cause is CoroutineTimeoutException && cause.owner === this) {
							if (it is ResultFailure) throw it.exception else it
						} else {
							throw cause
						}
					}
					else -> ActivityUtils.unboxState(result)
				}
			}
		}
	}

	@JvmStatic
	suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend TimeoutCoroutine<T?>.() -> T?): T? {
		// A limit of zero or less returns null without running the block.
		if (timeMillis <= 0L) return null
		var coroutine: TimeoutCoroutine<T?>? = null

		try {
			return suspendCoroutineUninterceptedOrReturn { uCont ->
				(TimeoutCoroutine(timeMillis, uCont).also { coroutine = it })
					.invokeTimeoutBlock(block)
			}
		} catch (e: CoroutineTimeoutException) {
			// Only this call's own timeout becomes null; any other timeout keeps propagating.
			if (e.owner === coroutine) return null
			throw e
		}
	}
}
