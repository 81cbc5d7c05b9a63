/*
 * Merges state restored from the SavedStateRegistry under KEY with each SavedStateHandle's
 * non-empty bundle, returning one Bundle keyed by handle key. restore() consumes the registry
 * entry and creates the lazy handles holder; saveState() clears isRestored so a later restore()
 * consumes again.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

class SavedStateHandlesProvider(
    val savedStateRegistry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : SavedStateProvider {
    companion object {
        private const val KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"
    }

    var isRestored = false
    var restoredState: Bundle? = null
    val handlesProvider by lazy {
        viewModelStoreOwner.savedStateHandlesVM
    }

    override fun saveState(): Bundle {
        val res = bundleOf()
        // Earlier restored entries go in first so that handles not yet recreated keep their
        // bundles; live handles overwrite them by key.
        restoredState?.let { res.putAll(it) }
        val handles = handlesProvider.savedStateHandles
        handles.forEach { (key, handle) ->
            val savedState = handle.impl.savedStateProvider.saveState()
            if (!savedState.isEmpty) {
                res.putBundle(key, savedState)
            }
        }
        isRestored = false
        return res
    }

    fun restore() {
        // Repeated calls do nothing until saveState() resets the flag.
        if (isRestored) return
        val state = savedStateRegistry.consumeRestoredStateForKey(KEY)
        // Earlier restored values first, freshly consumed ones override them
        restoredState = bundleOf().apply {
            restoredState?.let { putAll(it) }
            state?.let { putAll(it) }
        }
        isRestored = true

        // Forces the lazy holder of the handles to be created
        handlesProvider
    }
}
