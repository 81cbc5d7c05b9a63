/*
 * Six numbered colour ids and the main colour, copied from R.color at class initialization.
 */
package unnamed;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class ColorResources {
    public static int color1 = R.color.color1;
    public static int color2 = R.color.color2;
    public static int color3 = R.color.color3;
    public static int color4 = R.color.color4;
    public static int color5 = R.color.color5;
    public static int color6 = R.color.color6;
    /**
     * An id, not a colour: Context.getColor turns it into an ARGB value.
     */
    public static int mainColor = R.color.mainColor;
}
