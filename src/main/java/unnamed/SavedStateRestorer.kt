/*
 * Saved-state provider whose constructor fixes its mode. Mode 0 wraps an activity; mode 1 keeps a
 * set of class names and registers itself under the Restarter key as soon as it is built.
 * saveState casts state according to mode, so each constructor's pairing of mode and state type
 * must be kept.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SavedStateRestorer : SavedStateProvider {
    val mode: Int
    val state: Any

    constructor(registry: SavedStateRegistry) {
        mode = 1
        state = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(activity: AppCompatActivity) {
        mode = 0
        state = activity
    }

    override fun saveState(): Bundle {
        return when (mode) {
            0 -> {
                val b = Bundle()
                (state as AppCompatActivity).i()
                b
            }

            else -> {
                val map = emptyMap<String, Any?>()
                val pairs: Array<Pair<String, Any?>> =
                    if (map.isEmpty()) arrayOf()
                    else map.map { (key, value) -> key to value }.toTypedArray()
                val bundle = BundleHelpers.bundleOf(*pairs)
                @Suppress("UNCHECKED_CAST")
                val classesToRestore: List<String> = (state as LinkedHashSet<String>).toList()
                // Class names are written under classes_to_restore in the set's insertion order.
                bundle.putStringArrayList(
                    "classes_to_restore",
                    if (classesToRestore is ArrayList) classesToRestore else ArrayList(classesToRestore)
                )
                bundle
            }
        }
    }
}
