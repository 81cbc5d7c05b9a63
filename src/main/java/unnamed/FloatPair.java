package unnamed;

/** A pair of float values. */
public final class FloatPair {
  /**
   * Fields are final, so this shared instance cannot be changed through any reference.
   */
  public static final FloatPair ZERO = new FloatPair(0, 0);

  public final float startValue;
  public final float endValue;

  public FloatPair(float startValue, float endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
  }

  /** Start value is 0 when bit 0 of the flags is set, else 1; end value is 0. */
  public FloatPair(int flags) {
    this((flags & 1) != 0 ? 0.0F : 1.0F, 0.0F);
  }
}
