package unnamed

import androidx.fragment.app.Fragment

/** Whether a fragment may still act: added to its activity and not being removed. */
object FragmentUtils {
    fun isActive(fragment: Fragment): Boolean = fragment.isAdded && !fragment.isRemoving && fragment.activity != null
    fun isAttached(fragment: Fragment): Boolean = isActive(fragment)
    fun isFragmentActive(fragment: Fragment): Boolean = isActive(fragment)
}
