/*
 * Declares a data source contract with a plain config fetch, suspending transact, update and sync
 * calls, and a store accessor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend-based data source.
 */
interface CoroutineDataSource {

    fun fetchConfig(request: RequestParams): Any?

    suspend fun transact(block: suspend CoroutineScope.() -> Any?): Any?

    suspend fun update(transform: (currentData: Any?) -> Any?): Any?

    fun getStore(): WC

    suspend fun sync(): Any?
}
