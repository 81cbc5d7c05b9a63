/*
 * Waits for the tracker's readiness, then collects its buffered state changes.
 */
package unnamed

suspend fun observeState(res: ConstraintsTracker<*>) {
    (res.readiness.source as ReadinessSource).awaitReady()
    WeekViewAdapter.buffer(res.stateStore().changes(), -1).collect(
        TrackerCollector(res, 2)
    )
}
