/*
 * Exposes the picker and sheet view ids from R as static int fields. The fields are not final, so
 * each holds a copy read when the class initialises rather than a compile-time constant, and none
 * can serve as a Java switch case label. Being abstract with only static members, the class is
 * never instantiated; its fields are read as PickerIds.name.
 */
package unnamed;

/**
 * View ids, read from the generated R.
 */
public abstract class PickerIds {
    public static int amPmPicker = R.id.amPmPicker;
    public static int buttonOk = R.id.buttonOk;
    public static int buttonTab0 = R.id.buttonTab0;
    public static int buttonTab1 = R.id.buttonTab1;
    public static int daysOfMonthPicker = R.id.daysOfMonthPicker;
    public static int daysPicker = R.id.daysPicker;
    public static int dtSelector = R.id.dtSelector;
    public static int hoursPicker = R.id.hoursPicker;
    public static int minutesPicker = R.id.minutesPicker;
    public static int monthPicker = R.id.monthPicker;
    public static int picker = R.id.picker;
    public static int pickerTitleHeader = R.id.pickerTitleHeader;
    public static int picker_divider_1 = R.id.picker_divider_1;
    public static int picker_divider_2 = R.id.picker_divider_2;
    public static int picker_tab_0 = R.id.picker_tab_0;
    public static int picker_tab_1 = R.id.picker_tab_1;
    public static int sheetContentLayout = R.id.sheetContentLayout;
    public static int sheetTitle = R.id.sheetTitle;
    public static int sheetTitleLayout = R.id.sheetTitleLayout;
    public static int tab0 = R.id.tab0;
    public static int tab1 = R.id.tab1;
    public static int yearPicker = R.id.yearPicker;
}
