/*
 * Handles a navigation bar padding value for a BaseActivity. It first computes the effective
 * padding. Then, depending on the activity's flags, it hides the navigation bar or the status bar.
 * Whenever the padding is positive, it also hides the system bars through an insets controller
 * chosen by API level. Finally the effective padding is written to the activity's systemBarsState
 * and passed to every navigation bar listener in list order.
 */
package unnamed

import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import com.core.baseui.BaseActivity

class SystemBarsController(val activity: BaseActivity) {

    fun applyNavBarPadding(padding: Int) {
        val finalPl = effectiveNavBarPadding(padding)

        // The navigation bar is hidden directly only when bars should be hidden and no inset was
        // reported.
        if (activity.shouldHideSystemBars && padding == 0) {
            activity.hideNavigationBar()
        }

        if (activity.isEdgeToEdgeRequested) {
            activity.window?.let { BaseActivity.hideStatusBar(it) }
        }

        // The controller is chosen by SDK level: 35 and up, 30 (R) and up, 26 (O) and up, then
        // legacy. All versions share the content view's keyboard controller.
        if (padding > 0) {
            val window = activity.window
            val contentView: View = activity.window.decorView.findViewById(android.R.id.content)
            val keyboardController = ViewKeyboardController(contentView)
            val controller: InsetsControllerImpl = when {
                Build.VERSION.SDK_INT >= 35 -> InsetsControllerApi35(window, keyboardController)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> InsetsControllerApi30(window, keyboardController)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> InsetsControllerApi26(window, keyboardController)
                else -> InsetsControllerLegacy(window, keyboardController)
            }
            // 2: hidden system bars reappear transiently on swipe
            controller.setSystemBarsBehavior(2)
            controller.hideSystemBars()
        }

        // The state and the listeners always get the same adjusted value, not the raw padding.
        activity.systemBarsState.navigationBarHeight.value = finalPl
        for (listener in activity.navigationBarListeners) {
            listener(finalPl)
        }
    }

    /**
     * The padding is returned unchanged on R and later, when bars are not hidden, or when the
     * padding is zero. Otherwise the gap between the real display height and the app-visible
     * height is added. For example, real 2400, visible 2280 and padding 120 give 120 + 120 = 240.
     */
    private fun effectiveNavBarPadding(padding: Int): Int {
        val appliedPadding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
            !activity.shouldHideSystemBars ||
            padding == 0
        ) {
            padding
        } else {
            val screenHeight = activity.resources.displayMetrics.heightPixels

            val metrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display?.getRealMetrics(metrics)
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager
                    .defaultDisplay
                    .getRealMetrics(metrics)
            }
            val realHeight = metrics.heightPixels

            var pl = 0
            // If the real height is not larger, nothing is added and the padding stays as passed
            // in.
            if (realHeight > screenHeight) {
                pl = realHeight - screenHeight
            }

            padding + pl
        }
        return appliedPadding
    }
}
