/*
 * Defines a closed set of ad placement keys, each a singleton object whose `name` is a fixed
 * snake_case string, and resolves a raw string back to its object. A companion gathers every
 * object subclass into one list through Kotlin reflection and caches it. `fromKey` walks that
 * list, so the first lookup also pays for building it. Ad code elsewhere can pass these objects
 * wherever an `AdPlaceName` is expected.
 */
package com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads

import android.util.Log
import unnamed.AdPlaceName

/**
 * Sealed, so every placement is declared in this file, and reflection can enumerate them. The
 * constructor argument becomes the `name` required by `AdPlaceName`, and it is the only thing
 * `fromKey` compares against.
 */
sealed class AppAdPlaceName(override val name: String) : AdPlaceName {

    /**
     * The `anchored_` keys run from here to the `_WIDGET_PREVIEW_BOTTOM` entry, and most of them
     * end in `_bottom`. Each key string is the object name lower-cased, so changing one breaks
     * lookups by the old string.
     */
    object ANCHORED_ADD_HEART_RATE_BOTTOM :
        AppAdPlaceName("anchored_add_heart_rate_bottom")

    object ANCHORED_ADD_PRESSURE_BOTTOM :
        AppAdPlaceName("anchored_add_pressure_bottom")

    object ANCHORED_ALARM_BOTTOM :
        AppAdPlaceName("anchored_alarm_bottom")

    object ANCHORED_BANNER_TEST :
        AppAdPlaceName("anchored_banner_test")

    object ANCHORED_BOTTOM_HOME :
        AppAdPlaceName("anchored_bottom_home")

    object ANCHORED_CONTROL_PREVIEW_BOTTOM :
        AppAdPlaceName("anchored_control_preview_bottom")

    object ANCHORED_CREATE_REMINDER_BOTTOM :
        AppAdPlaceName("anchored_create_reminder_bottom")

    object ANCHORED_DETAIL_INFO_BOTTOM :
        AppAdPlaceName("anchored_detail_info_bottom")

    object ANCHORED_DONE_MEASURE_BOTTOM :
        AppAdPlaceName("anchored_done_measure_bottom")

    object ANCHORED_EXIT :
        AppAdPlaceName("anchored_exit")

    object ANCHORED_HISTORY_HEART_RATE_BOTTOM :
        AppAdPlaceName("anchored_history_heart_rate_bottom")

    object ANCHORED_HISTORY_PRESSURE_BOTTOM :
        AppAdPlaceName("anchored_history_pressure_bottom")

    object ANCHORED_ICON_BOTTOM :
        AppAdPlaceName("anchored_icon_bottom")

    object ANCHORED_INFO_HEART_RATE_BOTTOM :
        AppAdPlaceName("anchored_info_heart_rate_bottom")

    object ANCHORED_INFO_OTHER_BOTTOM :
        AppAdPlaceName("anchored_info_other_bottom")

    object ANCHORED_INFO_PRESSURE_BOTTOM :
        AppAdPlaceName("anchored_info_pressure_bottom")

    object ANCHORED_INSTALL_THEMES_BOTTOM :
        AppAdPlaceName("anchored_install_themes_bottom")

    object ANCHORED_MEASURE_BOTTOM :
        AppAdPlaceName("anchored_measure_bottom")

    object ANCHORED_NATIVE_IN_LIST_TEST :
        AppAdPlaceName("anchored_native_in_list_test")

    object ANCHORED_NATIVE_TEST :
        AppAdPlaceName("anchored_native_test")

    object ANCHORED_PROFILE_BOTTOM :
        AppAdPlaceName("anchored_profile_bottom")

    object ANCHORED_REMINDER_BOTTOM :
        AppAdPlaceName("anchored_reminder_bottom")

    object ANCHORED_START_BOTTOM :
        AppAdPlaceName("anchored_start_bottom")

    object ANCHORED_SUCCESS_ICON_BOTTOM :
        AppAdPlaceName("anchored_success_icon_bottom")

    object ANCHORED_SUCCESS_WALLPAPER_BOTTOM :
        AppAdPlaceName("anchored_success_wallpaper_bottom")

    object ANCHORED_SUCCESS_WIDGET_BOTTOM :
        AppAdPlaceName("anchored_success_widget_bottom")

    object ANCHORED_THEME_PREVIEW_BOTTOM :
        AppAdPlaceName("anchored_theme_preview_bottom")

    object ANCHORED_USER_BOTTOM :
        AppAdPlaceName("anchored_user_bottom")

    object ANCHORED_WELCOME_BOTTOM :
        AppAdPlaceName("anchored_welcome_bottom")

    object ANCHORED_WIDGET_PREVIEW_BOTTOM :
        AppAdPlaceName("anchored_widget_preview_bottom")

