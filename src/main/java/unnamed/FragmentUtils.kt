/*
 * Tells whether a fragment may still act on its activity. The answer is false when the fragment
 * has no activity or when the fragment or its activity is going away. isActive makes the same
 * check.
 */
package unnamed

import androidx.fragment.app.Fragment

/** Checks made before a fragment acts on its screen (opens a sheet, asks for a permission). */
object FragmentUtils {
    /** The fragment is added and not being removed, and its activity is neither finishing nor destroyed. */
    fun isFragmentActive(fragment: Fragment): Boolean {
        // A detached fragment has no activity, and that alone gives false.
        val activity = fragment.activity ?: return false
        return fragment.isAdded && !fragment.isRemoving && !activity.isFinishing && !activity.isDestroyed
    }
    fun isActive(fragment: Fragment): Boolean = isFragmentActive(fragment)
}
