package unnamed

import android.view.View

object ViewEffects {
    /** Fades [view] in from transparent over [duration] ms. */
    @JvmStatic
    fun setFadeIn(duration: Long, view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).start()
    }
}
