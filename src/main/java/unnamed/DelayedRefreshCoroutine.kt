/*
 * Calls vs.a with 1000L, then passes PH0.e a RefreshAction carrying firstOpen.
 */
package unnamed

internal suspend fun BaseBindingFragment3.delayedRefresh(firstOpen: Boolean) {
    vs.a(1000L)
    PH0.e(this, RefreshAction(this, firstOpen, 0))
}
