/*
 * Writes bytes from a segmented Buffer to an OutputStream. It checks the timeout before each
 * chunk, moves the buffer's position and size forward as it goes, and recycles each segment once
 * it is drained.
 */
package unnamed

import java.io.OutputStream

class OutputStreamSink(
    private val stream: OutputStream,
    private val timeout: DefaultBuffer
) : SourceFlow {

    override fun write(source: Buffer, byteCount: Long) {
        ViewFinder
            .checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most the rest of the head segment; for example, 10000 remaining with pos 0
            // and limit 8192 copies 8192, and the next segment supplies 1808.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            stream.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // A drained segment is unlinked and returned to the pool, so the next pass reads the
            // new head.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        stream.flush()
    }

    override fun close() = stream.close()

    override fun timeout() = timeout

    override fun toString() = "sink($stream)"
}
