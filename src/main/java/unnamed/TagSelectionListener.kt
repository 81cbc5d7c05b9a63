/*
 * Declared as a fun interface, so a Kotlin lambda can serve as the listener.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils

/**
 * Receives the tag confirmed in TagSugarFragment.
 */
fun interface TagSelectionListener {
    fun onTagSelected(tag: TagUtils.TagSugar)
}
