/*
 * Suspends until the given tracker's awaitConstraints call returns.
 */
package unnamed

internal suspend fun runSuspendLambda(owner: ConstraintsTracker<*>) {
    owner.awaitConstraints()
}
