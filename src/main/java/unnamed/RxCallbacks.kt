/*
 * Two shared consumers for subscribe: one ignores any success value, and the other prints an
 * error's stack trace.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer

/** Shared Rx callbacks of a background save: success needs nothing more; an error is logged. */
object RxCallbacks {
    @JvmField
    val onSuccess = Consumer<Any> { }

    @JvmField
    val onError = Consumer<Throwable> { it.printStackTrace() }
}
