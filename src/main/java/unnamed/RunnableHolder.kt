/*
 * Holds a reopen condition, a lock object and a volatile flag whose writes every thread sees at
 * once.
 */
package unnamed

/**
 * The app-wide holder of the app-open ad's reopen condition (graph case 5), with the flag that the
 * callers read under its lock.
 */
class RunnableHolder(val reOpenShowCondition: ReOpenShowCondition) {
    val lock = Any()

    @Volatile
    var flag = false
}
