/*
 * Lazily yields the child jobs of an owner job from its current state: a single child node gives
 * one job, and a pending state's node list is walked from the head until it loops back, yielding
 * each child node's job.
 */
package unnamed

class ListenerChainSequence(
    private val owner: CoroutineJob,
) {
    val sequence = sequence {
        when (val state = CoroutineJob.stateUpdater.get(owner)) {
            is ChildJobNode -> {
                yield(state.childJob)
            }

            is PendingState -> {
                // A pending state without a node list yields nothing.
                val list = state.nodeList() ?: return@sequence
                var listener = ListNode.nextUpdater.get(list) as ListNode

                while (listener != list) {
                    if (listener is ChildJobNode) {
                        yield(listener.childJob)
                    }
                    listener = listener.nextNode()
                }
            }
        }
    }
}
