package unnamed

import java.lang.ref.SoftReference

class SoftValueCache : ClassValue<SoftRefHolder>() {
  /**
   * Each class gets its own holder, starting with an empty SoftReference.
   */
  public override fun computeValue(type: Class<*>): SoftRefHolder =
    SoftRefHolder().apply { reference = SoftReference(null) }
}
