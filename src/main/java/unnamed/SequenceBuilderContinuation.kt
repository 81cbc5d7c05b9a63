/*
 * Holds the suspended state of walkRecursively between resumptions, keeping its scope, iterator,
 * current node, stack, pending root and flags in fields. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls walkRecursively again, passing this continuation as its
 * last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SequenceBuilderContinuation<T>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var scope: SequenceScope<T>? = null

    var iterator: Iterator<T>? = null

    var currentNode: WalkNode? = null

    var stack: ArrayDeque<Any>? = null

    var pendingRoot: WalkRoot? = null

    var hasNextFlag = false

    var yieldFlag = false

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return walkRecursively(null, null, null, null, false, false, this)
    }
}
