package unnamed

import kotlin.jvm.internal.Ref

class UpdateDataHandler(
    val store: P10,
    val initialized: Ref.BooleanRef,
    val dataRef: Ref.ObjectRef<Any?>,
    val writer: Rq
) : InitializerApi {
    /**
     * Applies [transform] to the current data while holding the lock and writes the
     * result if it differs from the current data.
     *
     * @throws IllegalStateException if called after initialization is complete
     */
    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        (this.store as S10).d()
        // The finally block releases the lock even when the check, transform or write throws.
        try {
            if (this.initialized.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after " +
                            "initialization is complete."
                )
            } else {
                val curData = this.dataRef.element
                val newData = transform(curData)
                // Writes before updating dataRef, so if writer.j throws, dataRef keeps the
                // previous value; an equal result skips the write.
                if (newData != this.dataRef.element) {
                    writer.j(newData, false)
                    this.dataRef.element = newData
                }
                return this.dataRef.element
            }
        } finally {
            (store as S10).f(null)
        }
    }
}
