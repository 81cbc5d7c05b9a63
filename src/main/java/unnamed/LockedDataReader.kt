package unnamed

// Reads the stored data and pairs it with its hash and a version
class LockedDataReader(
    val store: VersionedStore,
    val fallbackVersion: Int
) : suspend (Boolean) -> VersionedData {
    override suspend fun invoke(hasLock: Boolean): VersionedData {
        val data = store.readData()
        // The current version is only queried while the lock is held
        val version = if (hasLock) store.versionProvider().getVersion() else fallbackVersion
        // A null read yields hash 0, the same as data whose hashCode is 0.
        return VersionedData(data, data?.hashCode() ?: 0, version)
    }
}
