package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view by the system bars and the display cutout (status bar, notch, navigation bar), so
 * an edge-to-edge screen keeps its content clear of them; [onApplied] then gets those insets.
 */
fun View.applyInsets(onApplied: ((Insets) -> Unit)?) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        onApplied?.invoke(bars)
        windowInsets
    }
}

/** The same padding under the name the result screens use. */
fun View.showNotch(onApplied: ((Insets) -> Unit)?) = applyInsets(onApplied)

/** Insets for dialogs drawn edge to edge. */
object ViewInsetsUtil {
    /**
     * Pads [view] by the insets of the types in [typeMask] (WindowInsetsCompat.Type bits, e.g. 78:
     * navigation and caption bars, keyboard, tappable area); with [consume] they stop there.
     */
    @JvmStatic
    fun applyPadding(typeMask: Int, view: View, consume: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(typeMask)
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            if (consume) WindowInsetsCompat.CONSUMED else windowInsets
        }
    }
}
