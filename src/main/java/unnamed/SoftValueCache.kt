package unnamed

import java.lang.ref.SoftReference

class SoftValueCache : ClassValue<SoftRefHolder>() {
  /**
   * Each class gets its own holder, starting with an empty SoftReference.
   */
  public override fun computeValue(type: Class<*>): SoftRefHolder =
    SoftRefHolder().apply { reference = SoftReference(null) }
}

/** A class's cache slot: a soft reference that is replaced when the value is computed again. */
class SoftRefHolder {
  @JvmField
  var reference: SoftReference<Any?> = SoftReference(null)
}
