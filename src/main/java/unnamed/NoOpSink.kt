/*
 * Sink that throws away everything written to it by skipping those bytes in the source, with no
 * timeout.
 */
package unnamed

class NoOpSink : SourceFlow {

    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
      
    }

    override fun timeout(): DefaultBuffer  = DefaultBuffer.NONE

    override fun close() {
      
    }
}
