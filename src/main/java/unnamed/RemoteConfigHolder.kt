/*
 * Exposes the single reader under two names, and both getters return that same object.
 */
package unnamed

class RemoteConfigHolder(val remoteConfigRepository: RemoteAdConfigReader) {
    val configRepository: RemoteAdConfigReader get() = remoteConfigRepository
    val remoteAdPlaceConfigReader: RemoteAdConfigReader get() = remoteConfigRepository
}
