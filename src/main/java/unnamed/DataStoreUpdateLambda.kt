/*
 * Runs a suspend transform over the store's current data in the given context. It fails if the
 * data's hash changed while the transform ran, and writes the result back only when it differs
 * from the data read.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class DataStoreUpdateLambda(
    private val store: ConstraintsTracker<Any?>,
    private val context: CoroutineContext,
    private val block: suspend (Any?) -> Any?
) {
    suspend operator fun invoke(): Any? {
        val collect = ConstraintsTracker.f(store, true) as CollectResult

        val transformed = ViewFinder.V(context, UpdateBlock(block, collect, null))
        // Compares against the hash captured at read time, where null data counts as hash 0.
        if ((collect.data?.hashCode() ?: 0) != collect.hash) {
            error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
        // Only write back when the transform produced a different value
        if (collect.data != transformed) {
            store.j(transformed, true)
        }
        return transformed
    }
}
