/*
 * Holds shared transition implementations and a helper that sets one visibility on every view in a
 * list.
 */
package unnamed

import android.view.View

object FragmentTransitions {
    @JvmField
    val noTransition = PlatformTransitionImpl()

    @JvmField
    val transitionImpl: FragmentTransitionImpl? = try {
            SupportTransitionImpl::class.java.getDeclaredConstructor().newInstance() as FragmentTransitionImpl
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun setViewsVisibility(views: ArrayList<View>, visibility: Int) {
            var i = 0
            val numViews = views.size
            while (i < numViews) {
                val view = views[i]
                view.visibility = visibility
                i++
            }
        }
}
