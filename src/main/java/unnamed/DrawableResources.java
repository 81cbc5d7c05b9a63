/*
 * Holds a flat table of int handles, one per drawable name, which other code reads by field name
 * to refer to a drawable. Every field is public, static and not final, so a read happens at run
 * time rather than being folded into the caller as a constant, and any code can reassign a field;
 * nothing here does. The fields are declared in plain text order of their names, and their values
 * climb strictly in that same order with no repeats, skipping ranges in places. There are no
 * methods, and the abstract modifier only blocks direct instantiation.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public abstract class DrawableResources {

   /**
    * This is the smallest value in the table, 2131230940, and the last field holds the largest,
    * 2131232058. Every other value lies strictly between them, so the table spans 1119 integers
    * but declares only 555 fields, because the values skip whole ranges in several places.
    */
   public static int background_btn_gray = 2131230940;
   public static int background_cancel_gray = 2131230941;
   /**
    * The eight _fate chart entries run from 2131230942 to 2131230949 with no gaps, so entry n here
    * equals 2131230941 + n. For example, _5 gives 2131230941 + 5 = 2131230946, which matches its
    * declared value.
    */
   public static int background_chart_bmi_1_fate = 2131230942;
   public static int background_chart_bmi_2_fate = 2131230943;
   public static int background_chart_bmi_3_fate = 2131230944;
   public static int background_chart_bmi_4_fate = 2131230945;
   public static int background_chart_bmi_5_fate = 2131230946;
   public static int background_chart_bmi_6_fate = 2131230947;
   public static int background_chart_bmi_7_fate = 2131230948;
   public static int background_chart_bmi_8_fate = 2131230949;
   /**
    * Each plain colour name sorts directly before its _bg partner, so every _bg value is exactly
    * one above its partner. For example, background_color_3 is 2131230954 and
    * background_color_3_bg is 2131230955.
    */
   public static int background_color_1 = 2131230950;
   public static int background_color_1_bg = 2131230951;
   public static int background_color_2 = 2131230952;
   public static int background_color_2_bg = 2131230953;
   public static int background_color_3 = 2131230954;
   public static int background_color_3_bg = 2131230955;
   public static int background_color_4 = 2131230956;
   public static int background_color_4_bg = 2131230957;
   public static int background_color_5 = 2131230958;
   public static int background_color_5_bg = 2131230959;
   public static int background_color_6 = 2131230960;
   public static int background_color_6_bg = 2131230961;
   /**
    * The eight bmi colour entries are contiguous, 2131230962 through 2131230969, so
    * background_color_bmi_n equals 2131230961 + n for n from 1 to 8.
    */
   public static int background_color_bmi_1 = 2131230962;
   public static int background_color_bmi_2 = 2131230963;
   public static int background_color_bmi_3 = 2131230964;
   public static int background_color_bmi_4 = 2131230965;
   public static int background_color_bmi_5 = 2131230966;
   public static int background_color_bmi_6 = 2131230967;
   public static int background_color_bmi_7 = 2131230968;
   public static int background_color_bmi_8 = 2131230969;
   /**
    * The exercise, rest and sugar entries interleave plain and _fate names, just like the colour
    * and _bg pairs above, so each _fate value is its plain partner plus one. For example,
    * exercise_4 is 2131230976 and exercise_4_fate is 2131230977; the water pair follows the same
    * rule.
    */
   public static int background_color_exercise_1 = 2131230970;
   public static int background_color_exercise_1_fate = 2131230971;
   public static int background_color_exercise_2 = 2131230972;
   public static int background_color_exercise_2_fate = 2131230973;
   public static int background_color_exercise_3 = 2131230974;
   public static int background_color_exercise_3_fate = 2131230975;
   public static int background_color_exercise_4 = 2131230976;
   public static int background_color_exercise_4_fate = 2131230977;
   public static int background_color_rest_1 = 2131230978;
   public static int background_color_rest_1_fate = 2131230979;
   public static int background_color_rest_2 = 2131230980;
   public static int background_color_rest_2_fate = 2131230981;
   public static int background_color_rest_3 = 2131230982;
   public static int background_color_rest_3_fate = 2131230983;
   public static int background_color_sugar_1 = 2131230984;
   public static int background_color_sugar_1_fate = 2131230985;
   public static int background_color_sugar_2 = 2131230986;
   public static int background_color_sugar_2_fate = 2131230987;
   public static int background_color_sugar_3 = 2131230988;
   public static int background_color_sugar_3_fate = 2131230989;
   public static int background_color_sugar_4 = 2131230990;
   public static int background_color_sugar_4_fate = 2131230991;
   public static int background_color_water = 2131230992;
   public static int background_color_water_fate = 2131230993;
   public static int background_delete_10 = 2131230994;
   public static int background_edit_text_feedback = 2131230995;
   public static int background_gray_top_20 = 2131230996;
   public static int background_line_1 = 2131230997;
   public static int background_line_2 = 2131230998;
   public static int background_pink_top_20 = 2131230999;
   /**
    * The red entries sort as text, so background_red (2131231000), background_red_20,
    * background_red_20_50 and background_red_top_20 climb in that order no matter what their
    * numeric suffixes suggest.
    */
   public static int background_red = 2131231000;
   public static int background_red_20 = 2131231001;
   public static int background_red_20_50 = 2131231002;
   public static int background_red_top_20 = 2131231003;
   public static int background_white_bottom_20 = 2131231004;
   public static int background_white_top_20 = 2131231005;
   /**
    * The first skip in the table comes here. The value jumps from 2131231005 to 2131231010, so no
    * field in this table holds the four integers in between.
    */
   public static int base_ic_no_video_ads = 2131231010;
   public static int bg_allow_access = 2131231011;
   public static int bg_anim_measure = 2131231012;
   public static int bg_blue_10 = 2131231013;
   public static int bg_blue_new = 2131231014;
   /**
    * This series starts at zero, unlike background_color_bmi, which starts at one. bg_bmi_n equals
    * 2131231015 + n, so bg_bmi_7 is 2131231022. The ads and home entries that follow continue the
    * run without a gap.
    */
   public static int bg_bmi_0 = 2131231015;
   public static int bg_bmi_1 = 2131231016;
   public static int bg_bmi_2 = 2131231017;
   public static int bg_bmi_3 = 2131231018;
   public static int bg_bmi_4 = 2131231019;
   public static int bg_bmi_5 = 2131231020;
   public static int bg_bmi_6 = 2131231021;
   public static int bg_bmi_7 = 2131231022;
   public static int bg_bmi_ads_new = 2131231023;
   public static int bg_bmi_home_new = 2131231024;
   public static int bg_border_10 = 2131231025;
   public static int bg_border_10_blue = 2131231026;
   public static int bg_bottom_sheet_dialog_fragment = 2131231027;
   public static int bg_button_gray = 2131231028;
   /**
    * The values skip twice around here. bg_button_gray is 2131231028 and this field is 2131231034,
    * which leaves five unused integers, and bg_gray_10 then skips one more to 2131231036.
    */
   public static int bg_current_tag_sugar = 2131231034;
   /**
    * These suffixes sort as text, not as numbers. As a result bg_gray_2 (2131231038) lands above
    * bg_gray_15 (2131231037) and below bg_gray_20 (2131231039), so a suffix does not rank its
    * value.
    */
   public static int bg_gray_10 = 2131231036;
   public static int bg_gray_15 = 2131231037;
   public static int bg_gray_2 = 2131231038;
   public static int bg_gray_20 = 2131231039;
   public static int bg_gray_recoomend10 = 2131231040;
   public static int bg_highlight_ruler = 2131231041;
   public static int bg_medicine_home_new = 2131231042;
   public static int bg_noti_1 = 2131231044;
   public static int bg_noti_2 = 2131231045;
   public static int bg_noti_3 = 2131231046;
   public static int bg_noti_4 = 2131231047;
   public static int bg_pink_10 = 2131231048;
   public static int bg_reason = 2131231051;
   public static int bg_setting_vip_10 = 2131231054;
   public static int bg_spinner = 2131231055;
   public static int bg_tag_nomal = 2131231056;
   public static int bg_top_shadow = 2131231057;
   public static int bg_week_selected = 2131231060;
   public static int bg_week_to_day = 2131231061;
   public static int bg_weel_pressure = 2131231062;
   public static int bg_white = 2131231063;
   public static int bg_white_10 = 2131231064;
   public static int bg_white_15 = 2131231065;
   public static int bg_white_20 = 2131231066;
   /**
    * Text order puts bg_white_40 (2131231067) directly below bg_white_5 (2131231068), because the
    * character 4 sorts before 5. The alarm and border entries follow, since digits sort before
    * letters.
    */
   public static int bg_white_40 = 2131231067;
   public static int bg_white_5 = 2131231068;
   public static int bg_white_alarm = 2131231069;
   public static int bg_white_border_10 = 2131231070;
   public static int bg_white_border_10_selected = 2131231071;
   public static int bg_yellow_10 = 2131231072;
   public static int bg_yelow_new = 2131231073;
   public static int btn_app_pink = 2131231074;
   public static int btn_app_red = 2131231075;
   public static int btn_blue_5 = 2131231076;
   /**
    * The four sign-in button states occupy 2131231081 through 2131231084 with no gaps. The table
    * skips from 2131231076 to reach them and skips again to 2131231089 after them.
    */
   public static int btn_google_signin_dark_disabled = 2131231081;
   public static int btn_google_signin_dark_focus = 2131231082;
   public static int btn_google_signin_dark_normal = 2131231083;
   public static int btn_google_signin_dark_pressed = 2131231084;
   public static int btn_rate = 2131231089;
   public static int btn_sign_in = 2131231090;
   public static int checkbox_custom = 2131231091;
   public static int checkbox_cycle = 2131231092;
   public static int checkbox_green = 2131231093;
   public static int checkbox_height = 2131231094;
   public static int checkbox_sugar = 2131231095;
   public static int checkbox_water = 2131231096;
   public static int checkbox_weight = 2131231097;
   public static int cicle_select = 2131231098;
   public static int cicle_unselect = 2131231099;
   public static int color_cursor = 2131231100;
   /**
    * The largest skip among these early fields falls here. The value moves from color_cursor at
    * 2131231100 to 2131231122, and the core_ entries that follow skip further to 2131231124 and
    * then 2131231130.
    */
   public static int core_bg_content_onboarding_v2 = 2131231122;
   public static int core_bg_item_language = 2131231124;
   public static int core_ic_radio = 2131231130;
   public static int custom_checkbox_black_text = 2131231134;
   public static int custom_checkbox_reason = 2131231135;
   /**
    * The thirteen entries fill 2131231141 through 2131231153, but in text order: 1, then 10 to 13,
    * then 2 to 9. So detail_info_2 is 2131231146 while detail_info_10 is 2131231142. For n from 2
    * to 9 the value is 2131231144 + n, and for n from 10 to 13 it is 2131231132 + n.
    */
   public static int detail_info_1 = 2131231141;
   public static int detail_info_10 = 2131231142;
   public static int detail_info_11 = 2131231143;
   public static int detail_info_12 = 2131231144;
   public static int detail_info_13 = 2131231145;
   public static int detail_info_2 = 2131231146;
   public static int detail_info_3 = 2131231147;
   public static int detail_info_4 = 2131231148;
   public static int detail_info_5 = 2131231149;
   public static int detail_info_6 = 2131231150;
   public static int detail_info_7 = 2131231151;
   public static int detail_info_8 = 2131231152;
   public static int detail_info_9 = 2131231153;
   public static int dialog_white = 2131231154;
   public static int fade_bottom_overlay = 2131231157;
   public static int fade_chart = 2131231158;
   public static int fade_chart_2 = 2131231159;
   public static int fade_tutorial = 2131231160;
   /**
    * gradient_progress is 67 above fade_tutorial (2131231160 to 2131231227). This is the widest
    * skip in the first half of the table.
    */
   public static int gradient_progress = 2131231227;
   /**
    * ic_1, ic_2 and ic_3 come before ic_add because digits sort before letters. They are
    * contiguous, so ic_n equals 2131231227 + n.
    */
   public static int ic_1 = 2131231228;
   public static int ic_2 = 2131231229;
   public static int ic_3 = 2131231230;
   public static int ic_add = 2131231231;
   public static int ic_add_measure = 2131231232;
   public static int ic_add_my_self = 2131231233;
   public static int ic_ads_reward = 2131231234;
   public static int ic_alarm_full = 2131231235;
   public static int ic_allow_permission = 2131231236;
   public static int ic_apply = 2131231237;
   public static int ic_back_black = 2131231243;
   public static int ic_background_filter = 2131231244;
   public static int ic_background_filter_2 = 2131231245;
   public static int ic_background_tag_disable = 2131231246;
   public static int ic_background_tag_normal = 2131231247;
   public static int ic_background_tag_selected = 2131231248;
   public static int ic_baseline_notifications_active_24 = 2131231249;
   public static int ic_billing_setting = 2131231250;
   public static int ic_bin = 2131231251;
   public static int ic_bin_white = 2131231252;
   public static int ic_bmi = 2131231253;
   public static int ic_bmi_home = 2131231254;
   public static int ic_calendar_med = 2131231255;
   public static int ic_cancel = 2131231262;
   public static int ic_cancel_toolbar = 2131231263;
   public static int ic_checkbox_disable = 2131231265;
   public static int ic_checkbox_enable = 2131231266;
   public static int ic_checkbox_height_cm = 2131231267;
   public static int ic_checkbox_height_ft = 2131231268;
   public static int ic_checkbox_sugar_mgdl = 2131231269;
   public static int ic_checkbox_sugar_mmol = 2131231270;
   public static int ic_checkbox_water_ml = 2131231271;
   public static int ic_checkbox_water_oz = 2131231272;
   public static int ic_checkbox_weight_kg = 2131231273;
   public static int ic_checkbox_weight_lb = 2131231274;
   public static int ic_cicle_noti_hight = 2131231275;
   public static int ic_cicle_noti_low = 2131231276;
   public static int ic_click = 2131231279;
   public static int ic_column = 2131231284;
   /**
    * The six cycle icons are contiguous, 2131231285 through 2131231290, so ic_cycle_n equals
    * 2131231284 + n. The disable and enable variants follow at 2131231291 and 2131231292.
    */
   public static int ic_cycle_1 = 2131231285;
   public static int ic_cycle_2 = 2131231286;
   public static int ic_cycle_3 = 2131231287;
   public static int ic_cycle_4 = 2131231288;
   public static int ic_cycle_5 = 2131231289;
   public static int ic_cycle_6 = 2131231290;
   public static int ic_cycle_disable = 2131231291;
   public static int ic_cycle_enable = 2131231292;
   public static int ic_dark = 2131231293;
   public static int ic_dark_blue = 2131231294;
   public static int ic_date = 2131231295;
   public static int ic_delete_med = 2131231296;
   public static int ic_delete_profile = 2131231297;
   public static int ic_doctor = 2131231298;
   public static int ic_done_feedback = 2131231299;
   /**
    * Each plain dot name sorts just before its _graph partner, so the _graph value is always the
    * plain value plus one. For example, ic_dot_4 is 2131231306 and ic_dot_4_graph is 2131231307.
    */
   public static int ic_dot_1 = 2131231300;
   public static int ic_dot_1_graph = 2131231301;
   public static int ic_dot_2 = 2131231302;
   public static int ic_dot_2_graph = 2131231303;
   public static int ic_dot_3 = 2131231304;
   public static int ic_dot_3_graph = 2131231305;
   public static int ic_dot_4 = 2131231306;
   public static int ic_dot_4_graph = 2131231307;
   public static int ic_dot_5 = 2131231308;
   public static int ic_dot_5_graph = 2131231309;
   public static int ic_dot_6 = 2131231310;
   public static int ic_dot_6_graph = 2131231311;
   /**
    * The eight bmi dots run from 2131231312 to 2131231319 with no gaps, so ic_dot_bmi_n equals
    * 2131231311 + n.
    */
   public static int ic_dot_bmi_1 = 2131231312;
   public static int ic_dot_bmi_2 = 2131231313;
   public static int ic_dot_bmi_3 = 2131231314;
   public static int ic_dot_bmi_4 = 2131231315;
   public static int ic_dot_bmi_5 = 2131231316;
   public static int ic_dot_bmi_6 = 2131231317;
   public static int ic_dot_bmi_7 = 2131231318;
   public static int ic_dot_bmi_8 = 2131231319;
   public static int ic_dot_exercise_1 = 2131231320;
   public static int ic_dot_exercise_2 = 2131231321;
   public static int ic_dot_exercise_3 = 2131231322;
   public static int ic_dot_exercise_4 = 2131231323;
   public static int ic_dot_resting_1 = 2131231324;
   public static int ic_dot_resting_2 = 2131231325;
   public static int ic_dot_resting_3 = 2131231326;
   public static int ic_dot_sugar_1 = 2131231327;
   public static int ic_dot_sugar_2 = 2131231328;
   public static int ic_dot_sugar_3 = 2131231329;
   public static int ic_dot_sugar_4 = 2131231330;
   public static int ic_down = 2131231331;
   public static int ic_edit = 2131231332;
   public static int ic_edit_item = 2131231333;
   public static int ic_edit_med = 2131231334;
   public static int ic_edit_profile = 2131231335;
   public static int ic_edit_user = 2131231336;
   public static int ic_empty = 2131231337;
   public static int ic_exercise = 2131231339;
   public static int ic_exercise_tag = 2131231340;
   public static int ic_female_select = 2131231343;
   public static int ic_female_unselect = 2131231344;
   public static int ic_filter = 2131231345;
   public static int ic_filter_med = 2131231346;
   public static int ic_first_user_1 = 2131231347;
   public static int ic_first_user_1_detail = 2131231348;
   public static int ic_first_user_2 = 2131231349;
   public static int ic_first_user_2_detail = 2131231350;
   public static int ic_first_user_3 = 2131231351;
   public static int ic_first_user_3_detail = 2131231352;
   public static int ic_first_user_4 = 2131231353;
   public static int ic_first_user_4_detail = 2131231354;
   public static int ic_full_screen = 2131231355;
   public static int ic_getup = 2131231356;
   public static int ic_goal_star = 2131231357;
   /**
    * The numbered and exercise graph entries each sit 11 below their highlight counterpart, for
    * example 2131231360 + 11 = 2131231371 for n = 3. The resting and sugar graph entries sort
    * after ic_graph_more instead, so their highlight counterparts lie 8 below them;
    * ic_graph_resting_1 is 2131231387 and ic_graph_highlight_resting_1 is 2131231379.
    */
   public static int ic_graph_1 = 2131231358;
   public static int ic_graph_2 = 2131231359;
   public static int ic_graph_3 = 2131231360;
   public static int ic_graph_4 = 2131231361;
   public static int ic_graph_5 = 2131231362;
   public static int ic_graph_6 = 2131231363;
   public static int ic_graph_exercise_1 = 2131231364;
   public static int ic_graph_exercise_2 = 2131231365;
   public static int ic_graph_exercise_3 = 2131231366;
   public static int ic_graph_exercise_4 = 2131231367;
   /**
    * The unsuffixed highlight name sorts before every suffixed one, so it takes 2131231368, one
    * below ic_graph_highlight_1.
    */
   public static int ic_graph_highlight = 2131231368;
   public static int ic_graph_highlight_1 = 2131231369;
   public static int ic_graph_highlight_2 = 2131231370;
   public static int ic_graph_highlight_3 = 2131231371;
   public static int ic_graph_highlight_4 = 2131231372;
   public static int ic_graph_highlight_5 = 2131231373;
   public static int ic_graph_highlight_6 = 2131231374;
   public static int ic_graph_highlight_exercise_1 = 2131231375;
   public static int ic_graph_highlight_exercise_2 = 2131231376;
   public static int ic_graph_highlight_exercise_3 = 2131231377;
   public static int ic_graph_highlight_exercise_4 = 2131231378;
   public static int ic_graph_highlight_resting_1 = 2131231379;
   public static int ic_graph_highlight_resting_2 = 2131231380;
   public static int ic_graph_highlight_resting_3 = 2131231381;
   public static int ic_graph_highlight_sugar_1 = 2131231382;
   public static int ic_graph_highlight_sugar_2 = 2131231383;
   public static int ic_graph_highlight_sugar_3 = 2131231384;
   public static int ic_graph_highlight_sugar_4 = 2131231385;
   public static int ic_graph_more = 2131231386;
   public static int ic_graph_resting_1 = 2131231387;
   public static int ic_graph_resting_2 = 2131231388;
   public static int ic_graph_resting_3 = 2131231389;
   public static int ic_graph_sugar_1 = 2131231390;
   public static int ic_graph_sugar_2 = 2131231391;
   public static int ic_graph_sugar_3 = 2131231392;
   public static int ic_graph_sugar_4 = 2131231393;
   public static int ic_green_active = 2131231394;
   public static int ic_green_deactive = 2131231395;
   public static int ic_header_uninstall = 2131231396;
   public static int ic_heart_rate_alarm = 2131231397;
   public static int ic_heart_rate_home = 2131231398;
   public static int ic_hello = 2131231399;
   public static int ic_hight = 2131231400;
   /**
    * The selector name sorts between selected and unselected, so the three home values are
    * 2131231401, 2131231402 and 2131231403 in that order. The same pattern holds for the info,
    * setting and tracker trios further on.
    */
   public static int ic_home_selected = 2131231401;
   public static int ic_home_selector = 2131231402;
   public static int ic_home_unselected = 2131231403;
   public static int ic_indicator_1 = 2131231404;
   public static int ic_indicator_2 = 2131231405;
   public static int ic_indicator_3 = 2131231406;
   public static int ic_indicator_4 = 2131231407;
   public static int ic_info_selected = 2131231409;
   public static int ic_info_unselected = 2131231410;
   public static int ic_info_white = 2131231411;
   public static int ic_information_selector = 2131231412;
   public static int ic_insight_bmi = 2131231413;
   public static int ic_insight_healthy = 2131231414;
   public static int ic_insight_heart_rate = 2131231415;
   public static int ic_insight_pressure = 2131231416;
   public static int ic_insight_sugar = 2131231417;
   public static int ic_jumping = 2131231418;
   public static int ic_language = 2131231420;
   public static int ic_launcher = 2131231421;
   public static int ic_line = 2131231423;
   public static int ic_line_home = 2131231424;
   public static int ic_lock = 2131231425;
   public static int ic_logo_ads = 2131231426;
   public static int ic_logout = 2131231427;
   public static int ic_low = 2131231428;
   public static int ic_male_select = 2131231432;
   public static int ic_male_unselect = 2131231433;
   public static int ic_measure_help = 2131231434;
   /**
    * The medicine icons follow strict text order of what follows ic_med_. For example, microgam
    * (2131231444) comes before miligam (2131231445), and the three status entries climb in the
    * order done, future, not_done.
    */
   public static int ic_med_ampoule = 2131231435;
   public static int ic_med_bag = 2131231436;
   public static int ic_med_bottle = 2131231437;
   public static int ic_med_cc = 2131231438;
   public static int ic_med_check = 2131231439;
   public static int ic_med_color = 2131231440;
   public static int ic_med_dose = 2131231441;
   public static int ic_med_gram = 2131231442;
   public static int ic_med_inhaler = 2131231443;
   public static int ic_med_microgam = 2131231444;
   public static int ic_med_miligam = 2131231445;
   public static int ic_med_mililit = 2131231446;
   public static int ic_med_other = 2131231447;
   public static int ic_med_pill = 2131231448;
   public static int ic_med_sachet = 2131231449;
   public static int ic_med_small_ampoule = 2131231450;
   public static int ic_med_spoonful = 2131231451;
   public static int ic_med_status_done = 2131231452;
   public static int ic_med_status_future = 2131231453;
   public static int ic_med_status_not_done = 2131231454;
   public static int ic_med_syringe = 2131231455;
   public static int ic_med_ui = 2131231456;
   public static int ic_medicine = 2131231457;
   public static int ic_medicine_calendar = 2131231458;
   public static int ic_medicine_colapse = 2131231459;
   public static int ic_medicine_expand = 2131231460;
   public static int ic_medicine_home = 2131231461;
   public static int ic_meditate = 2131231462;
   public static int ic_minus_medicine = 2131231463;
   public static int ic_more_horiz_24 = 2131231464;
   public static int ic_more_vertical = 2131231465;
   public static int ic_more_white = 2131231466;
   /**
    * The values skip from 2131231466 to 2131231472 here, leaving five integers that no field in
    * this table holds.
    */
   public static int ic_name_loading = 2131231472;
   public static int ic_nav_back = 2131231473;
   public static int ic_nav_next = 2131231474;
   public static int ic_navi_next_black = 2131231475;
   public static int ic_navi_next_black_new = 2131231476;
   public static int ic_navi_next_white_small = 2131231477;
   public static int ic_next_insight = 2131231478;
   public static int ic_no_data = 2131231479;
   public static int ic_no_data_water = 2131231480;
   public static int ic_noti = 2131231482;
   public static int ic_noti_setting = 2131231483;
   public static int ic_other = 2131231484;
   public static int ic_permission_camera = 2131231485;
   public static int ic_permission_require = 2131231486;
   public static int ic_pick_billing = 2131231487;
   public static int ic_plus_medicine = 2131231488;
   public static int ic_pressure_alarm = 2131231489;
   public static int ic_pressure_home = 2131231490;
   public static int ic_pro = 2131231491;
   public static int ic_profile = 2131231492;
   public static int ic_rate_hand = 2131231493;
   public static int ic_reason_disable = 2131231494;
   public static int ic_reason_enable = 2131231495;
   /**
    * All twenty-five rect entries, from ic_rect_1 to ic_rect_sugar_4, fill 2131231496 through
    * 2131231520 without a single gap. The plain, bmi, exercise, rest and sugar groups take 6, 8,
    * 4, 3 and 4 values respectively.
    */
   public static int ic_rect_1 = 2131231496;
   public static int ic_rect_2 = 2131231497;
   public static int ic_rect_3 = 2131231498;
   public static int ic_rect_4 = 2131231499;
   public static int ic_rect_5 = 2131231500;
   public static int ic_rect_6 = 2131231501;
   public static int ic_rect_bmi_1 = 2131231502;
   public static int ic_rect_bmi_2 = 2131231503;
   public static int ic_rect_bmi_3 = 2131231504;
   public static int ic_rect_bmi_4 = 2131231505;
   public static int ic_rect_bmi_5 = 2131231506;
   public static int ic_rect_bmi_6 = 2131231507;
   public static int ic_rect_bmi_7 = 2131231508;
   public static int ic_rect_bmi_8 = 2131231509;
   public static int ic_rect_exercise_1 = 2131231510;
   public static int ic_rect_exercise_2 = 2131231511;
   public static int ic_rect_exercise_3 = 2131231512;
   public static int ic_rect_exercise_4 = 2131231513;
   public static int ic_rect_rest_1 = 2131231514;
   public static int ic_rect_rest_2 = 2131231515;
   public static int ic_rect_rest_3 = 2131231516;
   public static int ic_rect_sugar_1 = 2131231517;
   public static int ic_rect_sugar_2 = 2131231518;
   public static int ic_rect_sugar_3 = 2131231519;
   public static int ic_rect_sugar_4 = 2131231520;
   public static int ic_red_heart = 2131231521;
   public static int ic_reminder_detail = 2131231522;
   public static int ic_reminder_setting = 2131231523;
   public static int ic_reminder_view = 2131231524;
   public static int ic_reminder_white = 2131231525;
   public static int ic_resting = 2131231526;
   public static int ic_restore = 2131231527;
   public static int ic_review_empty_small = 2131231528;
   public static int ic_review_full_small = 2131231529;
   public static int ic_rounded_close = 2131231530;
   public static int ic_running = 2131231531;
   public static int ic_setting_export = 2131231533;
   public static int ic_setting_new = 2131231534;
   public static int ic_setting_next = 2131231535;
   public static int ic_setting_privacy = 2131231536;
   public static int ic_setting_rate = 2131231537;
   public static int ic_setting_selected = 2131231538;
   public static int ic_setting_selector = 2131231539;
   public static int ic_setting_share = 2131231540;
   public static int ic_setting_unselected = 2131231541;
   public static int ic_setting_update = 2131231542;
   public static int ic_sitting = 2131231543;
   public static int ic_spinner_expand = 2131231544;
   public static int ic_standing = 2131231545;
   public static int ic_star_note = 2131231546;
   public static int ic_start_info = 2131231549;
   public static int ic_sugar_alarm = 2131231550;
   public static int ic_sugar_home = 2131231551;
   public static int ic_sugar_value = 2131231552;
   public static int ic_sugar_value_new = 2131231553;
   public static int ic_swimming = 2131231554;
   public static int ic_sync_new = 2131231555;
   public static int ic_thumb_login = 2131231556;
   public static int ic_time_hour_white = 2131231557;
   public static int ic_tracker_selected = 2131231558;
   public static int ic_tracker_selector = 2131231559;
   public static int ic_tracker_unselected = 2131231560;
   public static int ic_up = 2131231561;
   public static int ic_upgrade = 2131231562;
   public static int ic_walking = 2131231563;
   public static int ic_warning = 2131231564;
   public static int ic_water_daily = 2131231565;
   public static int ic_water_last = 2131231566;
   public static int ic_water_minus = 2131231567;
   public static int ic_water_number = 2131231568;
   public static int ic_water_plus = 2131231569;
   public static int ic_water_value = 2131231570;
   public static int ic_welcome = 2131231571;
   public static int ic_white_heart = 2131231572;
   public static int ic_x = 2131231573;
   public static int ic_x_new = 2131231574;
   public static int image_feedback = 2131231576;
   public static int image_grant_permission = 2131231577;
   public static int img_billing_ads = 2131231578;
   /**
    * The eighteen blood entries fill 2131231579 through 2131231596 in text order. For n from 10 to
    * 18 the value is 2131231570 + n, and for n from 2 to 9 it is 2131231587 + n. So blood_2 is
    * 2131231589 and blood_10 is 2131231580.
    */
   public static int info_icon_blood_1 = 2131231579;
   public static int info_icon_blood_10 = 2131231580;
   public static int info_icon_blood_11 = 2131231581;
   public static int info_icon_blood_12 = 2131231582;
   public static int info_icon_blood_13 = 2131231583;
   public static int info_icon_blood_14 = 2131231584;
   public static int info_icon_blood_15 = 2131231585;
   public static int info_icon_blood_16 = 2131231586;
   public static int info_icon_blood_17 = 2131231587;
   public static int info_icon_blood_18 = 2131231588;
   public static int info_icon_blood_2 = 2131231589;
   public static int info_icon_blood_3 = 2131231590;
   public static int info_icon_blood_4 = 2131231591;
   public static int info_icon_blood_5 = 2131231592;
   public static int info_icon_blood_6 = 2131231593;
   public static int info_icon_blood_7 = 2131231594;
   public static int info_icon_blood_8 = 2131231595;
   public static int info_icon_blood_9 = 2131231596;
   /**
    * The heart series has the same eighteen-entry shape as the blood series, directly after it, so
    * info_icon_heart_n equals info_icon_blood_n + 18. For example, blood_7 is 2131231594 and
    * heart_7 is 2131231612.
    */
   public static int info_icon_heart_1 = 2131231597;
   public static int info_icon_heart_10 = 2131231598;
   public static int info_icon_heart_11 = 2131231599;
   public static int info_icon_heart_12 = 2131231600;
   public static int info_icon_heart_13 = 2131231601;
   public static int info_icon_heart_14 = 2131231602;
   public static int info_icon_heart_15 = 2131231603;
   public static int info_icon_heart_16 = 2131231604;
   public static int info_icon_heart_17 = 2131231605;
   public static int info_icon_heart_18 = 2131231606;
   public static int info_icon_heart_2 = 2131231607;
   public static int info_icon_heart_3 = 2131231608;
   public static int info_icon_heart_4 = 2131231609;
   public static int info_icon_heart_5 = 2131231610;
   public static int info_icon_heart_6 = 2131231611;
   public static int info_icon_heart_7 = 2131231612;
   public static int info_icon_heart_8 = 2131231613;
   public static int info_icon_heart_9 = 2131231614;
   /**
    * The unsuffixed info_icon_other sorts first and takes 2131231615, and _1 through _6 follow
    * contiguously up to 2131231621.
    */
   public static int info_icon_other = 2131231615;
   public static int info_icon_other_1 = 2131231616;
   public static int info_icon_other_2 = 2131231617;
   public static int info_icon_other_3 = 2131231618;
   public static int info_icon_other_4 = 2131231619;
   public static int info_icon_other_5 = 2131231620;
   public static int info_icon_other_6 = 2131231621;
   /**
    * The sugar info series starts at zero and runs to 12 in text order. So sugar_0 is 2131231622,
    * sugar_1 is 2131231623 and sugar_10 is 2131231624, while sugar_2 only comes at 2131231627.
    */
   public static int info_icon_sugar_0 = 2131231622;
   public static int info_icon_sugar_1 = 2131231623;
   public static int info_icon_sugar_10 = 2131231624;
   public static int info_icon_sugar_11 = 2131231625;
   public static int info_icon_sugar_12 = 2131231626;
   public static int info_icon_sugar_2 = 2131231627;
   public static int info_icon_sugar_3 = 2131231628;
   public static int info_icon_sugar_4 = 2131231629;
   public static int info_icon_sugar_5 = 2131231630;
   public static int info_icon_sugar_6 = 2131231631;
   public static int info_icon_sugar_7 = 2131231632;
   public static int info_icon_sugar_8 = 2131231633;
   public static int info_icon_sugar_9 = 2131231634;
   /**
    * The widest skip in the table falls here. The value jumps 283, from info_icon_sugar_9 at
    * 2131231634 to 2131231917.
    */
   public static int new_bg_home_heart_rate = 2131231917;
   public static int new_btn_home_trans = 2131231918;
   public static int new_ic_reminder_home = 2131231919;
   public static int new_ic_selected_language = 2131231920;
   public static int new_ic_unselect_language = 2131231921;
   /**
    * The pick and unpick circle entries lie far apart, at 2131231937 and 2131232058, because their
    * names sort under different first letters, even though the names differ only by a prefix.
    */
   public static int pick_background_circle_38 = 2131231937;
   /**
    * The five rate entries are contiguous, so rate_n equals 2131231940 + n. The table skips four
    * integers before them, from 2131231937.
    */
   public static int rate_1 = 2131231941;
   public static int rate_2 = 2131231942;
   public static int rate_3 = 2131231943;
   public static int rate_4 = 2131231944;
   public static int rate_5 = 2131231945;
   /**
    * The ripple entries sort as text, so rad20 and rad20_gray (2131231950 and 2131231951) come
    * before rad2_gray (2131231952). This is because the character 0 sorts before the underscore.
    */
   public static int ripple_accent_rad10 = 2131231946;
   public static int ripple_accent_rad10_gray = 2131231947;
   public static int ripple_accent_rad15 = 2131231948;
   public static int ripple_accent_rad15_gray = 2131231949;
   public static int ripple_accent_rad20 = 2131231950;
   public static int ripple_accent_rad20_gray = 2131231951;
   public static int ripple_accent_rad2_gray = 2131231952;
   public static int ripple_accent_rad40 = 2131231953;
   public static int ripple_accent_rad40_gray = 2131231954;
   public static int ripple_accent_rad5_gray = 2131231955;
   public static int selector_ic_review = 2131231957;
   public static int selector_item_feedback = 2131231958;
   public static int splash_background = 2131231965;
   /**
    * This is the last and largest value, 2131232058. It sits 93 above splash_background, so the
    * values skip again just before the end of the table.
    */
   public static int unpick_background_circle_38 = 2131232058;
}
