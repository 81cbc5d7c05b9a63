/*
 * Dose units, each with a lowercase key. Records hold the key, so changing a value leaves records
 * stored under the old key unmatched.
 */
package unnamed

/**
 * Dose units; value is the key stored in MedicineMedModel.unitMed (MedicineUtils.parseUnit).
 */
enum class MedicineUnit(val value: String) {
    PILL("pill"),
    MILIGAM("miligam"),
    MICROGAM("microgam"),
    MILILIT("mililit"),
    CC("cc"),
    GRAM("gram"),
    SPOONFUL("spoonful"),
    DOSE("dose"),
    AMPOULE("ampoule"),
    SMALL_AMPOULE("small_ampoule"),
    SYRINGE("syringe"),
    SACHET("sachet"),
    BAG("bag"),
    BOTTLE("bottle"),
    UI("ui"),
    INHALER("inhaler"),
    OTHERS("others")
}
