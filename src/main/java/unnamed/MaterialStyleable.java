/*
 * Copies the MaterialCalendarItem styleable array and its attribute indices from R into plain
 * static fields.
 */
package unnamed;

/**
 * Styleable attribute arrays and indices, read from the generated R.
 */
public abstract class MaterialStyleable {
    /**
     * This is the same array object as R's, not a copy. It is what gets passed to
     * obtainStyledAttributes, and the indices below address the TypedArray that call returns.
     */
    public static int[] MaterialCalendarItem = R.styleable.MaterialCalendarItem;
    /**
     * Each index is a position within MaterialCalendarItem and only has meaning against a
     * TypedArray obtained with that array.
     */
    public static int MaterialCalendarItem_android_insetBottom = R.styleable.MaterialCalendarItem_android_insetBottom;
    public static int MaterialCalendarItem_android_insetLeft = R.styleable.MaterialCalendarItem_android_insetLeft;
    public static int MaterialCalendarItem_android_insetRight = R.styleable.MaterialCalendarItem_android_insetRight;
    public static int MaterialCalendarItem_android_insetTop = R.styleable.MaterialCalendarItem_android_insetTop;
    public static int MaterialCalendarItem_itemFillColor = R.styleable.MaterialCalendarItem_itemFillColor;
    public static int MaterialCalendarItem_itemShapeAppearance = R.styleable.MaterialCalendarItem_itemShapeAppearance;
    public static int MaterialCalendarItem_itemShapeAppearanceOverlay = R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay;
    public static int MaterialCalendarItem_itemStrokeColor = R.styleable.MaterialCalendarItem_itemStrokeColor;
    public static int MaterialCalendarItem_itemStrokeWidth = R.styleable.MaterialCalendarItem_itemStrokeWidth;
    public static int MaterialCalendarItem_itemTextColor = R.styleable.MaterialCalendarItem_itemTextColor;
}
