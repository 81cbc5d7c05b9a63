/*
 * Mutable pair of a ViewModelHolder source and an untyped value, both initially null.
 */
package unnamed;

public final class ValueSlot {
    public ViewModelHolder source;
    public Object value;
}
