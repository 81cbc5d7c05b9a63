package unnamed

/**
 * Holds one IH0 value, and the reference cannot be reassigned.
 */
class IdHolder(val id: IH0)
