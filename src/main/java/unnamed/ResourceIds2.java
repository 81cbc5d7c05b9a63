/*
 * Layout resource ids as static int fields, one per layout name, grouped by prefix (activity_,
 * dialog_, fragment_, item_, popup_, view_ and others). Values ascend in the same order as the
 * names sort, rising by one inside most runs, with jumps between some runs. The fields are not
 * final, so they are not compile-time constants: they can be reassigned at run time and cannot
 * serve as switch case labels.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public abstract class ResourceIds2 {

    /**
     * Thirty-nine activity ids run without a break from 2131558430 to 2131558468, so each equals
     * 2131558430 plus its position; activity_main sits at position 30 and is 2131558460.
     */
    public static int activity_add_new = 2131558430;
    public static int activity_add_new_bmi = 2131558431;
    public static int activity_add_new_heart_rate = 2131558432;
    public static int activity_add_new_medicine = 2131558433;
    public static int activity_add_new_sugar = 2131558434;
    public static int activity_alarm = 2131558435;
    public static int activity_base = 2131558436;
    public static int activity_create_reminder = 2131558437;
    public static int activity_create_reminder_water = 2131558438;
    public static int activity_current = 2131558439;
    public static int activity_detail_info = 2131558440;
    public static int activity_detail_info_blood = 2131558441;
    public static int activity_detail_info_bmi = 2131558442;
    public static int activity_detail_info_bmi_1 = 2131558443;
    public static int activity_detail_info_heart_rate = 2131558444;
    public static int activity_done_bmi = 2131558445;
    public static int activity_done_measure = 2131558446;
    public static int activity_done_pressure = 2131558447;
    public static int activity_done_sugar = 2131558448;
    public static int activity_full_column = 2131558449;
    public static int activity_full_column_sugar = 2131558450;
    public static int activity_full_column_water = 2131558451;
    public static int activity_full_column_weight = 2131558452;
    public static int activity_full_line = 2131558453;
    public static int activity_history_bmi = 2131558454;
    public static int activity_history_heart_rate = 2131558455;
    public static int activity_history_pressure = 2131558456;
    public static int activity_history_sugar = 2131558457;
    public static int activity_history_water = 2131558458;
    public static int activity_loading = 2131558459;
    public static int activity_main = 2131558460;
    public static int activity_measure = 2131558461;
    public static int activity_policy = 2131558462;
    public static int activity_profile = 2131558463;
    public static int activity_reason = 2131558464;
    public static int activity_terms = 2131558465;
    public static int activity_uninstall = 2131558466;
    public static int activity_water = 2131558467;
    public static int activity_welcome = 2131558468;

    /**
     * The values jump from 2131558468 to 2131558474 here and again to 2131558482 at the next
     * field, so no id can be computed from a neighbouring run; the collapsed_ and core_ ids then
     * rise by one up to 2131558494.
     */
    public static int base_dialog_loading = 2131558474;
    public static int collapsed_info_notification = 2131558482;
    public static int collapsed_med_notification = 2131558483;
    public static int collapsed_next_notification = 2131558484;
    public static int collapsed_notification = 2131558485;
    public static int collapsed_remind_notification = 2131558486;
    public static int collapsed_water_notification = 2131558487;
    public static int core_activity_language = 2131558488;
    public static int core_activity_onboarding = 2131558489;
    public static int core_fragment_onboarding = 2131558490;
    public static int core_fragment_onboarding_full_native = 2131558491;
    public static int core_fragment_onboarding_v2 = 2131558492;
    public static int core_item_language_ltr = 2131558493;
    public static int core_item_language_rtl = 2131558494;

    /**
     * The two custom_marker_view ids (2131558497, 2131558498) are followed directly by the two
     * custom_notification ids (2131558499, 2131558500).
     */
    public static int custom_marker_view = 2131558497;
    public static int custom_marker_view_column = 2131558498;

    public static int custom_notification = 2131558499;
    public static int custom_notification_expand = 2131558500;

    /**
     * Dialog ids restart at 2131558516 and rise by one through dialog_heart_rate_detail_new at
     * 2131558524.
     */
    public static int dialog_ad_unavailable = 2131558516;
    public static int dialog_alarm_permission = 2131558517;
    public static int dialog_bmi_detail = 2131558518;
    public static int dialog_bmi_height = 2131558519;
    public static int dialog_bmi_weight = 2131558520;
    public static int dialog_done_feed_back = 2131558521;
    public static int dialog_exit = 2131558522;
    public static int dialog_heart_rate_detail = 2131558523;
    public static int dialog_heart_rate_detail_new = 2131558524;

    /**
     * The next step is two, to 2131558526; from here to dialog_water_unit at 2131558536 the values
     * again rise by one, eleven ids in all.
     */
    public static int dialog_new_rate_app = 2131558526;
    public static int dialog_pressure_detail = 2131558527;
    public static int dialog_share = 2131558528;
    public static int dialog_sugar_detail = 2131558529;
    public static int dialog_sugar_detail_new = 2131558530;
    public static int dialog_sync = 2131558531;
    public static int dialog_user = 2131558532;
    public static int dialog_version = 2131558533;
    public static int dialog_warning = 2131558534;
    public static int dialog_water_goal = 2131558535;
    public static int dialog_water_unit = 2131558536;

    /**
     * feedback_lib_view and the first four fragment_ ids take 2131558542 to 2131558546.
     */
    public static int feedback_lib_view = 2131558542;
    public static int fragment_add_heart_rate = 2131558543;
    public static int fragment_add_reminder = 2131558544;
    public static int fragment_billing = 2131558545;
    public static int fragment_bmi = 2131558546;

    /**
     * After a step of three, fragment_filter at 2131558549 through fragment_water at 2131558572
     * rise by one with no breaks, twenty-four ids.
     */
    public static int fragment_filter = 2131558549;
    public static int fragment_filter_sugar = 2131558550;
    public static int fragment_filter_time = 2131558551;
    public static int fragment_heart_rate = 2131558552;
    public static int fragment_home = 2131558553;
    public static int fragment_home_header = 2131558554;
    public static int fragment_home_mode = 2131558555;
    public static int fragment_how_to_measure = 2131558556;
    public static int fragment_infor_heart_rate = 2131558557;
    public static int fragment_information = 2131558558;
    public static int fragment_list_user = 2131558559;
    public static int fragment_med_tracker = 2131558560;
    public static int fragment_medicine = 2131558561;
    public static int fragment_open_settings = 2131558562;
    public static int fragment_pressure = 2131558563;
    public static int fragment_reminder = 2131558564;
    public static int fragment_reminder_water = 2131558565;
    public static int fragment_setting = 2131558566;
    public static int fragment_start = 2131558567;
    public static int fragment_sugar = 2131558568;
    public static int fragment_tag = 2131558569;
    public static int fragment_tag_sugar = 2131558570;
    public static int fragment_user = 2131558571;
    public static int fragment_water = 2131558572;

    /**
     * The item_ ids form one unbroken run from 2131558616 to 2131558643; the blank line before
     * item_med_unit does not break the numbering, since item_info is 2131558635 and item_med_unit
     * 2131558636.
     */
    public static int item_add_one_medicine = 2131558616;
    public static int item_add_time_medicine = 2131558617;
    public static int item_alarm_child = 2131558618;
    public static int item_bmi = 2131558619;
    public static int item_column = 2131558620;
    public static int item_column_bmi = 2131558621;
    public static int item_column_heart_rate = 2131558622;
    public static int item_column_sugar = 2131558623;
    public static int item_column_water = 2131558624;
    public static int item_detail_sugar = 2131558625;
    public static int item_dialog_med_child = 2131558626;
    public static int item_home = 2131558627;
    public static int item_home_heart_rate = 2131558628;
    public static int item_home_med = 2131558629;
    public static int item_home_med_child = 2131558630;
    public static int item_home_med_day = 2131558631;
    public static int item_home_med_time = 2131558632;
    public static int item_home_sugar = 2131558633;
    public static int item_home_water = 2131558634;
    public static int item_info = 2131558635;

    public static int item_med_unit = 2131558636;
    public static int item_profile = 2131558637;
    public static int item_profile_home = 2131558638;
    public static int item_remind = 2131558639;
    public static int item_remind_water = 2131558640;
    public static int item_tracker_med = 2131558641;
    public static int item_tracker_med_child = 2131558642;
    public static int item_tracker_med_time = 2131558643;

    /**
     * Nine layout_popup_ ids, 2131558645 to 2131558653, rise by one.
     */
    public static int layout_popup_back = 2131558645;
    public static int layout_popup_chart = 2131558646;
    public static int layout_popup_delete = 2131558647;
    public static int layout_popup_med_done = 2131558648;
    public static int layout_popup_med_not_done = 2131558649;
    public static int layout_popup_med_unit = 2131558650;
    public static int layout_popup_note = 2131558651;
    public static int layout_popup_pressure = 2131558652;
    public static int layout_popup_warning = 2131558653;

    /**
     * Notification expand ids fall into three runs: 2131558786 to 2131558788, then 2131558791 and
     * 2131558792, then 2131558804 alone.
     */
    public static int notification_expand = 2131558786;
    public static int notification_info_expand = 2131558787;
    public static int notification_med_expand = 2131558788;

    public static int notification_next_expand = 2131558791;
    public static int notification_remind_expand = 2131558792;

    public static int notification_water_expand = 2131558804;

    /**
     * Four popup_ ids, 2131558807 to 2131558810, rise by one.
     */
    public static int popup_permission_require = 2131558807;
    public static int popup_policy_require = 2131558808;
    public static int popup_reminder = 2131558809;
    public static int popup_time = 2131558810;

    /**
     * view_graph_bmi through view_title form one unbroken run from 2131558841 to 2131558863, still
     * ordered by name, so the pressure variants go 2131558846, 2131558847, 2131558848 in name
     * order.
     */
    public static int view_graph_bmi = 2131558841;
    public static int view_graph_bmi_column_40 = 2131558842;
    public static int view_graph_bmi_without_detail = 2131558843;
    public static int view_graph_cal = 2131558844;
    public static int view_graph_column = 2131558845;
    public static int view_graph_column_pressure_20_220 = 2131558846;
    public static int view_graph_column_pressure_20_320 = 2131558847;
    public static int view_graph_column_pressure_40_200 = 2131558848;
    public static int view_graph_heart_rate_exercise = 2131558849;
    public static int view_graph_heart_rate_resting = 2131558850;
    public static int view_graph_heart_rate_top = 2131558851;
    public static int view_graph_sugar_column_15 = 2131558852;
    public static int view_graph_sugar_column_35 = 2131558853;
    public static int view_graph_sugar_eating_1h = 2131558854;
    public static int view_graph_sugar_eating_2h = 2131558855;
    public static int view_graph_sugar_normal = 2131558856;
    public static int view_graph_sugar_top = 2131558857;
    public static int view_graph_weight_column = 2131558858;
    public static int view_header = 2131558859;
    public static int view_recommend = 2131558860;
    public static int view_reminder = 2131558861;
    public static int view_time_picker_dialog = 2131558862;
    public static int view_title = 2131558863;

    /**
     * Continues the view_ run by one, at 2131558864, the largest value here.
     */
    public static int widget_custom_shape_pager_indicator = 2131558864;
}
