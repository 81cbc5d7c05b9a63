/*
 * Logs the splash-open analytics event with the bundle, or does nothing when analytics is null.
 */
package unnamed

import android.os.Bundle

fun logSplashEvent(bundle: Bundle) {
    val analytics = ContextUtils.analytics
    if (analytics != null) {
        analytics.logEvent("open_splash_screen", bundle)
    }
}
