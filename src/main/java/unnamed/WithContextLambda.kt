package unnamed

// Scope block that runs the lifecycle-bound body on the immediate dispatcher.
fun mainDispatcherBlock(
    lifecycle: AppLifecycle,
    state: LifecycleState,
    block: suspend BlockScope.() -> Unit
): suspend BlockScope.() -> Unit = {
    CoroutineLauncher.withContext(
        DispatcherHolder.dispatcher.immediate,
        RepeatOnLifecycleCoroutine(lifecycle, state, this, block, null)
    )
}
