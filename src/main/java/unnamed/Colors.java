/*
 * Two colour ids, copied from R.color at class initialization.
 */
package unnamed;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class Colors {
    public static int black = R.color.black;
    public static int colorDate = R.color.colorDate;
}
