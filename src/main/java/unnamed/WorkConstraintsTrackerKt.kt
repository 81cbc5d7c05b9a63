/*
 * Starts a coroutine on the dispatcher's context that collects constraint state for a work spec
 * into the listener.
 */
package unnamed

val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

fun MultiTypeHandler.createConstraintsTracker(
    spec: WorkSpec,
    dispatcher: TaskDispatcher,
    listener: RecordSink
): SplashConfigState = CoroutineLauncher.launch(
    ContextProvider.toContext(dispatcher),
    block = CollectFlowSuspendLambda(this, spec, listener, null)
)
