/*
 * Copies layout ids from R into static fields of an abstract class that is never instantiated; the
 * layouts cover the date picker's bars, containers and day-list rows.
 */
package unnamed;

/**
 * Layout resource ids, read from the generated R.
 */
public abstract class Layout {
    /**
     * These are plain non-final statics, filled when the class initializes, so they cannot serve
     * as switch case labels and any code can overwrite them.
     */
    public static int action_bar_container = R.layout.action_bar_container;
    public static int action_bar_container_rtl = R.layout.action_bar_container_rtl;
    public static int fragment_date_picker_bottom_sheet = R.layout.fragment_date_picker_bottom_sheet;
    public static int fragment_date_picker_dialog = R.layout.fragment_date_picker_dialog;
    public static int goto_container = R.layout.goto_container;
    public static int goto_container_rtl = R.layout.goto_container_rtl;
    public static int list_item_picked_day = R.layout.list_item_picked_day;
    public static int list_item_picked_day_empty = R.layout.list_item_picked_day_empty;
    public static int selection_bar_multiple_days_container = R.layout.selection_bar_multiple_days_container;
    public static int selection_bar_range_days_container = R.layout.selection_bar_range_days_container;
    public static int selection_bar_range_days_container_rtl = R.layout.selection_bar_range_days_container_rtl;
    public static int selection_bar_single_day_container = R.layout.selection_bar_single_day_container;
}
