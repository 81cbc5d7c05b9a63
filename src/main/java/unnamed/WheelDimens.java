/*
 * Exposes wheel and picker dimension values as static int fields copied from R.dimen when the
 * class is initialised. The fields are not final, so a reassignment affects every reader.
 */
package unnamed;

public abstract class WheelDimens {
    public static int WheelIndicatorSize = R.dimen.WheelIndicatorSize;
    public static int WheelItemSpace = R.dimen.WheelItemSpace;
    public static int WheelItemTextSize = R.dimen.WheelItemTextSize;
    public static int WheelMargins = R.dimen.WheelMargins;
    public static int picker_default_divider_height = R.dimen.picker_default_divider_height;
    public static int wheelSelectorHeight = R.dimen.wheelSelectorHeight;
    public static int wheel_spacing = R.dimen.wheel_spacing;
}
