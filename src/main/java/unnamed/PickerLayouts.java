/*
 * Exposes the picker bottom-sheet and day-and-time layout ids from R as non-final static int
 * fields, copied when the class initialises.
 */
package unnamed;

/**
 * Layout resource ids, read from the generated R.
 */
public abstract class PickerLayouts {
    public static int bottom_sheet_double_picker = R.layout.bottom_sheet_double_picker;
    public static int bottom_sheet_double_picker_bottom_sheet = R.layout.bottom_sheet_double_picker_bottom_sheet;
    public static int bottom_sheet_picker = R.layout.bottom_sheet_picker;
    public static int bottom_sheet_picker_bottom_sheet = R.layout.bottom_sheet_picker_bottom_sheet;
    public static int single_day_and_time_picker = R.layout.single_day_and_time_picker;
}
