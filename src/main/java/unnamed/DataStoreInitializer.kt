/*
 * Supplies, depending on kind, either the produceFile of the owner delegate's value or a new
 * ContinuationOwner built for the registry's file. In the second case it first claims the file's
 * canonical absolute path in StoreRegistry.activePaths under StoreRegistry.lock. A second claim on
 * the same path fails with IllegalStateException.
 */
package unnamed

class DataStoreInitializer<T>(
    private val holder: ConstraintsTracker<T>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return holder.ownerDelegate.value.produceFile
            else -> {
                // Canonicalising first means two different paths that lead to the same file map to
                // one key in activePaths.
                val file = holder.registry.fileProvider().canonicalFile
                val registry = holder.registry
                // Only one active store per file path is allowed
                synchronized(StoreRegistry.lock) {
                    val absolutePath = file.absolutePath
                    val activePaths = StoreRegistry.activePaths
                    if (activePaths.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $absolutePath. You should " +
                                    "either maintain your DataStore as a singleton or confirm that there is " +
                                    "no two DataStore's active on the same file (by confirming that the scope " +
                                    "is cancelled)."
                        )
                    }
                    activePaths.add(absolutePath)
                }
                val serializer = registry.serializer
                // storeFactory receives the canonical file, the same one recorded in activePaths
                // and passed as canonicalFile.
                val produceFile = registry.storeFactory(file)
                return ContinuationOwner(
                    canonicalFile = file,
                    serializer = serializer,
                    produceFile = produceFile,
                    ownerLazy = ConsistencyViolationDetector(file, 1)
                )
            }
        }
    }
}
