/*
 * Serves as the base for a coroutine that is at once its own Job, its own continuation and its own
 * scope. The constructor links it to the parent's Job, start launches the body in one of four ways
 * picked by the start mode's ordinal, and resumeWith feeds the body's outcome into the job's
 * completing state. onCompletionResult then turns the final state into a call to onCancelled or
 * onCompleted, which subclasses override.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlin.coroutines.startCoroutine

public abstract class AbstractCoroutine(parentContext: CoroutineContext, active: Boolean) : CoroutineJob(active),
    Continuation<Any?>, CoroutineScope {

    init {
        // The lookup yields null when the parent context holds no Job entry, and that null is
        // passed on as is.
        initParentJob(parentContext[JobKey.INSTANCE] as Job?)
    }

    /**
     * The right side of plus wins, so elements of this coroutine override any same-keyed elements
     * of the parent context.
     */
    final override val context: CoroutineContext = parentContext + this

    final override val coroutineContext: CoroutineContext get() = context

    final override fun startInContext(exception: CompletionHandlerException) {
        Launcher.handleCoroutineException(exception, context)
    }

    final override fun onCompletionResult(state: Any?) {
        if (state is ResultFailure) {
            val cause = state.cause
            // A nonzero handled field marks the failure as already handled; any other state counts
            // as a normal completion value.
            onCancelled(ResultFailure.handledUpdater.get(state) != 0, cause)
        } else {
            onCompleted(state as Any?)
        }
    }

    open fun onCancelled(handled: Boolean, cause: Throwable) {}

    open fun onCompleted(value: Any?) {}

    public fun start(start: CoroutineStart, receiver: AbstractCoroutine, block: suspend AbstractCoroutine.() -> Any?) {
        // Ordinal 1 leaves the body unstarted here. Ordinal 0 goes through the cancellable
        // launcher, ordinal 2 uses the standard startCoroutine, and ordinal 3 runs the body inline
        // on the caller's thread.
        when (start.ordinal) {
            1 -> {}
            0 -> CoroutineLauncher.startCoroutineCancellable(block, receiver, this)
            2 -> block.startCoroutine(receiver, this)
            3 ->  {
                // Runs the block undispatched in the current thread
                val continuation = probeCoroutineCreated(this)
                val result: Any? = try {
                    val ctx = continuation.context
                    // The thread context is swapped for the call and restored in finally, so the
                    // caller's thread state comes back whether the body returns, suspends or
                    // throws.
                    val value = ThreadContextState.updateThreadContext(ctx, null)
                    try {
                        probeCoroutineResumed(continuation)
                        block.startCoroutineUninterceptedOrReturn(receiver, continuation)
                    } finally {
                        ThreadContextState.restoreThreadContext(ctx, value)
                    }
                } catch (e: Throwable) {
                    // A throw before the first suspension completes the coroutine with failure
                    // instead of escaping from start.
                    continuation.resumeWith(Result.failure(e))
                    return
                }
                // If the body suspended, a later resume completes it; otherwise the value it
                // returned at once is delivered here.
                if ( result !== COROUTINE_SUSPENDED ) {
                    continuation.resumeWith(Result.success(result))
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    final override fun nameString(): String =
        "${this::class.java.simpleName} was cancelled"

    public final override fun resumeWith(result: Result<Any?>) {
        val t = result.exceptionOrNull()
        // Failures are wrapped in ResultFailure with handled set to false so that
        // onCompletionResult can tell them apart. Successes are stored unwrapped, so a null result
        // stays null.
        val state = makeCompletingOnce(if (t == null) result.getOrNull() else ResultFailure(false, t))
        // When completion is left waiting on children, afterCompletion is not called here.
        if ( state !== ActivityUtils.COMPLETING_WAITING_CHILDREN) afterCompletion(state)
    }
}
