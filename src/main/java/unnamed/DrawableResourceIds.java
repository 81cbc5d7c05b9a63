/*
 * Holds four drawable ids, the same four that DrawableRes also exposes, copied from R at class
 * initialisation.
 */
package unnamed;

/**
 * Drawable resource ids, read from the generated R.
 */
public abstract class DrawableResourceIds {
    public static int bg_spinner = R.drawable.bg_spinner;
    public static int ic_background_filter = R.drawable.ic_background_filter;
    public static int ic_filter = R.drawable.ic_filter;
    public static int ic_thumb_login = R.drawable.ic_thumb_login;
}
