/*
 * Suspends while the owner's measurement manager runs load, and returns its result.
 */
package unnamed

class SuspendRunner(private val owner: MeasurementManagerFacade) {
    suspend fun run() = owner.measurementManager.load()
}
