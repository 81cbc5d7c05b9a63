/*
 * Holds two colour ids in public, non-final statics, copied when the class first initializes.
 */
package unnamed;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class ColorIds {
    public static int neutral_dark_primary = R.color.neutral_dark_primary;
    public static int white = R.color.white;
}
