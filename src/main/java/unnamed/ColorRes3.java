/*
 * Declares a table of named static int values, read by field name from other code. The values are
 * distinct and rise strictly in the names' ASCII order, from audio_in_storage at the low end to
 * white_50 at the high end, with gaps between some neighbours. None of the fields is final, so an
 * assignment anywhere changes the value that every later reader sees.
 */
package unnamed;

public abstract class ColorRes3 {
  public static int audio_in_storage = 2131099677;
  public static int background = 2131099678;
  public static int background_1 = 2131099679;
  public static int background_2 = 2131099680;
  public static int background_3 = 2131099681;
  public static int background_4 = 2131099682;
  /**
   * Skips one value after background_4 (2131099682 to 2131099684); because of such gaps, a value
   * minus the first value does not give a field's position in the list.
   */
  public static int background_dialog_dim = 2131099684;
  public static int bg_scan_button_progress = 2131099694;
  public static int black_5 = 2131099696;
  public static int black_75 = 2131099698;
  public static int black_transparent8 = 2131099701;
  /**
   * colorSecondary sorts before color_primary_gradient_end because 'S' precedes '_' in ASCII,
   * which keeps the rising-value order intact.
   */
  public static int colorSecondary = 2131099766;
  public static int color_primary_gradient_end = 2131099775;
  public static int color_primary_gradient_start = 2131099776;
  public static int cyan_100 = 2131099797;
  public static int cyan_500 = 2131099798;
  public static int dot_indicator_unselected = 2131099876;
  public static int elevation_dark_6 = 2131099879;
  public static int gnt_text_color = 2131099899;
  public static int grey_300 = 2131099908;
  public static int grey_600 = 2131099909;
  public static int grey_800 = 2131099910;
  public static int intro_blue = 2131099914;
  public static int intro_primary = 2131099915;
  /**
   * Jumps from 2131099915 for intro_primary to 2131100569 here, the widest gap in the table.
   */
  public static int main_blue_dark = 2131100569;
  public static int main_blue_dark_accessible = 2131100570;
  public static int main_blue_light = 2131100571;
  public static int main_blue_light_accessible = 2131100572;
  public static int native_primary_text_color = 2131100897;
  /**
   * neutral_1_1 through neutral_2_5 take ten consecutive values, 2131100898 to 2131100907.
   */
  public static int neutral_1_1 = 2131100898;
  public static int neutral_1_2 = 2131100899;
  public static int neutral_1_3 = 2131100900;
  public static int neutral_1_4 = 2131100901;
  public static int neutral_1_5 = 2131100902;
  public static int neutral_2_1 = 2131100903;
  public static int neutral_2_2 = 2131100904;
  public static int neutral_2_3 = 2131100905;
  public static int neutral_2_4 = 2131100906;
  public static int neutral_2_5 = 2131100907;
  public static int neutral_50 = 2131100908;
  public static int neutral_dark = 2131100909;
  public static int neutral_dark_elementary = 2131100910;
  /**
   * No field here holds 2131100911, the value between neutral_dark_elementary and this one.
   */
  public static int neutral_dark_quaternary = 2131100912;
  public static int neutral_dark_secondary = 2131100913;
  public static int neutral_dark_tertiary = 2131100914;
  public static int neutral_gray1 = 2131100915;
  public static int neutral_gray2 = 2131100916;
  public static int neutral_gray3 = 2131100917;
  public static int neutral_light_elementary = 2131100918;
  public static int neutral_light_primary = 2131100919;
  public static int neutral_light_quaternary = 2131100920;
  public static int neutral_light_secondary = 2131100921;
  public static int neutral_light_tertiary = 2131100922;
  public static int neutral_white = 2131100923;
  public static int other_01 = 2131100930;
  public static int other_02 = 2131100931;
  public static int other_in_storage = 2131100932;
  /**
   * The dark and light overlay series sit back to back, dark from 2131100933 to 2131100939 and
   * light from 2131100940 to 2131100946. Each is ordered 100, 12, 16, 24, 36, 48, 60 because the
   * suffixes sort as text, not as numbers.
   */
  public static int overlay_dark_overlay_100 = 2131100933;
  public static int overlay_dark_overlay_12 = 2131100934;
  public static int overlay_dark_overlay_16 = 2131100935;
  public static int overlay_dark_overlay_24 = 2131100936;
  public static int overlay_dark_overlay_36 = 2131100937;
  public static int overlay_dark_overlay_48 = 2131100938;
  public static int overlay_dark_overlay_60 = 2131100939;
  public static int overlay_light_overlay_100 = 2131100940;
  public static int overlay_light_overlay_12 = 2131100941;
  public static int overlay_light_overlay_16 = 2131100942;
  public static int overlay_light_overlay_24 = 2131100943;
  public static int overlay_light_overlay_36 = 2131100944;
  public static int overlay_light_overlay_48 = 2131100945;
  public static int overlay_light_overlay_60 = 2131100946;
  public static int photo_in_storage = 2131100947;
  public static int purple_500 = 2131100965;
  public static int rating_active = 2131100966;
  public static int ripple = 2131100969;
  /**
   * Spelled with a capital L, this is a separate field from
   * semantic_warning_orange_light_accessible (2131100979), since Java names are case-sensitive; it
   * sorts first because uppercase letters precede lowercase in ASCII.
   */
  public static int semantic_warning_orange_Light_accessible = 2131100976;
  public static int semantic_warning_orange_dark = 2131100977;
  public static int semantic_warning_orange_light = 2131100978;
  public static int semantic_warning_orange_light_accessible = 2131100979;
  /**
   * From here the prefix is semantics_ rather than the semantic_ of the four fields above; the
   * values continue without a gap from 2131100976 up to 2131101001.
   */
  public static int semantics_error_red_dark = 2131100980;
  public static int semantics_error_red_dark_accessible = 2131100981;
  public static int semantics_error_red_light = 2131100982;
  public static int semantics_error_red_light_accessible = 2131100983;
  public static int semantics_other_cyan_dark = 2131100984;
  public static int semantics_other_cyan_light = 2131100985;
  public static int semantics_other_indigo_dark = 2131100986;
  public static int semantics_other_indigo_light = 2131100987;
  public static int semantics_other_mint_dark = 2131100988;
  public static int semantics_other_mint_light = 2131100989;
  public static int semantics_other_pink_dark = 2131100990;
  public static int semantics_other_pink_light = 2131100991;
  public static int semantics_other_purple_dark = 2131100992;
  public static int semantics_other_purple_light = 2131100993;
  public static int semantics_other_teal_dark = 2131100994;
  public static int semantics_other_teal_light = 2131100995;
  public static int semantics_other_yellow_dark = 2131100996;
  public static int semantics_other_yellow_light = 2131100997;
  public static int semantics_success_green_dark = 2131100998;
  public static int semantics_success_green_dark_accessible = 2131100999;
  public static int semantics_success_green_light = 2131101000;
  public static int semantics_success_green_light_accessible = 2131101001;
  public static int sky_100 = 2131101005;
  public static int sky_500 = 2131101006;
  public static int splash_progress_indicator = 2131101008;
  public static int splash_progress_track = 2131101009;
  /**
   * support_01 to support_08 are consecutive, 2131101012 to 2131101019.
   */
  public static int support_01 = 2131101012;
  public static int support_02 = 2131101013;
  public static int support_03 = 2131101014;
  public static int support_04 = 2131101015;
  public static int support_05 = 2131101016;
  public static int support_06 = 2131101017;
  public static int support_07 = 2131101018;
  public static int support_08 = 2131101019;
  public static int system_dark_background_light = 2131101026;
  public static int system_dark_black = 2131101027;
  public static int system_dark_icon_dark = 2131101028;
  public static int system_dark_inactive_dark = 2131101029;
  public static int system_light_background_light = 2131101030;
  public static int system_light_icon_light = 2131101031;
  public static int system_light_inactive_light = 2131101032;
  public static int system_light_white = 2131101033;
  /**
   * text1 and text1_50 come before text_description_rating_dialog because '1' precedes '_' in
   * ASCII.
   */
  public static int text1 = 2131101040;
  public static int text1_50 = 2131101041;
  public static int text_description_rating_dialog = 2131101044;
  public static int total_memory = 2131101050;
  public static int transparent = 2131101051;
  public static int video_in_storage = 2131101072;
  public static int white_50 = 2131101075;
}
