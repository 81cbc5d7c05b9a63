package unnamed

/**
 * Keeps the remote ad config reader given when this is built.
 */
class RemoteConfigHolder(val remoteConfigRepository: RemoteAdConfigReader)
