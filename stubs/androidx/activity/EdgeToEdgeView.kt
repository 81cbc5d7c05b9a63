// Replacement for the hidden view that androidx.activity's enableEdgeToEdge (1.10 and later; the
// served activity 1.3.1 has none) adds to the decor view: it applies the bar styles again when
// the configuration (day or night) changes.
package androidx.activity

import android.content.Context
import android.content.res.Configuration
import android.view.View

class `EdgeToEdge$enableEdgeToEdge$1$2`(private val applyStyles: Runnable, context: Context) : View(context) {
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyStyles.run()
    }
}
