/*
 * Static fields that copy eight drawable ids from R when the class loads.
 * gnt_rounded_bottom_corner_shape is also held by DrawableIds, and four of these ids are held
 * again by DrawableResourceIds.
 */
package unnamed;

/**
 * Drawable resource ids, read from the generated R.
 */
public abstract class DrawableRes {
    public static int background_btn_gray = R.drawable.background_btn_gray;
    public static int bg_spinner = R.drawable.bg_spinner;
    public static int btn_app_red = R.drawable.btn_app_red;
    public static int detail_info_12 = R.drawable.detail_info_12;
    public static int gnt_rounded_bottom_corner_shape = R.drawable.gnt_rounded_bottom_corner_shape;
    public static int ic_background_filter = R.drawable.ic_background_filter;
    public static int ic_filter = R.drawable.ic_filter;
    public static int ic_thumb_login = R.drawable.ic_thumb_login;
}
