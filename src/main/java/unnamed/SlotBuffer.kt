package unnamed

public class SlotBuffer(
    slotCount: Int,
    slotSize: Int,
    bufferOverflow: rf
) : ActionFlow<Int>(
    slotCount,
    slotSize,
    bufferOverflow
), FlowBuilder2<Int> {

    // Adds the given delta to the most recently stored value
    public fun addToLast(value: Int) {
        // The read and write happen under this lock, so concurrent adds on the same buffer cannot
        // lose an update.
        synchronized(this) {
            val buffer = this.h!!
            val prev = AppUtils.d(buffer, this.i + (this.n() + this.k - this.i).toInt() - 1L)
            p((prev as Number).toInt() + value)
        }
    }
}
