/*
 * Calls interceptor.a on the collector first. If that throws, it passes the error to
 * ErrorHandlerUtils.handle and rethrows it. Otherwise it wraps the collector and the current
 * coroutine context and invokes block with that wrapper.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class SafeInvoker<T : Any?>(private val interceptor: Yc<T>, private val block: SuspendBlock<T>) :
    WC<Any?> {

    override suspend fun a(collector: YC<Any?>) {
        try {
            interceptor.a(collector)
        } catch (emitException: Throwable) {
            ErrorHandlerUtils.handle(ThrowableWrapper(emitException), block, emitException)
            throw emitException
        }

        // Built only after interceptor.a succeeds. releaseIntercepted is then called on it whether
        // block returns or throws.
        val originalContext = CollectorContinuation(collector, coroutineContext)

        try {
            block.invoke(originalContext, null)
        } catch (callbackException: Throwable) {
            originalContext.releaseIntercepted()
            throw callbackException
        }

        originalContext.releaseIntercepted()
    }
}
