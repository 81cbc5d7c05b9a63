/*
 * Registered on a ViewPager2, this callback acts on the first idle scroll state only.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

/** Moves [viewPager] to [index] once its running scroll settles, then lets go. */
class PageSelectionCallback(val viewPager: ViewPager2, val index: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Unregistering before setting currentItem keeps the scroll that this move starts from
            // calling back here again.
            viewPager.unregisterOnPageChangeCallback(this)
            viewPager.currentItem = index
        }
    }
}
