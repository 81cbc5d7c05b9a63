/*
 * Adapts a byte source to java.io.InputStream and picks its behaviour by mode. Mode 0 treats the
 * source as NPStringFancy and reads its in-memory bytes directly. Any other mode treats it as
 * FlowWrapperB, refills its buffer from the underlying source in 8192-byte requests when the
 * buffer is empty, and throws once the source is closed. Only mode 1 has a transferTo fast path
 * that copies buffered segments straight to the output.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Input stream over an in-memory buffer (mode 0) or over a buffered source (any other mode).
 */
internal class SourceInputStream(
  @JvmField val source: ByteSource,
  @JvmField val mode: Int,
) : InputStream() {

  @Throws(IOException::class)
  override fun read(): Int {
    when (mode) {
      0 -> {
        source as NPStringFancy
        // Masking with 0xff maps a signed byte to 0..255, which keeps -1 free to mean end of
        // stream; for example, byte -2 reads as 254.
        return if (source.size > 0) source.readByte().toInt() and 0xff else -1
      }
      else -> {
        source as FlowWrapperB
        if (source.closed) throw IOException("closed")
        // The source is read only when the buffer is empty, and a -1 from it means end of stream.
        return if (source.buffer.size == 0L && source.source.read(source.buffer, 8192L) == -1L) -1 else source.buffer.readByte().toInt() and 0xff
      }
    }
  }

  @Throws(IOException::class)
  override fun read(
    sink: ByteArray,
    offset: Int,
    byteCount: Int,
  ): Int {
    when (mode) {
      0 -> {
        source as NPStringFancy
        return source.read(sink, offset, byteCount)
      }
      else -> {
        source as FlowWrapperB
        if (source.closed) throw IOException("closed")
        checkOffsetAndCount(sink.size.toLong(), offset.toLong(), byteCount.toLong())
        return if (source.buffer.size == 0L && source.source.read(source.buffer, 8192L) == -1L) -1 else source.buffer.read(
          sink,
          offset,
          byteCount,
        )
      }
    }
  }

  @Throws(IOException::class)
  override fun available(): Int {
    when (mode) {
      0 -> {
        source as NPStringFancy
        // The long size is capped at Int.MAX_VALUE, so a very large buffer cannot overflow the Int
        // result.
        return minOf(source.size, Int.MAX_VALUE.toLong()).toInt()
      }
      else -> {
        source as FlowWrapperB
        if (source.closed) throw IOException("closed")
        // Only bytes already buffered are reported; this never starts a read from the underlying
        // source.
        return minOf(source.buffer.size, Int.MAX_VALUE.toLong()).toInt()
      }
    }
  }

  override fun toString() = source.toString() + ".inputStream()"

  override fun close() {
    when (mode) {
      // Closing in mode 0 does nothing, so the in-memory buffer stays readable.
      0 -> {
      }
      else -> {
        (source as FlowWrapperB).close()
      }
    }
  }

  override fun transferTo(out: OutputStream): Long {
    when (mode) {
      1 -> {
        source as FlowWrapperB
        if (source.closed) throw IOException("closed")

        var totalBytesRead = 0L
        while (true) {
          val buffer = source.buffer
          if (buffer.size == 0L && source.source.read(buffer, 8192L) == -1L) {
            return totalBytesRead
          }
          // The whole buffered amount is counted before copying, because the inner loop drains all
          // of it.
          var bytesToRead = buffer.size
          totalBytesRead += bytesToRead
          checkOffsetAndCount(buffer.size, 0L, bytesToRead)
          // Drain the buffered segments straight into the output stream
          var segment = buffer.head
          while (bytesToRead > 0L) {
            val current = segment!!
            val toCopy = minOf(bytesToRead, (current.limit - current.pos).toLong()).toInt()
            out.write(current.data, current.pos, toCopy)
            current.pos += toCopy
            buffer.size -= toCopy
            bytesToRead -= toCopy
            // A drained segment is unlinked, head moves to the next segment, and the drained one
            // goes to SegmentCache for reuse.
            if (current.pos == current.limit) {
              val next = current.pop()
              buffer.head = next
              SegmentCache.recycle(current)
              segment = next
            }
          }
        }
      }
      else -> {
        return super.transferTo(out)
      }
    }
  }
}
