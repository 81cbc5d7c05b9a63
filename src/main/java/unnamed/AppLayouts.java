/*
 * One layout resource id kept as a static field and initialised from R.
 */
package unnamed;

/**
 * Layout resource ids, read from the generated R.
 */
public abstract class AppLayouts {
    public static int custom_marker_view = R.layout.custom_marker_view;
}
