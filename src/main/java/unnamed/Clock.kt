package unnamed

import android.os.Bundle

/**
 * Small platform helpers.
 */
object Clock {
    /** Wall-clock time in ms. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /**
     * Gives the bundle this app's class loader, so parcelables in it can be read.
     */
    @JvmStatic
    fun prepareBundle(bundle: Bundle) {
        bundle.classLoader = Clock::class.java.classLoader
    }
}
