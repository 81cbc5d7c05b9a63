package unnamed

// Wraps the block so that the owner scope is cancelled once the block has finished
fun withScope(
    block: suspend (TaskScope) -> Unit,
    owner: TaskScope,
): suspend (TaskScope) -> Unit = { scope ->
    block(scope)
    ScopeUtils.cancel(owner, null)
}
