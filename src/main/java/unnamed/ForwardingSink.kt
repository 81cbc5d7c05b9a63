/*
 * Passes every write, flush, timeout and close call straight to the delegate SourceFlow.
 * Subclasses override only the calls they need to change.
 */
package unnamed

import java.io.IOException

abstract class ForwardingSink(
  @get:JvmName("delegate")
  val delegate: SourceFlow
) : SourceFlow {

  /**
   * This is kept only as an ERROR-level deprecated accessor, so Kotlin callers must use the
   * delegate property.
   */
  @JvmName("-deprecated_delegate")
  @Deprecated(
    message = "moved to val",
    replaceWith = ReplaceWith(expression = "delegate"),
    level = DeprecationLevel.ERROR
  )
  fun deprecatedDelegate(): SourceFlow = delegate

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    delegate.write(source, byteCount)
  }

  @Throws(IOException::class)
  override fun flush() {
    delegate.flush()
  }

  override fun timeout(): DefaultBuffer = delegate.timeout()

  override fun close() {
    delegate.close()
  }

  override fun toString() = "${this.javaClass.simpleName}($delegate)"
}
