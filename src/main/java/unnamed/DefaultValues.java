/*
 * Abstract BaseDialogState subtype adding one compile-time constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public abstract class DefaultValues extends BaseDialogState {
  public static final int DEFAULT_VALUE = 0;
}
