/*
 * A CancellationException tied to a job, with no captured stack trace and with equality based on
 * its values.
 */
package unnamed

import java.util.concurrent.CancellationException

class JobCancellationException(
    message: String?,
    cause: Throwable?,
    @JvmField @Transient val job: CoroutineJob
) : CancellationException(message) {
    init {
        if (cause != null) initCause(cause)
    }

    override fun fillInStackTrace(): Throwable {
        // the stack trace is never captured
        stackTrace = emptyArray()
        return this
    }

    /**
     * Two instances are equal when their message, job and cause all match, even if they are
     * distinct objects.
     */
    override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException && other.message == message && other.job == job && other.cause == cause

    /**
     * Assumes a non-null message, because message!! throws otherwise.
     */
    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    /**
     * Appends the job to the default exception description.
     */
    override fun toString(): String = super.toString() + "; job=$job"
}
