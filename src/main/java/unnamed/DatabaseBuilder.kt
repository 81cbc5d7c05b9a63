/*
 * Holds the settings for building a database. Most options are mutable with defaults, while
 * journal mode, the migration requirement and the auto-close timeout are fixed. addMigrations is
 * the only method: it records migration versions and hands the migrations to a container built
 * with argument 0.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executor

/** A builder for the work database.  */
class DatabaseBuilder(val context: Context, val name: String?) {
    var openHelperFactory: NetworkCacheHolder? = null
    var allowMainThreadQueries: Boolean = false
    val journalMode: JournalModeOption = JournalModeOption.AUTOMATIC
    var multiInstanceInvalidation: Boolean = false
    val requireMigration: Boolean = true
    var queryExecutor: Executor? = null
    var transactionExecutor: Executor? = null
    var managedMigrationNames: HashSet<Any?>? = null
    val callbacks: ArrayList<Any?> = ArrayList<Any?>()
    val migrationContainer: WorkDao = WorkDao(0)
    val migrationsNotRequiredFrom: LinkedHashSet<Any?> = LinkedHashSet<Any?>()
    val typeConverters: ArrayList<Any?> = ArrayList<Any?>()
    val autoMigrationSpecs: ArrayList<Any?> = ArrayList<Any?>()
    val autoCloseTimeout: Long = DEFAULT_AUTO_CLOSE_TIMEOUT_MS

    /** Records both versions of each migration and hands the migrations to the container.  */
    fun addMigrations(vararg migrations: SchemaMigration) {
        // The set stays null until the first call creates it, and later calls add to that same
        // set.
        if (this.managedMigrationNames == null) {
            this.managedMigrationNames = HashSet<Any?>()
        }
        for (migration in migrations) {
            // Start and end versions share one set, so duplicates collapse: migrations 1→2 and 2→3
            // leave {1, 2, 3}.
            managedMigrationNames!!.add(migration.startVersion)
            managedMigrationNames!!.add(migration.endVersion)
        }
        migrationContainer.addMigrations(*migrations)
    }

    companion object {
        private const val DEFAULT_AUTO_CLOSE_TIMEOUT_MS: Long = -1
    }
}
