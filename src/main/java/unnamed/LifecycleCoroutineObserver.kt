package unnamed

import kotlin.Result
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class LifecycleCoroutineObserver(
    val triggerEvent: LifecycleEvent2,
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val cancelEvent: LifecycleEvent2,
    val continuation: CancellableContinuation<Unit>,
    val coroutineContext: CallbackHandler,
    function: Function2<*, *, *>
) : LifecycleEventObserver {

    val block: Function2<*, *, *> = function

    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent2) {
        // A trigger event launches a new job into jobRef and returns before the cancel and destroy
        // checks.
        if (event == triggerEvent) {
            val launchBody = LaunchBody(coroutineContext, block, null)
            jobRef.element = ViewFinder.launch(scope, null, null, launchBody, 3)
            return
        }
        if (event == cancelEvent) {
            // Clearing the reference makes a later cancel event a no-op.
            jobRef.element?.cancel(null)
            jobRef.element = null
        }
        if (event == LifecycleEvent2.ON_DESTROY) {
            // Resumes on ON_DESTROY, also right after cancelling when cancelEvent is ON_DESTROY.
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
