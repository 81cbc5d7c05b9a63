/*
 * Static holders of drawable ids for code that reads them as fields. Each is copied from R when
 * the class initialises. The fields are not final, so assigning one changes it for every later
 * reader.
 */
package unnamed;

/**
 * Drawable resource ids, read from the generated R.
 */
public abstract class DrawableIds {
    public static int detail_info_13 = R.drawable.detail_info_13;
    public static int gnt_rounded_bottom_corner_shape = R.drawable.gnt_rounded_bottom_corner_shape;
    public static int rate_1 = R.drawable.rate_1;
    public static int rate_2 = R.drawable.rate_2;
    public static int rate_3 = R.drawable.rate_3;
    public static int rate_4 = R.drawable.rate_4;
    public static int rate_5 = R.drawable.rate_5;
    public static int shape_rectangle_4 = R.drawable.shape_rectangle_4;
}
