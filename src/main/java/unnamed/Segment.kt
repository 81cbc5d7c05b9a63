package unnamed

class Segment {

    @JvmField
    val data: ByteArray

    /** The next byte of application data byte to read in this segment.  */
    @JvmField
    var pos = 0

    /** The first byte of available data ready to be written to.  */
    @JvmField
    var limit = 0

    /** True if other segments use the same byte array.  */
    @JvmField
    var shared = false

    /** True if this segment owns the byte array and can append to it, extending `limit`.  */
    @JvmField
    val owner: Boolean

    /** Next segment in a linked or circularly-linked list.  */
    @JvmField
    var next: Segment? = null

    /** Previous segment in a circularly-linked list.  */
    @JvmField
    var prev: Segment? = null

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    fun pop(): Segment? {
        // When next points back to this, it was the only segment, so the list becomes empty and
        // null is returned.
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        // Clearing both links detaches this segment so it cannot still reach the list it left.
        next = null
        prev = null
        return result
    }

    /**
     * Appends `segment` after this segment in the circularly-linked list.
     */
    fun push(segment: Segment) {
        segment.prev = this
        // This must be read before next is overwritten below, or the new segment would point to
        // itself.
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    /**
     * Marks the byte array as shared and returns a new segment that reads the same bytes
     * without owning them.
     */
    fun share(): Segment {
        // Marking this array shared stops writeTo from shifting its bytes while the new segment
        // still reads them at the same offsets.
        shared = true
        // The copy is not the owner, so writeTo refuses it as a sink.
        return Segment(data, pos, limit, true, false)
    }

    constructor() {
        data = ByteArray(8192)
        shared = false
        owner = true
    }

    constructor(
        data: ByteArray,
        pos: Int,
        limit: Int,
        shared: Boolean,
        owner: Boolean,
    ) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /** Moves `byteCount` bytes from this segment to `sink`.  */
    fun writeTo(
        sink: Segment,
        byteCount: Int,
    ) {
        if (!sink.owner) throw IllegalStateException("only owner can write")
        // Example: with pos 400, limit 8000 and byteCount 500, the bytes do not fit at the end,
        // but 7600 + 500 = 8100 fits after shifting.
        if (sink.limit + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            // The unread bytes move to index 0, so limit drops by pos before pos resets.
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        // The caller must keep byteCount within limit - pos, because it is not checked here.
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}
