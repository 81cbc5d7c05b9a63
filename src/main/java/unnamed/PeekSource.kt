package unnamed

/**
 * Peeks into the upstream buffer, returning data without consuming it. Closing a peek source does
 * not close the upstream source. After consuming the upstream source, the peek source is invalid.
 **/
class PeekingSource(private val upstream: BufferedSource) : Source {
    private var pos: Long = 0
    private var expectedSegment: Segment? = null
    private var expectedSegmentPos: Int = 0
    private var closed: Boolean = false
    private val buffer: Buffer = upstream.buffer

    init {

        // Snapshots the head segment and its position, which becomes -1 when the buffer is empty.
        // Any upstream read moves one of them.
        expectedSegment = buffer.head
        expectedSegmentPos = expectedSegment?.pos ?: -1
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        val segment = expectedSegment
        // Detects reads from upstream since the snapshot.
        if (segment != null && (segment !== buffer.head ||
                    expectedSegmentPos != buffer.head!!.pos)
        ) {
            throw IllegalStateException("Peek source is invalid because upstream source was used")
        }

        if (byteCount == 0L) return 0L
        // Asks for one byte beyond what was already peeked. False means upstream is exhausted.
        if (!upstream.request(pos + 1L)) return -1L

        // The buffer was empty at creation, so the newly filled head is adopted.
        if (expectedSegment == null) {
            expectedSegment = buffer.head
            expectedSegmentPos = expectedSegment?.pos ?: expectedSegmentPos
        }

        // Capped by what is buffered past pos. With size 10, pos 4 and byteCount 100, 6 bytes are
        // copied.
        val bytesToRead = minOf(byteCount, buffer.size - pos)
        buffer.copyTo(sink, pos, bytesToRead)
        pos += bytesToRead
        return bytesToRead
    }

    override fun timeout(): Timeout = upstream.timeout()

    /**
     * Only this peek is marked closed, and upstream stays open.
     */
    override fun close() {
        closed = true
    }
}
