/*
 * Supplies a shared handler that completes the job of a ChangeMessage with a ResultFailure, using
 * the given throwable or, when it is null, a new CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class DataStoreCancelHandler private constructor() {
    companion object {
        @JvmField
        val DEFAULT_HANDLER: (ChangeMessage, Throwable?) -> Unit = fun(msg, ex) {
            msg.job.complete(
                ResultFailure(
                    false, ex ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete"
                    )
                )
            )
        }
    }
}
