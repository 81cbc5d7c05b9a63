/*
 * Two colour resource ids kept as static fields and initialised from R.
 */
package unnamed;

/**
 * Colour resource ids, read from the generated R.
 */
public abstract class AppColors {
    public static int black_70 = R.color.black_70;
    public static int grayLineGraph = R.color.grayLineGraph;
}
