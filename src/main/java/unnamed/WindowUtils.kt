/*
 * A single static helper, callable from Java, that changes the passed params in place and leaves
 * them as they are below API 30.
 */
package unnamed

import android.os.Build
import android.view.WindowManager

/** Window attribute helpers of the screens. */
object WindowUtils {
    /** From API 30 the content reaches into every display cutout. */
    @JvmStatic
    fun applyLayoutParams(params: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= 30) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}
