/*
 * Exposes calls on the wrapped measurement manager as ListenableFuture results. Each method wraps
 * one manager call identically: it passes the call as a lambda to PL0.d together with io.a(uv.a)
 * and 3, then returns what vr.d makes of that. The methods share no state beyond the manager, and
 * none depends on another being called first.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture

class MeasurementManagerFacade(val measurementManager: ZX) : XX() {
    /**
     * b, c and d override XX. The remaining methods follow the same wrapping pattern for deletion
     * and web registration calls.
     */
    override fun b(): ListenableFuture<Int> =
        vr.d(PL0.d(io.a(uv.a), {
            measurementManager.getMeasurementApiStatus()
        }, 3))

    /**
     * event may be null and is handed to registerSource unchanged.
     */
    override fun c(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> =
        vr.d(PL0.d(io.a(uv.a), {
            measurementManager.registerSource(attributionSource, event)
        }, 3))

    override fun d(trigger: Uri): ListenableFuture<Unit> =
        vr.d(PL0.d(io.a(uv.a), {
            measurementManager.registerTrigger(trigger)
        }, 3))

    fun deleteRegistrations(deletionRequest: As): ListenableFuture<Unit> =
        vr.d(PL0.d(io.a(uv.a), {
            measurementManager.deleteRegistrations(deletionRequest)
        }, 3))

    fun registerWebSource(request: Xs0): ListenableFuture<Unit> =
        vr.d(PL0.d(io.a(uv.a), {
            measurementManager.registerWebSource(request)
        }, 3))

    fun registerWebTrigger(request: NF0): ListenableFuture<Unit> =
        vr.d(PL0.d(io.a(uv.a), {
            measurementManager.registerWebTrigger(request)
        }, 3))

    fun registerAppToWebRequest(request: OF0): ListenableFuture<Unit> =
        vr.d(PL0.d(io.a(uv.a), {
            measurementManager.registerAppToWebRequest(request)
        }, 3))
}
