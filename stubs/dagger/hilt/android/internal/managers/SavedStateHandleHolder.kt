// Stand-in for the saved-state holder of newer Hilt releases (the served hilt-android 2.48 has none):
// the feedback screen's Hilt parent keeps the creation extras in `extras` while the screen lives; `b`
// says the owner is a ComponentActivity.
package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandleHolder(@JvmField val b: Boolean) {
    @JvmField var extras: CreationExtras? = null
}
