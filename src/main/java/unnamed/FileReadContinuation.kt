/*
 * Holds the state of a suspended FileCopier.readFile call between resumptions: invokeSuspend
 * stores the resume result, sets the top bit of label, then re-enters readFile with this same
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.FileInputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FileReadContinuation(val owner: FileCopier,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var value: Any? = null
    var stream: FileInputStream? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return FileCopier.readFile(this.owner, this)
    }
}
