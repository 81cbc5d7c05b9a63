/*
 * Calls the block once and discards whatever it returns.
 */
package unnamed

suspend fun invokeBlock(block: () -> Any?) {
    block()
}
