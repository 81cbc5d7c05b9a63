/*
 * Adapts one of two byte sources to the Source interface, with the secondary constructor choosing
 * the mode through kind. In mode 0 each call is forwarded to another Source between enter and exit
 * on a TimeoutGuard, which turns a timed-out call into a timeout exception. In mode 1 bytes are
 * read from an InputStream straight into the sink's tail segment, after the DefaultBuffer deadline
 * has been checked.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

class SourceWrapper : Source {

    /**
     * Selects the branch in every method: in mode 0 handle is the TimeoutGuard and delegate is the
     * Source; in mode 1 handle is the InputStream and delegate is the DefaultBuffer.
     */
    val kind: Int
    val handle: Any
    val delegate: Any

    constructor(asyncService: TimeoutGuard, sWakeupCompat: Source) {
        this.kind = 0
        this.handle = asyncService
        this.delegate = sWakeupCompat
    }

    constructor(`in`: InputStream, timeout: DefaultBuffer) {
        this.kind = 1
        this.handle = `in`
        this.delegate = timeout
    }

    override fun close() {

        when (kind) {
            0 -> {
                val asyncService = handle as TimeoutGuard
                val sWakeupCompat = delegate as Source
                // Close is guarded like read: if exit reports a timeout, an IOException is
                // wrapped, and a close that otherwise succeeded still throws with a null cause.
                asyncService.enter()
                try {
                    try {
                        sWakeupCompat.close()
                    } catch (e: IOException) {
                        throw if (asyncService.exit()) asyncService.`_access$newTimeoutException`(e) else e
                    }
                } catch (e: Throwable) {
                    asyncService.exit()
                    throw e
                }
                if (asyncService.exit()) {
                    throw asyncService.`_access$newTimeoutException`(null)
                }
                return
            }
            else -> {
                val `in` = handle as InputStream
                `in`.close()
                return
            }
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {

        when (kind) {
            0 -> {
                val asyncService = handle as TimeoutGuard
                val sWakeupCompat = delegate as Source
                val count: Long
                asyncService.enter()
                try {
                    try {
                        count = sWakeupCompat.read(sink, byteCount)
                    } catch (e: IOException) {
                        throw if (asyncService.exit()) asyncService.`_access$newTimeoutException`(e) else e
                    }
                } catch (e: Throwable) {
                    asyncService.exit()
                    throw e
                }
                if (asyncService.exit()) {
                    throw asyncService.`_access$newTimeoutException`(null)
                } else return count
            }
            else -> {
                // A zero request returns before any validation or stream access, and a negative
                // one is rejected.
                if (byteCount == 0L) return 0
                if (byteCount < 0L) {
                    throw IllegalArgumentException("byteCount < 0: $byteCount")
                }
                try {
                    val `in` = handle as InputStream
                    val timeout = delegate as DefaultBuffer
                    timeout.throwIfReached()
                    val tail = sink.writableSegment(1)
                    // Caps the copy to the room left in the 8192-byte segment: with limit 8000 and
                    // byteCount 1000, at most 192 bytes are read.
                    val maxToCopy = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()
                    val bytesRead = `in`.read(tail.data, tail.limit, maxToCopy)
                    if (bytesRead == -1) {
                        // At end of stream a tail segment that holds no unread bytes is unlinked
                        // and returned to the pool, so the sink keeps no empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop()
                            SegmentPool.recycle(tail)
                        }
                        return -1
                    }
                    tail.limit += bytesRead
                    sink.size = sink.size + bytesRead
                    return bytesRead.toLong()
                } catch (e: AssertionError) {
                    // This AssertionError is rethrown as an IOException so callers can handle it
                    // as an I/O failure.
                    if (e.isAndroidGetsocknameError) throw IOException(e)
                    throw e
                }

            }
        }
    }

    override fun timeout(): DefaultBuffer {
        when (kind) {
            // In mode 0 the guard itself serves as the timeout.
            0 -> return handle as TimeoutGuard
            else -> return delegate as DefaultBuffer
        }
    }

    override fun toString(): kotlin.String {
        when (kind) {
            0 -> return "AsyncTimeout.source(" + delegate as Source + ")"
            else -> return "source(" + handle as InputStream + ")"
        }
    }
}
