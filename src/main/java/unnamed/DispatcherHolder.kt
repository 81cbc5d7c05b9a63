/*
 * Exposes the main-thread coroutine dispatcher through two static getters. Both read
 * Dispatchers.Main on every access, so they always return the same dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-thread dispatcher under the names that the screens use. */
object DispatcherHolder {
    @JvmStatic
    val dispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main

    @JvmStatic
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
