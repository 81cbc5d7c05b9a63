package unnamed

/**
 * Builds a coroutine block that runs [block] in the calling scope each time
 * [lifecycleOwner] reaches the resumed state.
 */
fun repeatWhenResumed(
    lifecycleOwner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val scope = this
    lifecycleOwner.repeatOnLifecycle(LifecycleState.RESUMED) { block(scope) }
}
