/*
 * Pairs each styleable int array with the index of its ratio attribute. A view reads that index
 * from the TypedArray that obtainStyledAttributes returns for that array.
 */
package unnamed;

/**
 * Styleable attribute arrays and indices, read from the generated R.
 */
public abstract class StyleableIds {
    public static int[] AspectRatioFrameLayout = R.styleable.AspectRatioFrameLayout;
    public static int AspectRatioFrameLayout_AspectRatioFrameLayout_ratio = R.styleable.AspectRatioFrameLayout_AspectRatioFrameLayout_ratio;
    public static int[] AspectRatioShimmerLayout = R.styleable.AspectRatioShimmerLayout;
    public static int AspectRatioShimmerLayout_AspectRatioShimmerLayout_ratio = R.styleable.AspectRatioShimmerLayout_AspectRatioShimmerLayout_ratio;
}
