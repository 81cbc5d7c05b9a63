/*
 * Branches 7 and 8 of DispatchingFunction.invoke: copies of library internals (the flow collector's
 * same-coroutine check and the month view's day-state colour lookup). No app code constructs
 * DispatchingFunction with caseId 7 or 8 (the app uses 0, 2 to 5 and 9), and the library classes
 * they call are not in the build, so this file is kept out of it (build/excluded.txt).
 */
package unnamed

import com.aminography.primedatepicker.monthview.SimpleMonthView
import kotlin.coroutines.CoroutineContext

/**
 * Runs one of two branches by caseId. target, p0 and p1 are cast inside each branch, so an
 * argument of the wrong type throws ClassCastException. Any caseId other than 7 or 8 returns null.
 */
fun dispatchingFunctionLibraryParts(caseId: Int, target: Any, p0: Any?, p1: Any?): Any? {
    return when (caseId) {
            // p0 carries a running count and p1 one element of the emitting context. The branch
            // returns the updated count, so calling it once per element folds the whole context
            // into one number.
            7 -> {
                // Verifies that an emission happens in the coroutine that collects the flow
                var count = p0 as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                // This is the collecting context's element under the same key, or null when that
                // context has none.
                val collectElement = (target as SafeCollector).collectContext[key]
                // Jobs get special handling: a nested scope inside the collecting coroutine still
                // counts as the same coroutine.
                if (key === Job.Key) {
                    // Example: the emitting element is a nested scope whose parent handle points
                    // at the collector's job. The climb takes one step, stops on that job, passes
                    // the check and adds one.
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job
                    while (emissionParent != null) {
                        // The walk climbs through ScopeCoroutine parents only. It stops at the
                        // collector's job or at the first job of another kind.
                        if (emissionParent === collectJob || emissionParent !is ScopeCoroutine<*>) {
                            break
                        }
                        // A job with no parent handle ends the climb at null.
                        emissionParent = emissionParent.parentHandle?.parent
                    }
                    // When the climb ends anywhere but the collector's job, the emission came from
                    // a different coroutine, so it is rejected.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A job is counted only when the collecting context has one. This keeps the
                    // count equal for contexts with and without a job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a differing non-job element. Later increments leave it
                    // negative, so any mismatch stays visible in the result.
                    count = Int.MIN_VALUE
                } else {
                    // Only the identical instance counts as a match; an equal but distinct element
                    // takes the MIN_VALUE branch.
                    count++
                }
                // Example: the collector's context holds a job and a dispatcher, and the emitting
                // context holds the same job but another dispatcher. The result is MIN_VALUE or
                // MIN_VALUE + 1, depending on element order, and never the 2 of a full match.
                count
            }
            8 -> {
                val day = p0 as Int
                val dayState = p1 as DayState
                val view = target as SimpleMonthView
                // The mapping follows DayState's ordinal, so reordering its constants changes
                // which value each state gets.
                when (dayState.ordinal) {
                    0 -> view.z
                    1 -> view.z
                    2 -> view.z
                    3 -> view.A
                    4 -> view.z
                    // Ordinal 5 is the only state that also depends on the day number.
                    5 -> if (view.j && day == view.k) view.y else view.x
                    6 -> view.D
                    7 -> view.D
                    // Ordinals 0, 1, 2 and 4 share one field, as do 6 and 7. A ninth or later
                    // DayState constant reaches this throw until it gets its own branch.
                    8 -> view.E
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        else -> null
    }
}
