/*
 * Wraps its place name and two flags in an AdCompletedEvent and emits it on the repository's event
 * flow.
 */
package unnamed

class SugarStateCollector(
    val repository: AdmobManager,
    val filter: AdPlaceName,
    val includeInactive: Boolean,
    val refreshing: Boolean
) {

    suspend fun collectFlow(scope: ho) {
        repository.eventFlow.emit(
            AdCompletedEvent(
                filter,
                includeInactive,
                refreshing
            )
        )
    }
}
