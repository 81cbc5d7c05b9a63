// Branches of unnamed/CarouselSmoothScroller.kt that copy Material's carousel and RecyclerView's
// snap helper internals (variants 0, 1 and 2). No app code reaches them: the app's only caller,
// SpeedyLinearLayoutManager, builds variant 3. Kept here unchanged, out of the build (build/excluded.txt).
package unnamed
// (their import: com.google.android.material.carousel.CarouselLayoutManager)

// calculateDxToMakeVisible, variant 2 (CarouselLayoutManager):
            2 -> {
                // Variant 2 treats target as Material's CarouselLayoutManager, so any other target
                // type makes this cast throw ClassCastException.
                val c = target as CarouselLayoutManager
                // Returns 0 when c.f is null or c.A() is false. calculateDyToMakeVisible covers
                // the opposite case, so only one axis ever moves.
                when {
                    c.f == null -> 0
                    c.A() -> {
                        // getPosition gives the view's adapter position, and both calls on the
                        // next line take that position as input.
                        val position = c.getPosition(view)
                        // c.x's result for the position and c.w's result is subtracted from c.a
                        // and truncated by toInt, so c.a of 100.0 and a result of 40.6 give 59 px.
                        c.x(position, c.w(position)).let { (c.a - it).toInt() }
                    }
                    else -> 0
                }
            }

// calculateDyToMakeVisible, variant 2 (CarouselLayoutManager):
            2 -> {
                val c = target as CarouselLayoutManager
                when {
                    c.f == null -> 0
                    // Only the negated check differs from the dx branch; the distance itself comes
                    // from the same formula.
                    !c.A() -> {
                        val position = c.getPosition(view)
                        c.x(position, c.w(position)).let { (c.a - it).toInt() }
                    }
                    else -> 0
                }
            }

// computeScrollVectorForPosition, variant 2:
            2 -> (target as CarouselLayoutManager).computeScrollVectorForPosition(targetPosition)

// onTargetFound, variant 1 (RecyclerSnapHost):
            1 -> computeRecyclerSnapScroll(targetView, state, action)

// its helper:

    private fun computeRecyclerSnapScroll(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val t = target as RecyclerSnapHost
        // With no RecyclerView attached there is nothing to measure, so the action stays
        // unchanged.
        val rv = t.mRecyclerView ?: return
        val manager = rv.layoutManager
        // Index 0 of the returned array is used as the x distance and index 1 as the y distance.
        val snapDistances = t.calculateDistanceToFinalSnap(manager, targetView)
        val dx = snapDistances[0]
        val dy = snapDistances[1]
        val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
        // When both distances are 0 the computed time is 0, so a view that already sits at its
        // snap point leaves the action as it was.
        if (time > 0) action.update(dx, dy, time, mDecelerateInterpolator)
    }

// onTargetFound, variant 0 (SnapHelperHost):
            0 -> computeSnapScroll(targetView, state, action)

// its helper:

    private fun computeSnapScroll(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val t = target as SnapHelperHost
        val manager = t.mRecyclerView.layoutManager
        // The snap distances are measured against the layout manager the RecyclerView holds at the
        // moment of the call.
        val snapDistances = t.calculateDistanceToFinalSnap(manager, targetView)
        val dx = snapDistances[0]
        val dy = snapDistances[1]
        // Duration comes from the larger axis distance, so snap offsets of 30 and -80 px
        // decelerate over 80 px.
        val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
        // Updates only for a positive duration. Otherwise the action is left as it was.
        if (time > 0) action.update(dx, dy, time, mDecelerateInterpolator)
    }
