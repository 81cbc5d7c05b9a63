/*
 * Holds a list of work specs and copies each spec's id, in list order, into allIds and
 * prerequisiteIds. hasCycles adds this continuation's ids to the caller's visited set, compares
 * that set against prerequisitesFor, then removes the ids again before returning false.
 */
package unnamed

class WorkContinuationImpl(
    val workManagerImpl: WorkManagerImpl,
    val work: List<WorkSpec> // work specs
) : WorkContinuation() {

    val allIds: ArrayList<String>
    val prerequisiteIds: ArrayList<String>

    init {
        prerequisiteIds = ArrayList<String>()
        allIds = ArrayList<String>(work.size)
        for (i in work.indices) {
            val id = work[i].id.toString()
            allIds.add(id)
            prerequisiteIds.add(id)
        }
    }

    /**
     * Starts false, and nothing in this code changes it.
     */
    var enqueued: Boolean = false

    companion object {
        @JvmField
        val TAG: String = Logger.makeTag("WorkContinuationImpl")

        // No parent continuations are kept, so there are never any prerequisites.
        @JvmStatic
        fun prerequisitesFor(workContinuation: WorkContinuationImpl): HashSet<String> {
            return HashSet()
        }

        @JvmStatic
        fun hasCycles(
            continuation: WorkContinuationImpl,
            visitedIds: HashSet<String>
        ): Boolean {
            visitedIds.addAll(continuation.allIds)
            val prerequisiteIds = prerequisitesFor(continuation)
            // With an empty prerequisite set, no id ever matches, so hasCycles always returns
            // false.
            for (id in visitedIds) {
                if (prerequisiteIds.contains(id)) {
                    return true
                }
            }
            // Ids the caller already held are removed too when they are in allIds: visited {a}
            // with allIds [a, b] becomes {a, b} and then {}.
            visitedIds.removeAll(continuation.allIds)
            return false
        }
    }
}
