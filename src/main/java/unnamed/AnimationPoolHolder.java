/*
 * Holds one shared SortComparator, built with argument 5, for subclasses.
 */
package unnamed;

public abstract class AnimationPoolHolder extends BaseHelper {
    public static final SortComparator pool = new SortComparator(5);
}
