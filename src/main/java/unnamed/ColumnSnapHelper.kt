/*
 * Chooses the column a RecyclerView should settle on and how far to scroll to reach it.
 * findSnapView sends a LinearLayoutManager to findCenterView, which judges the first visible item
 * by where its start lies. Other managers go to findCenterViewOf with the cached helpers, which
 * are rebuilt whenever they belong to a different layout manager instance.
 * calculateDistanceToFinalSnap then converts the chosen view into x and y scroll offsets.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ColumnSnapHelper : SnapHelperBase() {
    /**
     * Shared by calculateDistanceToFinalSnap and findSnapView. It is built from the layout manager
     * seen on first use and reused after that, as is horizontalHelper below.
     */
    private var verticalHelper: androidx.recyclerview.widget.h? = null

    private var horizontalHelper: androidx.recyclerview.widget.g? = null

    // Snaps to the first visible item if at least half of it is shown, otherwise to the next one
    fun findCenterView(
        layoutManager: RecyclerView.LayoutManager, helper: OrientationHelperBase
    ): View? {
        return if (layoutManager is LinearLayoutManager) {
            val firstVisiblePosition =
                layoutManager.findFirstVisibleItemPosition()

            // When the final item is already fully visible, no snap view is returned, so no snap
            // happens at the end of the list.
            val isLastItem =
                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
            if (firstVisiblePosition == RecyclerView.NO_POSITION || isLastItem) {
                null
            } else if ((helper.getDecoratedStart(layoutManager.findViewByPosition(firstVisiblePosition)) >= helper.getDecoratedMeasurement(
                    layoutManager.findViewByPosition(firstVisiblePosition)
                ) / 2 && helper.getDecoratedStart(
                    layoutManager.findViewByPosition(
                        firstVisiblePosition
                    )
                ) > 0)
            ) {

                // Example: a 100 px column whose decorated start is 60 passes both checks (60 >=
                // 50 and 60 > 0) and is returned. A start of -30 fails, and the following position
                // is used instead. A start of exactly 0 also fails because the second check is
                // strict.
                layoutManager.findViewByPosition(firstVisiblePosition)
            } else {
                if (layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1) {
                    // findViewByPosition returns null when the next position has no laid-out view,
                    // and then no snap happens.
                    layoutManager.findViewByPosition(firstVisiblePosition + 1)
                } else {
                    null
                }
            }

        } else {
            // Vertical scrolling is tested first, so a manager that scrolls both ways uses the
            // vertical helper here.
            if (layoutManager.canScrollVertically()) {
                if (cachedVerticalHelper == null || cachedVerticalHelper!!.layoutManager !== layoutManager) {
                    cachedVerticalHelper = androidx.recyclerview.widget.h(layoutManager)
                }
                findCenterViewOf(layoutManager, cachedVerticalHelper)
            } else if (layoutManager.canScrollHorizontally()) {
                if (cachedHorizontalHelper == null || cachedHorizontalHelper!!.layoutManager !== layoutManager) {
                    cachedHorizontalHelper = androidx.recyclerview.widget.g(layoutManager)
                }
                findCenterViewOf(layoutManager, cachedHorizontalHelper)
            } else {
                null
            }
        }
    }


    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager, targetView: View
    ): IntArray? {
        val out = IntArray(2)
        // Each axis is computed only if the manager can scroll along it; the other entry stays 0.
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) horizontalHelper = androidx.recyclerview.widget.g(layoutManager)
            // Example: a target with its decorated end at 180 and start padding of 16 gives 164,
            // moving the content until that end lands on the start padding line.
            out[0] =
                horizontalHelper!!.getDecoratedEnd(targetView) - horizontalHelper!!.startAfterPadding
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) verticalHelper = androidx.recyclerview.widget.h(layoutManager)
            out[1] =
                verticalHelper!!.getDecoratedEnd(targetView) - verticalHelper!!.startAfterPadding
        } else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            // A LinearLayoutManager is split by orientation: horizontal uses horizontalHelper, and
            // anything else uses verticalHelper. Both are passed to findCenterView.
            return if (layoutManager.canScrollHorizontally()) {
                if (horizontalHelper == null) {
                    horizontalHelper = androidx.recyclerview.widget.g(layoutManager)
                }
                findCenterView(layoutManager, horizontalHelper!!)
            } else {
                if (verticalHelper == null) {
                    verticalHelper = androidx.recyclerview.widget.h(layoutManager)
                }
                findCenterView(layoutManager, verticalHelper!!)
            }
        } else {
            if (layoutManager.canScrollVertically()) {
                // The cached helper is replaced whenever it was built for a different layout
                // manager instance.
                if (cachedVerticalHelper == null || cachedVerticalHelper!!.layoutManager !== layoutManager) {
                    cachedVerticalHelper = androidx.recyclerview.widget.h(layoutManager)
                }
                return findCenterViewOf(layoutManager, cachedVerticalHelper)
            } else if (layoutManager.canScrollHorizontally()) {
                if (cachedHorizontalHelper == null || cachedHorizontalHelper!!.layoutManager !== layoutManager) {
                    cachedHorizontalHelper = androidx.recyclerview.widget.g(layoutManager)
                }
                return findCenterViewOf(layoutManager, cachedHorizontalHelper)
            }
            // Reached when the manager scrolls in neither direction, so there is no snap.
            return null

        }
    }
}
