/*
 * Models the in-progress state of a state store, holding the latest progress event; equality and
 * hashing depend only on that event.
 */
package unnamed

class InProgressState(
    val latestEvent: ProgressEvent
) : AdStateStore() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a subclass instance never equals an InProgressState.
        if (javaClass != other?.javaClass) return false

        other as InProgressState

        if (latestEvent != other.latestEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the event's hash minus 31, so equal events give equal hashes.
        return latestEvent.hashCode() - 31
    }

    override fun toString(): String {
        return "InProgress(latestEvent=$latestEvent, direction=-1)"
    }
}
