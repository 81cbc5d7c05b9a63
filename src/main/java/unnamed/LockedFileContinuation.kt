/*
 * Holds the suspended state of auth.tryLock. The fields keep its locals and resume label across
 * suspensions, and invokeSuspend re-enters tryLock with this object so that it can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.FileInputStream
import java.nio.channels.FileLock

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LockedFileContinuation(

        @JvmField val auth: PerfCounterHolder,
        complition: ContinuationImpl,

    ) : ContinuationImpl( complition ) {

    @JvmField var cacheSource: CallbackHandler? = null

    @JvmField var fileStream: FileInputStream? = null

    @JvmField var fileLock: FileLock? = null

    @JvmField var locked = false

    @JvmField var result: Any? = null

    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return auth.tryLock(null, this)
    }
}
