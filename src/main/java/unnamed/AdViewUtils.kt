/*
 * Static entry points for view visibility, list styling and top padding, callable from Java
 * through @JvmStatic; show and hide forward to the View extensions, and the rest set properties
 * directly.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View helpers that chart and dialog code calls by this name: show/hide make a view VISIBLE or
 * GONE, showView/hideView VISIBLE or INVISIBLE (keeping its space).
 */
object AdViewUtils {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** A column chart list: no over-scroll glow, no change animations. */
    @JvmStatic
    fun applyListStyle(list: RecyclerView) {
        list.overScrollMode = View.OVER_SCROLL_NEVER
        // With no item animator, updated rows redraw in place without fade or move animations.
        list.itemAnimator = null
    }

    /** Sets [view]'s top padding to [top] px (a system bar inset plus the tab's header space). */
    @JvmStatic
    fun applyInsetPadding(top: Int, view: View) {
        // Only the top padding changes; left, right and bottom are read back so they keep their
        // values.
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}
