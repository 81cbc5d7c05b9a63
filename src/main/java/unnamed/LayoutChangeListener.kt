/*
 * Dispatches each global layout pass to one of two measurements chosen by mode. Mode 0 computes
 * how far the visible window frame ends above the display bottom and pushes that inset to the
 * GlobalLayoutHandler's listeners. Any other mode measures the keyboard height and posts a
 * debounced KeyboardRunnable. The target must match the mode, or the cast throws
 * ClassCastException. State such as offset, lastBottom and keyboardHeight lives on the handler, so
 * it persists across layout passes.
 */
package unnamed

import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.abs

internal class LayoutChangeListener(private val target: LayoutTarget, private val mode: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            MODE_A -> handleA()
            else -> handleB()
        }
    }

    private fun handleA() {
        val layoutHandler = target as GlobalLayoutHandler
        val size = Point()
        val activity = layoutHandler.activity
        activity.windowManager.defaultDisplay.getSize(size)
        val rect = Rect()
        layoutHandler.view.getWindowVisibleDisplayFrame(rect)

        val orientation = activity.resources.configuration.orientation
        val y = size.y
        val decorView: View? = activity.window.decorView
        // Height of display cutouts touching the top edge
        var cutoutHeight = 0
        if (decorView != null) {
            val rootWindowInsets = decorView.rootWindowInsets
            // Cutout data needs API 28, so on older devices cutoutHeight stays 0.
            if (Build.VERSION.SDK_INT >= 28) {
                val displayCutout = rootWindowInsets.displayCutout
                if (displayCutout != null) {
                    for (cutoutRect in displayCutout.boundingRects) {
                        val top = cutoutRect.top
                        if (top == 0) {
                            cutoutHeight += cutoutRect.bottom - top
                        }
                    }
                }
            }
        }

        // Example: a 2000 px display height, an 80 px top cutout and a frame bottom of 1950 give
        // an inset of 130.
        val bottomInset = y + cutoutHeight - rect.bottom
        // Offset only moves down to non-positive insets, so it holds the most negative inset seen
        // so far.
        if (layoutHandler.offset > bottomInset && bottomInset <= 0) {
            layoutHandler.offset = bottomInset
        }

        if (bottomInset != layoutHandler.lastBottom) {
            // Example: an inset of 130 with an offset of -40 gives listeners a padding of 170.
            val value = bottomInset + abs(layoutHandler.offset)
            for (listener in layoutHandler.listeners) {
                listener.applyNavBarPadding(value)
            }
        }
        layoutHandler.lastBottom = bottomInset
    }

    private fun handleB() {
        val keyboardHandler = target as KeyboardLayoutHandler
        val view = keyboardHandler.view ?: return

        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        val height = screenHeight - rect.bottom
        val orientation = (keyboardHandler.activity).resources.configuration.orientation
        // With a 2000 px root view, the threshold is 300 px, so an 800 px gap counts as a visible
        // keyboard.
        val isKeyboardVisible = height > screenHeight * 0.15

        if (height != keyboardHandler.keyboardHeight) {
            // Clearing the pending callbacks means rapid height changes within 50 ms deliver only
            // the last one.
            keyboardHandler.handler.also { it.removeCallbacksAndMessages(null) }.postDelayed(
                KeyboardRunnable(keyboardHandler, isKeyboardVisible, height, orientation), 50)
            // Stored right away, so later passes at the same height post nothing.
            keyboardHandler.keyboardHeight = height
        }
    }

    companion object {
        private const val MODE_A = 0
    }
}