    /**
     * The `fullscreen_` keys run from here to `FULLSCREEN_TEST_LAZY_LOAD`. Most of them end in a
     * trigger such as `_back`, `_click`, `_action` or `_success`.
     */
    object FULLSCREEN_ADD_HEART_RATE_BACK :
        AppAdPlaceName("fullscreen_add_heart_rate_back")

    object FULLSCREEN_ADD_PRESSURE_BACK :
        AppAdPlaceName("fullscreen_add_pressure_back")

    object FULLSCREEN_CREATE_REMINDER_BACK :
        AppAdPlaceName("fullscreen_create_reminder_back")

    object FULLSCREEN_DETAIL_INFO_BACK :
        AppAdPlaceName("fullscreen_detail_info_back")

    object FULLSCREEN_DETAIL_INFO_CLICK :
        AppAdPlaceName("fullscreen_detail_info_click")

    object FULLSCREEN_DONE_MEASURE_BACK :
        AppAdPlaceName("fullscreen_done_measure_back")

    object FULLSCREEN_DONE_MEASURE_INFO :
        AppAdPlaceName("fullscreen_done_measure_info")

    object FULLSCREEN_HEART_RATE_ACTION :
        AppAdPlaceName("fullscreen_heart_rate_action")

    object FULLSCREEN_HISTORY_HEART_RATE_BACK :
        AppAdPlaceName("fullscreen_history_heart_rate_back")

    object FULLSCREEN_HISTORY_PRESSURE_BACK :
        AppAdPlaceName("fullscreen_history_pressure_back")

    object FULLSCREEN_HOME_ACTION :
        AppAdPlaceName("fullscreen_home_action")

    object FULLSCREEN_HOME_CLICK :
        AppAdPlaceName("fullscreen_home_click")

    object FULLSCREEN_HOME_ICONS :
        AppAdPlaceName("fullscreen_home_icons")

    object FULLSCREEN_HOME_ICONS_SUCCESS :
        AppAdPlaceName("fullscreen_home_icons_success")

    object FULLSCREEN_HOME_THEMES :
        AppAdPlaceName("fullscreen_home_themes")

    object FULLSCREEN_HOME_WALLPAPER :
        AppAdPlaceName("fullscreen_home_wallpaper")

    object FULLSCREEN_HOME_WALLPAPER_SUCCESS :
        AppAdPlaceName("fullscreen_home_wallpaper_success")

    object FULLSCREEN_HOME_WIDGET_SUCCESS :
        AppAdPlaceName("fullscreen_home_widget_success")

    object FULLSCREEN_MEASURE_BACK :
        AppAdPlaceName("fullscreen_measure_back")

    object FULLSCREEN_PROFILE_BACK :
        AppAdPlaceName("fullscreen_profile_back")

    object FULLSCREEN_REMINDER_BACK :
        AppAdPlaceName("fullscreen_reminder_back")

    object FULLSCREEN_START_ACTION :
        AppAdPlaceName("fullscreen_start_action")

    object FULLSCREEN_TEST :
        AppAdPlaceName("fullscreen_test")

    object FULLSCREEN_TEST_LAZY_LOAD :
        AppAdPlaceName("fullscreen_test_lazy_load")

    /**
     * The `reward_` keys are the last group. A new placement only needs a new object with a unique
     * key here to appear in `APP_AD_PLACE_LIST`.
     */
    object REWARD_ICON_INSTALL :
        AppAdPlaceName("reward_icon_install")

    object REWARD_TEST :
        AppAdPlaceName("reward_test")

    companion object {

        // All object subclasses of this sealed class, collected by reflection on first use
        val APP_AD_PLACE_LIST: List<AppAdPlaceName> by lazy {
            // `sealedSubclasses` needs kotlin-reflect at runtime. `mapNotNull` keeps only
            // subclasses that have an `objectInstance`, so a plain class subclass would be skipped
            // silently. The default `lazy` mode synchronizes the first computation, so concurrent
            // first callers share one list.
            AppAdPlaceName::class.sealedSubclasses.mapNotNull { it.objectInstance }
        }

        // Returns the object whose `name` equals `key` exactly, or null when nothing matches. For
        // example, "reward_test" gives `REWARD_TEST`, while "Reward_Test" and "" both give null.
        // Every key is currently distinct, so at most one object can match.
        fun fromKey(key: String): AppAdPlaceName? {
            // Reading `APP_AD_PLACE_LIST` here triggers the reflective scan on the first call.
            // After that, each call logs the whole cached list.
            Log.d("AppAdPlaceName", "fromKey: $APP_AD_PLACE_LIST")
            // This is a linear scan over the cached list in the order `sealedSubclasses` returned
            // it. If two objects ever shared a key, the one listed first would win.
            return APP_AD_PLACE_LIST.firstOrNull { it.name == key }
        }
    }
}
