/*
 * Holds string resource ids as public static int fields. Each field is copied from the matching
 * R.string entry once, when the class is first loaded, so callers can write StringRes.x in place
 * of R.string.x. The fields are not final, so any code can reassign one, and every later reader
 * then gets the new id. Nothing here turns an id into text; a caller passes the id to
 * Context.getString or a similar call.
 */
package unnamed;

/**
 * String resource ids, read from the generated R.
 */
public abstract class StringRes {
    public static int age_hint = R.string.age_hint;
    public static int banner_common_id = R.string.banner_common_id;
    public static int camera_error = R.string.camera_error;
    public static int cm = R.string.cm;
    public static int error_log_out = R.string.error_log_out;
    public static int female = R.string.female;
    public static int ft = R.string.ft;
    public static int gender = R.string.gender;
    public static int height = R.string.height;
    /**
     * Fields follow text sort order, so num_10 to num_12 come before num_2. Code that walks these
     * by number must pick each field by its name, not by its position.
     */
    public static int info_detail12_num_1 = R.string.info_detail12_num_1;
    public static int info_detail12_num_10 = R.string.info_detail12_num_10;
    public static int info_detail12_num_11 = R.string.info_detail12_num_11;
    public static int info_detail12_num_12 = R.string.info_detail12_num_12;
    public static int info_detail12_num_2 = R.string.info_detail12_num_2;
    public static int info_detail12_num_3 = R.string.info_detail12_num_3;
    public static int info_detail12_num_4 = R.string.info_detail12_num_4;
    public static int info_detail12_num_5 = R.string.info_detail12_num_5;
    public static int info_detail12_num_6 = R.string.info_detail12_num_6;
    public static int info_detail12_num_7 = R.string.info_detail12_num_7;
    public static int info_detail12_num_8 = R.string.info_detail12_num_8;
    public static int info_detail12_num_9 = R.string.info_detail12_num_9;
    public static int info_name_12 = R.string.info_name_12;
    public static int kg = R.string.kg;
    public static int last_sync = R.string.last_sync;
    public static int lb = R.string.lb;
    public static int logout_message = R.string.logout_message;
    public static int male = R.string.male;
    public static int ml = R.string.ml;
    public static int oz = R.string.oz;
    /**
     * Strings.save_success is read from the same R entry, so both fields start out with the same
     * id.
     */
    public static int save_success = R.string.save_success;
    public static int see_all = R.string.see_all;
    public static int share_to = R.string.share_to;
    public static int sync_fail = R.string.sync_fail;
    public static int sync_restore = R.string.sync_restore;
    public static int sync_success = R.string.sync_success;
    public static int sync_success_message_1 = R.string.sync_success_message_1;
    public static int sync_success_message_2 = R.string.sync_success_message_2;
    public static int text_android_sdk = R.string.text_android_sdk;
    public static int text_device_model = R.string.text_device_model;
    public static int text_feedback = R.string.text_feedback;
    public static int text_name = R.string.text_name;
    public static int text_package = R.string.text_package;
    public static int text_resolution = R.string.text_resolution;
    public static int text_restore_member = R.string.text_restore_member;
    public static int text_restore_member_failed = R.string.text_restore_member_failed;
    public static int txt_cancel_overlay = R.string.txt_cancel_overlay;
    public static int txt_open_settings_guide_3 = R.string.txt_open_settings_guide_3;
    public static int weight = R.string.weight;
}
