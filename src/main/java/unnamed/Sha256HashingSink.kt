/*
 * Before forwarding a write, feeds exactly `byteCount` bytes from the source's segment chain into
 * one SHA-256 digest. The digest accumulates across writes, and each segment adds at most `limit -
 * pos` bytes.
 */
package unnamed

import java.security.MessageDigest

class Sha256HashingSink(sink: NoOpSink) : ForwardingSink(sink) {
  val digest: MessageDigest = MessageDigest.getInstance("SHA-256")

  override fun write(source: Buffer, byteCount: Long) {
    checkOffsetAndCount(source.size, 0L, byteCount)

    var remaining = byteCount
    var head = source.head!!
    while (remaining > 0) {
      val toHash = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      digest.update(head.data, head.pos, toHash)
      remaining -= toHash.toLong()
      head = head.next!!
    }

    super.write(source, byteCount)
  }
}
