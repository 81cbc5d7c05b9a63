package unnamed

internal class TableInvalidationObserver(
    private val observer: Resolver,
        private val tableIds: IntArray,
        private val tableNames: Array<String>
) {

    init {
        // tableIds and tableNames are parallel arrays, so the name for tableIds[i] is
        // tableNames[i].
        check(tableIds.size == tableNames.size)
    }

    // Notifies the observer when any of the observed tables is invalidated
    fun notifyTablesInvalidated(invalidatedTablesIds: Set<Int?>) {
        // calculate table names that are subject of observation
        val invalidatedTables: Set<String> = when (tableIds.size) {
            0 -> emptySet()
            // With one table, the prebuilt name set is reused instead of building a new set.
            1 -> if (invalidatedTablesIds.contains(tableIds[0])) tableNameSet else emptySet()
            else -> {
                val invalidatedTableName: MutableSet<String> = hashSetOf()
                for (i in tableIds.indices) {
                    if (invalidatedTablesIds.contains(tableIds[i])) {
                        invalidatedTableName.add(tableNames[i])
                    }
                }
                invalidatedTableName
            }
        }
        if (invalidatedTables.isNotEmpty()) {
            // Only whether the set is empty matters; the observer gets Unit, not the table names.
            observer.secondary.onInvalidated(Unit)
        }
    }

    // Name set used when a single table is observed
    private val tableNameSet: Set<String> =
            if (tableNames.isEmpty()) {
                emptySet()
            } else {
                setOf(tableNames[0])
            }

}
