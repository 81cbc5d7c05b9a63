/*
 * Turns medicine dosage units into the text shown to users and into MedicineUnit values. A unit
 * arrives either as a MedicineUnit constant or as a lowercase string key such as "pill" or
 * "small_ampoule". getUnitName and getUnitNameByKey resolve it to a localized string through
 * AppUtils.applicationContext, and parseUnit converts a key into its constant. The three lookups
 * share one key table, so adding a unit means adding a branch to each of them. Nothing is cached:
 * every call reads the string resource anew.
 */
package com.dorvetor.bloodpresure.bloodsugar.medicine.model

import unnamed.AppUtils
import unnamed.MedicineUnit
import unnamed.StringResourceIds

/**
 * Stateless singleton: it keeps no fields, so each result depends only on the argument and the
 * current string resources.
 */
object MedicineUtils {
    /**
     * There is no else branch, so the compiler needs a branch for every MedicineUnit constant, and
     * a new constant will not compile until it is mapped here.
     */
    fun getUnitName(unit: MedicineUnit): String = when (unit) {
        MedicineUnit.PILL -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_pill)
        MedicineUnit.MILIGAM -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_miligam)
        MedicineUnit.MICROGAM -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_microgam)
        MedicineUnit.MILILIT -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_mililit)
        MedicineUnit.CC -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_cc)
        MedicineUnit.GRAM -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_gram)
        MedicineUnit.SPOONFUL -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_spoonful)
        MedicineUnit.DOSE -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_dose)
        MedicineUnit.AMPOULE -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_ampoule)
        MedicineUnit.SMALL_AMPOULE -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_small_ampoule)
        MedicineUnit.SYRINGE -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_syringe)
        MedicineUnit.SACHET -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_sachet)
        MedicineUnit.BAG -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_bag)
        MedicineUnit.BOTTLE -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_bottle)
        MedicineUnit.UI -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_ui)
        MedicineUnit.INHALER -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_inhaler)
        // OTHERS is a real unit here, and it is also where both key-based lookups land for unknown
        // keys.
        MedicineUnit.OTHERS -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_others)
    }

    /**
     * Matching is exact and case-sensitive, so "Pill" or " pill" misses every branch and returns
     * the others string. For any key, the result equals getUnitName(parseUnit(key)), because both
     * tables map each key to the same resource.
     */
    fun getUnitNameByKey(unit: String): String = when (unit) {
        "pill" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_pill)
        "miligam" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_miligam)
        "microgam" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_microgam)
        "mililit" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_mililit)
        "cc" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_cc)
        "gram" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_gram)
        "spoonful" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_spoonful)
        "dose" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_dose)
        "ampoule" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_ampoule)
        "small_ampoule" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_small_ampoule)
        "syringe" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_syringe)
        "sachet" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_sachet)
        "bag" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_bag)
        "bottle" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_bottle)
        "ui" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_ui)
        "inhaler" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_inhaler)
        "others" -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_others)
        else -> AppUtils.applicationContext.getString(StringResourceIds.med_unit_others)
    }

    /**
     * A key that matches no branch, including a differently cased one, becomes MedicineUnit.OTHERS
     * instead of failing. A stored unit of "tablet" therefore reads back as OTHERS and cannot be
     * told apart from a real "others" key.
     */
    fun parseUnit(unit: String): MedicineUnit = when (unit) {
        "pill" -> MedicineUnit.PILL
        "miligam" -> MedicineUnit.MILIGAM
        "microgam" -> MedicineUnit.MICROGAM
        "mililit" -> MedicineUnit.MILILIT
        "cc" -> MedicineUnit.CC
        "gram" -> MedicineUnit.GRAM
        "spoonful" -> MedicineUnit.SPOONFUL
        "dose" -> MedicineUnit.DOSE
        "ampoule" -> MedicineUnit.AMPOULE
        "small_ampoule" -> MedicineUnit.SMALL_AMPOULE
        "syringe" -> MedicineUnit.SYRINGE
        "sachet" -> MedicineUnit.SACHET
        "bag" -> MedicineUnit.BAG
        "bottle" -> MedicineUnit.BOTTLE
        "ui" -> MedicineUnit.UI
        "inhaler" -> MedicineUnit.INHALER
        "others" -> MedicineUnit.OTHERS
        else -> MedicineUnit.OTHERS
    }
}
