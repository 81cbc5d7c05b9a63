/*
 * Lays a window out edge to edge, with content drawn behind transparent status and navigation
 * bars. Bar icon brightness is set through an insets controller picked for the running API level.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat

class EdgeToEdgeStyler3 : WindowStyler() {
	override fun applyStyle(
		statusBarStyle: BarStyle,
		navigationBarStyle: BarStyle,
		window: Window,
		view: View,
		darkStatusBarBackground: Boolean,
		darkNavigationBarBackground: Boolean,
	) {
		WindowCompat.setDecorFitsSystemWindows(window, false)

		window.statusBarColor = Color.TRANSPARENT
		window.navigationBarColor = Color.TRANSPARENT
		WindowInsetsHelper.configureWindow(window)

		val windowInsetsControllerCompat =
			MultiTypeHandler(view).run {
				// Checks run newest first, so each device gets the highest controller its SDK_INT
				// reaches; below O, the Api21 controller is used.
				when {
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> InsetsControllerApi35(
						window,
						this,
					)
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> InsetsControllerApi30(window, this)
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> InsetsControllerApi26(window, this)
					else -> Api21WindowController(window, this)
				}
			}
		// Light bars are requested only when the matching background is not dark.
		windowInsetsControllerCompat.setLightStatusBars(!darkStatusBarBackground)
		windowInsetsControllerCompat.setLightNavigationBars(!darkNavigationBarBackground)
	}
}
