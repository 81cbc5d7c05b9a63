/*
 * Exposes the two status-guard colour ids from R as static fields that other code can read.
 */
package unnamed;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class AppcompatColor {
    public static int abc_decor_view_status_guard = R.color.abc_decor_view_status_guard;
    public static int abc_decor_view_status_guard_light = R.color.abc_decor_view_status_guard_light;
}
