/*
 * Static helpers, exposed to Java as statics by @JvmStatic.
 */
package unnamed

import android.os.Bundle

/**
 * Small platform helpers.
 */
object Clock {
    /** Time in ms since boot, for the intervals between ads. */
    @JvmStatic
    fun now(): Long = android.os.SystemClock.elapsedRealtime()

    /**
     * Gives the bundle this app's class loader, so parcelables in it can be read.
     */
    @JvmStatic
    fun prepareBundle(bundle: Bundle) {
        // Without this, unparcelling the app's own classes from the bundle can fail, because the
        // default class loader does not know them.
        bundle.classLoader = Clock::class.java.classLoader
    }
}
