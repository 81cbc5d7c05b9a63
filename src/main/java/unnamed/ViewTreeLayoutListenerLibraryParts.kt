package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import com.google.android.material.navigation.NavigationView

/**
 * Kinds 0, 5 and the else kind of ViewTreeLayoutListener.onGlobalLayout, moved here unchanged:
 * copies of appcompat's cascading and standard menu popups and of material's NavigationView inset
 * handling. No app code builds the listener with those kinds (the app's ad templates use kinds 1
 * to 3), so this file stays out of the build (build/excluded.txt).
 */
class ViewTreeLayoutListenerLibraryParts(
    val target: Any,
    val type: Int
) {

    fun onGlobalLayout() {
        when (type) {
            0 -> {
                val popupMenu = target as CascadingPopup
                // Only non-modal popups follow layout changes, and the first entry's window
                // decides this for the whole cascade.
                if (popupMenu.isShowing && popupMenu.popups.size > 0
                    && !((popupMenu.popups[0] as CascadingPopupEntry).window.isModal)) {
                    val anchor = popupMenu.anchor
                    // A missing or hidden anchor leaves nothing to align to, so the popup closes
                    // instead of being shown again.
                    if (anchor == null || !anchor.isShown) {
                        popupMenu.dismiss()
                    } else {
                        // Every cascaded level is shown again, not just the first.
                        for (popup in popupMenu.popups) {
                            (popup as CascadingPopupEntry).window.show()
                        }
                    }
                }
            }
            5 -> {
                val view = target as NavigationView
                // view.k is reused as the buffer that getLocationOnScreen fills, with x at index 0
                // and y at index 1.
                val viewLocation = view.k
                view.getLocationOnScreen(viewLocation)
                // The top inset applies only when the view touches the top of the screen.
                val isTopInsetVisible = viewLocation[1] == 0
                // Header padding is reset only when this state flips, not on every layout pass.
                if (view.i.lastTopInset != isTopInsetVisible) {
                    view.i.run {
                        this.lastTopInset = isTopInsetVisible
                        var paddingTop =
                            if (this.container.childCount <= 0 && this.lastTopInset) headerPaddingTop else 0
                        headerView.setPadding(0, paddingTop, 0, headerView.paddingBottom)
                    }
                }
                view.setDrawTopInsetForeground(isTopInsetVisible && view.n)
                val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // The left edge counts when x is 0, or when width + x is 0, that is, the right
                // edge sits at 0.
                val isLeftInsetVisible =
                    (viewLocation[0] == 0 || view.width + viewLocation[0] == 0)
                            && if (isRtl) view.q else view.p
                view.setDrawLeftInsetForeground(isLeftInsetVisible)
                // Without an activity, the bottom and right foregrounds keep their previous state.
                val activity: Activity? = CoroutineLauncher.findActivity(view.context)
                if (activity != null) {
                    val screenBounds = AdViewUtils.getWindowBounds(activity)
                    val navBarVisible = Color.alpha(
                        if (Build.VERSION.SDK_INT < 35) activity.window.navigationBarColor else Color.TRANSPARENT
                    ) != 0
                    // Flush with the bottom: screen height 2400 minus view height 2300 must equal
                    // y 100.
                    val isBottomInsetVisible = (screenBounds.height() - view.height == viewLocation[1]
                            && navBarVisible && view.o)
                    view.setDrawBottomInsetForeground(isBottomInsetVisible)
                    val isRightInsetVisible =
                        (screenBounds.width() == viewLocation[0]
                                || screenBounds.width() - view.width == viewLocation[0])
                                && if (isRtl) view.p else view.q
                    view.setDrawRightInsetForeground(isRightInsetVisible)
                }
            }
            else -> {
                val popupItemBuilderMenu = target as StandardPopup
                // Same dismiss-or-show rule as type 0, but for a single window.
                if (popupItemBuilderMenu.isShowing && !popupItemBuilderMenu.popupWindow.isModal) {
                    val anchor = popupItemBuilderMenu.anchor
                    if (anchor == null || !anchor.isShown) {
                        popupItemBuilderMenu.dismiss()
                    } else {
                        popupItemBuilderMenu.popupWindow.show()
                    }
                }
            }
        }
    }
}
