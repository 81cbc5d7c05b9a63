/*
 * Wraps a byte source and enforces that it yields exactly expectedLength bytes: each successful
 * read adds to bytesRead, and a stream that ends short or runs past the expected length throws
 * IOException whose message gives both counts.
 */
package unnamed

import java.io.IOException

class FixedLengthSource(
    delegate: ByteSource,
    val expectedLength: Long,
    val strictLength: Boolean
) : ForwardingByteSource(delegate) {
    var bytesRead = 0L

    override fun read(sink: SegmentBuffer, byteCount: Long): Long {
        var remainingByteCount = byteCount

        // Once the count has already passed expectedLength, the delegate is asked for zero bytes.
        if (bytesRead > expectedLength) {
            remainingByteCount = 0L
        } else if (strictLength) {
            // Strict mode caps each request at what is left. With expectedLength 10, bytesRead 8
            // and a request for 100 bytes, the delegate is asked for only 2.
            val remaining = expectedLength - bytesRead
            if (remaining == 0L) {
                // Reaching exactly expectedLength ends the stream here, without calling the
                // delegate.
                return -1L
            } else {
                remainingByteCount = minOf(remainingByteCount, remaining)
            }
        }

        val read = super.read(sink, remainingByteCount)
        if (read != -1L) {
            bytesRead += read
        }

        // The check runs after the count is updated, so this read's bytes are already included. In
        // non-strict mode this is the only place an overlong stream is caught.
        if (bytesRead < expectedLength && read == -1L || bytesRead > expectedLength) {
            if (read > 0L && bytesRead > expectedLength) {
                // Keep only the bytes up to the expected length in the sink
                val excessiveData = bytesRead - expectedLength
                val startAt = sink.size - excessiveData
                val checkpoint = SegmentBuffer()
                checkpoint.copyFrom(sink)
                sink.write(checkpoint, startAt)
                checkpoint.clear()
            }
            throw IOException("expected $expectedLength bytes but got $bytesRead")
        }

        return read
    }
}
