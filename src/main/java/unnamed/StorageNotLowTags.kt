package unnamed

/**
 * Log tag of the storage-not-low tracker.
 */
val TAG: String = Logger2.tagWithPrefix("StorageNotLowTracker")
