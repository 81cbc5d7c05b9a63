package unnamed

import kotlin.jvm.internal.Ref

// Forwards values to the delegate and records any failure of the delegate before rethrowing it.
class ErrorRecordingCollector(
    val delegate: ValueCollector,
    val errorRef: Ref.ObjectRef<Throwable?>,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            // The failure stays readable through errorRef after it propagates. A later failure
            // overwrites it.
            errorRef.element = e
            throw e
        }
    }
}
