package unnamed

// Suspending body that reads from the config reader; the scope argument is not used.
class DispatchSuspendLambda(val remoteAdConfigReader: RemoteAdConfigReader) {
    /**
     * Reads the ad config; the scope argument is ignored.
     */
    suspend operator fun invoke(scope: TaskScope) = remoteAdConfigReader.readConfig()
}
