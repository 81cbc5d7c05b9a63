/*
 * Suspends to return the disabled ad place names read by delegate.
 */
package unnamed

class ValueProviderLambda(
    private val delegate: RemoteAdConfigReader,
) {
    suspend operator fun invoke() = delegate.readDisabledAdPlaceNames()
}
