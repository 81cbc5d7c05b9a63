package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf

class SavedStateBundleProvider(
    private val source: Any,
    private val kind: Int,
) : Cn0 {
    /**
     * kind decides the cast. A source of another type makes the cast throw ClassCastException.
     */
    override fun a(): Bundle = when (kind) {
        0 -> ComponentActivity.c(source as ComponentActivity)
        1 -> (source as androidx.fragment.app.w).Y()
        else -> {
            val b = source as k6
            // Store the current values of the state flows
            for ((k, v) in b.d.toMap()) {
                b.k((v as hu0).i(), k)
            }
            // Store the bundles of the registered providers
            for ((k, v) in b.b.toMap()) {
                b.k(v.a(), k)
            }
            bundleOf(*b.a.toList().toTypedArray())
        }
    }
}
