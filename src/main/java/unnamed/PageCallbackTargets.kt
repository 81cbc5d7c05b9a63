/*
 * Two small contracts for HomeUiCallback targets: one holds a selected page index, the other
 * receives change notices.
 */
package unnamed

/** Keeps the selected page of a pager (the target of HomeUiCallback kind 0). */
interface AutoScrollState {
    var position: Int
}

/** Is told that a pager's page or scroll state changed (the target of HomeUiCallback kind 2). */
interface PageStateObserver {
    fun dispatch(immediate: Boolean)
}
