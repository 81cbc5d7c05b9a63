/*
 * When a registered callback's process dies, drops the service's b entry for its Int cookie.
 */
package unnamed

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(
    val service: MultiInstanceInvalidationService
) : RemoteCallbackList<oL>() {

    override fun onCallbackDied(callback: oL, cookie: Any) {
        service.b.remove(cookie as Int)
    }
}
