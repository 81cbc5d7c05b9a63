package unnamed

/**
 * Holds one work id, and the reference cannot be reassigned.
 */
class IdHolder(val id: WorkGenerationalId)
