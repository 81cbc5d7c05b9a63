/*
 * Launches a coroutine in the scope when the trigger lifecycle event arrives and cancels it on the
 * cancel event, keeping the running job in the shared jobRef. On ON_DESTROY it resumes the
 * continuation with Unit, which lets the suspended caller go on.
 */
package unnamed

import kotlin.Result
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import androidx.lifecycle.Lifecycle

class LifecycleCoroutineObserver(
    val triggerEvent: Lifecycle.Event,
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val cancelEvent: Lifecycle.Event,
    val continuation: CancellableContinuation<Unit>,
    val coroutineContext: CallbackHandler,
    function: Function2<*, *, *>
) : LifecycleEventObserver {

    val block: Function2<*, *, *> = function

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == triggerEvent) {
            val launchBody = LaunchBody(coroutineContext, block, null)
            jobRef.element = ViewFinder.launch(scope, null, null, launchBody, 3)
            // Returning here means a trigger event that equals the cancel event or ON_DESTROY
            // never cancels or resumes.
            return
        }
        if (event == cancelEvent) {
            jobRef.element?.cancel(null)
            // Once cleared, a later cancel event does nothing until the next launch.
            jobRef.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
