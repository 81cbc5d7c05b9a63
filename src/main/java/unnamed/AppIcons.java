/*
 * Two drawable resource ids kept as static fields and initialised from R.
 */
package unnamed;

/**
 * Drawable resource ids, read from the generated R.
 */
public abstract class AppIcons {
    public static int ic_down = R.drawable.ic_down;
    public static int ic_up = R.drawable.ic_up;
}
