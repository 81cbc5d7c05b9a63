/*
 * Lists the languages a user can pick, with the code saved for each; the codes are two-letter ISO
 * 639 codes, with Indonesian under the older "in".
 */
package com.dorvetor.bloodpresure.bloodsugar.model

/**
 * Languages the app offers; lang is the language code kept in the preferences ("default" follows
 * the device).
 */
enum class AppLanguage(val lang: String) {
    DEFAULT("default"),
    ENGLISH("en"),
    GERMAN("de"),
    HINDI("hi"),
    ITALIAN("it"),
    INDONESIA("in"),
    JAPANESE("ja"),
    TURKISH("tr"),
    KOREAN("ko"),
    SPANISH("es"),
    CHINESE("zh"),
    FRENCH("fr"),
    VIETNAMESE("vi"),
    RUSSIAN("ru"),
    PORTUGUESE("pt"),
    AFRIKAANS("af")
}
