/*
 * Wraps any value and takes its equality and hash from that value; closed values print as
 * themselves and all others print as Value(...).
 */
package unnamed

internal class ValueHolder(
  @JvmField val value: Any?,
) {
  override fun toString() =
    when (value) {
      is ClosedValue -> value.toString()
      else -> "Value($value)"
    }

  override fun equals(other: Any?) = other is ValueHolder && value == other.value

  override fun hashCode() = value.hashCode()

  companion object {
    @JvmField val NULL_VALUE = NPNetworkImpl()
  }
}
