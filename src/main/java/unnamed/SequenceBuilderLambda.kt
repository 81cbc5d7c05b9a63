/*
 * Sequence builder body that hands its scope, the starting node, options and a fresh empty deque
 * to AppUtils.walkRecursively, which yields the Files.
 */
package unnamed

import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope

class SequenceBuilderLambda(
    private val queue: TreeNode,
    private val options: FilePath
) : suspend (SequenceScope<File>) -> Unit {

    override suspend fun invoke(scope: SequenceScope<File>) {
        val deque = ArrayDeque<File>()
        AppUtils.walkRecursively(scope, queue, deque, options, false, true)
    }
}
