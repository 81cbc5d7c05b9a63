/*
 * Replaces smooth scrolling with a CarouselSmoothScroller built with the value 3. The scroll
 * starts only for a target inside the list, and any exception is printed instead of thrown.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.cutomView

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CarouselSmoothScroller

class SpeedyLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        try {
            // This value is passed as the first argument of CarouselSmoothScroller; how it maps to
            // scroll speed is decided inside that class.
            val scrollingSpeed = 3
            val context = recyclerView.context
            val smoothScroller = CarouselSmoothScroller(scrollingSpeed, context, this)
            // Positions outside 0 until the item count are ignored, with no scroll.
            if (position >= 0 && position < state.itemCount) {
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
