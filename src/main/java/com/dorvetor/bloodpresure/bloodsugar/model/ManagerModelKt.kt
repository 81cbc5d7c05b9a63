/*
 * Converts between AppLanguage values and text. One function gives a localized display label
 * through Android string resources, and the other turns a stored language code back into the enum.
 * The two share no state and can be called in any order. The JvmName makes Java callers reach them
 * as static methods of ManagerModelKt.
 */
@file:JvmName("ManagerModelKt")

package com.dorvetor.bloodpresure.bloodsugar.model

import android.content.Context

import unnamed.StringResourceIds

/**
 * Takes a Context because the label comes from the app's string resources, so it follows the
 * current locale. The when has no else branch, so it must cover every AppLanguage constant; adding
 * a constant stops compilation until a branch is added here.
 */
fun getAppLanguageName(language: AppLanguage, context: Context): String {
    return when (language) {
        AppLanguage.DEFAULT -> context.getString(StringResourceIds.default_language)
        AppLanguage.ENGLISH -> context.getString(StringResourceIds.english)
        AppLanguage.GERMAN -> context.getString(StringResourceIds.german)
        AppLanguage.HINDI -> context.getString(StringResourceIds.hindi)
        AppLanguage.ITALIAN -> context.getString(StringResourceIds.italian)
        AppLanguage.INDONESIA -> context.getString(StringResourceIds.indonesia)
        AppLanguage.JAPANESE -> context.getString(StringResourceIds.japan)
        AppLanguage.TURKISH -> context.getString(StringResourceIds.turkish)
        AppLanguage.KOREAN -> context.getString(StringResourceIds.korean)
        AppLanguage.SPANISH -> context.getString(StringResourceIds.spanish)
        AppLanguage.CHINESE -> context.getString(StringResourceIds.chinese)
        AppLanguage.FRENCH -> context.getString(StringResourceIds.french)
        AppLanguage.VIETNAMESE -> context.getString(StringResourceIds.vietnamese)
        AppLanguage.RUSSIAN -> context.getString(StringResourceIds.russian)
        AppLanguage.PORTUGUESE -> context.getString(StringResourceIds.portuguese)
        AppLanguage.AFRIKAANS -> context.getString(StringResourceIds.afrikaans)
    }
}

/**
 * Compares name with each constant's lang by exact, case-sensitive equality, top to bottom, so the
 * first equal lang wins. Any name that matches none, including an empty one, gives DEFAULT, the
 * same result as the DEFAULT branch.
 */
fun getLanguageFromName(name: String): AppLanguage {
    return when (name) {
        AppLanguage.DEFAULT.lang -> {
            AppLanguage.DEFAULT
        }
        AppLanguage.ENGLISH.lang -> {
            AppLanguage.ENGLISH
        }
        AppLanguage.GERMAN.lang -> {
            AppLanguage.GERMAN
        }
        AppLanguage.HINDI.lang -> {
            AppLanguage.HINDI
        }
        AppLanguage.ITALIAN.lang -> {
            AppLanguage.ITALIAN
        }
        AppLanguage.INDONESIA.lang -> {
            AppLanguage.INDONESIA
        }
        AppLanguage.JAPANESE.lang -> {
            AppLanguage.JAPANESE
        }
        AppLanguage.TURKISH.lang -> {
            AppLanguage.TURKISH
        }
        AppLanguage.KOREAN.lang -> {
            AppLanguage.KOREAN
        }
        AppLanguage.SPANISH.lang -> {
            AppLanguage.SPANISH
        }
        AppLanguage.CHINESE.lang -> {
            AppLanguage.CHINESE
        }
        AppLanguage.FRENCH.lang -> {
            AppLanguage.FRENCH
        }
        AppLanguage.VIETNAMESE.lang -> {
            AppLanguage.VIETNAMESE
        }
        AppLanguage.RUSSIAN.lang -> {
            AppLanguage.RUSSIAN
        }
        AppLanguage.PORTUGUESE.lang -> {
            AppLanguage.PORTUGUESE
        }
        AppLanguage.AFRIKAANS.lang -> {
            AppLanguage.AFRIKAANS
        }
        else -> {
            AppLanguage.DEFAULT
        }
    }
}
