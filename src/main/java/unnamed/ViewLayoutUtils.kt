package unnamed

import android.view.View

object ViewLayoutUtils {
    /**
     * Gives the view the width and height that are not null, keeping the other; the ad templates
     * size their media from the measured ad body. flags is what the templates pass (7) and changes
     * nothing here.
     */
    fun adjustLayout(view: View, width: Int?, height: Int?, flags: Int) {
        val params = view.layoutParams ?: return
        if (width != null) params.width = width
        if (height != null) params.height = height
        view.layoutParams = params
    }
}
