/*
 * Holds one colour id, copied from R.color when the class first initializes.
 */
package unnamed;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class ColorRes2 {
    public static int neutral_dark_primary = R.color.neutral_dark_primary;
}
