/*
 * Emits one Unit value into the holder's event flow.
 */
package unnamed

suspend fun BillingClientHolder.emitUnit() {
    eventFlow.emit(Unit)
}
