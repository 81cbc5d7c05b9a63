/*
 * Suspends while the holder's measurement manager loads with null.
 */
package unnamed

class LanguageApplyCoroutine(
    private val viewModelHolder: MeasurementManagerFacade,
) {
    suspend fun run() {
        viewModelHolder.measurementManager.load(null)
    }
}
