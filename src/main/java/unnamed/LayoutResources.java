/*
 * Mirrors a set of R.layout values as static int fields, each copied once when the class is
 * initialised. Callers read them by name, for example LayoutResources.abc_tooltip. The abstract
 * modifier blocks direct instantiation, so the class serves only as a holder of statics.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public abstract class LayoutResources {
    /**
     * The fields are not final, so an assignment anywhere in the process changes the value seen by
     * every later reader.
     */
    public static int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    public static int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    public static int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static int abc_search_view = R.layout.abc_search_view;
    public static int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
    public static int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static int abc_screen_simple = R.layout.abc_screen_simple;
    public static int abc_tooltip = R.layout.abc_tooltip;
    public static int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    public static int activity_alarm = R.layout.activity_alarm;
    public static int activity_base = R.layout.activity_base;
    public static int activity_create_reminder = R.layout.activity_create_reminder;
    public static int fragment_reminder_water = R.layout.fragment_reminder_water;
    public static int fragment_setting = R.layout.fragment_setting;
}
