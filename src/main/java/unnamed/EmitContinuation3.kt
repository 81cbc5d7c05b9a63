/*
 * Emits null to the owning FlowEmitter when resumed.
 */
package unnamed

class EmitContinuation3(
    private val owner: FlowEmitter
) {
    suspend fun resume() {
        owner.emit(null)
    }
}
