package unnamed

import java.util.concurrent.TimeUnit

internal object AsyncTimeoutWatchdog {
  @Throws(InterruptedException::class)
  fun takeNext(): TimeoutGuard? {
    // The heap is 1-based, so nodes[1] holds the earliest deadline.
    val head = TimeoutGuard.queue.nodes[1] ?: run {
      val startNanos = System.nanoTime()
      TimeoutGuard.condition.await(TimeoutGuard.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)

      // The sentinel is returned only if the queue stayed empty for the full idle timeout; null
      // tells the caller to check again.
      return when {
        // The queue is still empty and the idle timeout has elapsed.
        TimeoutGuard.queue.nodes[1] == null && System.nanoTime() - startNanos >= TimeoutGuard.IDLE_TIMEOUT_NANOS -> TimeoutGuard.idleSentinel
        else -> null
      }
    }

    val waitNanos = head.remainingNanos(System.nanoTime())

    // Head isn't ready; wait.
    if (waitNanos > 0L) {
      TimeoutGuard.condition.await(waitNanos, TimeUnit.NANOSECONDS)
      // Returning null makes the caller re-read the head, because signal may have woken this wait
      // for an earlier node.
      return null
    }

    TimeoutGuard.queue.remove(head)
    head.state = 2

    return head
  }

  fun schedule(
    watchdog: AsyncTimeoutWatchdog,
    node: TimeoutGuard,
  ) {
    // The first schedule creates the sentinel and starts one daemon thread, so the watchdog never
    // keeps the process alive.
    if (TimeoutGuard.idleSentinel == null) {
      TimeoutGuard.idleSentinel = TimeoutGuard()
      WatchdogThread("Okio Watchdog").apply {
        isDaemon = true
      }.start()
    }
    node.setTimeoutAt()
    val queue = TimeoutGuard.queue
    val size = queue.size + 1
    queue.size = size
    val nodes = queue.nodes
    // Grow the heap array when it is full.
    if (size == nodes.size) {
      val grown = arrayOfNulls<TimeoutGuard>(size * 2)
      nodes.copyInto(grown)
      queue.nodes = grown
    }
    queue.siftUp(node, size)
    if (node.index == 1) {
      // The new element is the current watchdog wake time. Interrupt the watchdog so that
      // it can adjust to the new timeout.
      TimeoutGuard.condition.signal()
    }
  }
}
