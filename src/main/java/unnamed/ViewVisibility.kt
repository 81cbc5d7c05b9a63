package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

// Visibility helpers: show and visible make a view VISIBLE, hide and gone make it GONE.
fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

fun View.showVisible() = show()

/** INVISIBLE: hidden but still taking its space. */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

/**
 * Shrinks the view a little while it is pressed, over [durationMs], and lets the touch go on to
 * its click listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun setupClickEffect(durationMs: Long, view: View) {
    view.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(durationMs).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(durationMs).start()
        }
        false
    }
}

/** The same helpers for callers that name an object. */
object ViewVisibility {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    /** Moves the view to [top], [left] (pixels) through its margins. */
    @JvmStatic
    fun placeAt(view: View, top: Int, left: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        params.leftMargin = left
        view.layoutParams = params
    }
}

object ViewUtils {
    /** Selects the picker texts so that their marquee scrolls. */
    @JvmStatic
    fun updatePickers(vararg pickers: View) = pickers.forEach { it.isSelected = true }

    @JvmStatic
    fun show(view: View) = view.show()

    /** Runs a button's action after its press has been drawn. */
    @JvmStatic
    fun runOnClick(view: View, action: () -> Unit) {
        view.post { action() }
    }

    @JvmStatic
    fun visible(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun gone(view: View) = view.hide()

    /** Sets the view's top margin to [offset] pixels. */
    @JvmStatic
    fun setTopOffset(offset: Int, view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = offset
        view.layoutParams = params
    }

    /** Sets the view's bottom margin to [offset] pixels. */
    @JvmStatic
    fun setBottomOffset(offset: Int, view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = offset
        view.layoutParams = params
    }
}
