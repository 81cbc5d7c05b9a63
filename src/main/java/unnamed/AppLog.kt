package unnamed

import timber.log.Timber

/** The app's debug log, written through Timber. */
object AppLog {
    /** The log under the name that the ad and billing code use. */
    @JvmField
    val logger = this

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun debug(message: String) = log(message)
}
