/*
 * Holds the SQLite companion-file suffixes and a log tag.
 */
package unnamed

object DbPathHelper {
    val SUFFIXES = arrayOf(
        "-journal",
        "-shm",
        "-wal"
    )

    val TAG: String = yU.h("WrkDbPathHelper")
}
