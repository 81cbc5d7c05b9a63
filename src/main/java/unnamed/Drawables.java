/*
 * Holds the water background and goal star drawable ids, taken from R at class load.
 */
package unnamed;

/**
 * Drawable resource ids, read from the generated R.
 */
public abstract class Drawables {
    public static int background_color_water = R.drawable.background_color_water;
    public static int ic_goal_star = R.drawable.ic_goal_star;
}
