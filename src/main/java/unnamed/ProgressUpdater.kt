/*
 * Holds the WorkManager database that a progress write needs, and a log tag with WorkManager's
 * standard prefix.
 */
package unnamed

import androidx.work.Logger
import androidx.work.impl.WorkDatabase

/**
 * Records a worker's progress in WorkManager's database (DeferredAction's default kind does the
 * write); WorkManager's own updater keeps its database and tag to its package.
 */
class ProgressUpdater(val workDatabase: WorkDatabase) {
    companion object {
        val TAG: String = Logger.tagWithPrefix("WorkProgressUpdater")
    }
}
