/*
 * The three states a dose time can have on one day.
 */
package unnamed

/**
 * State of one dose time on a given day (see MedUtils.getTimeStatus).
 */
enum class MedicineTimeStatus {
    DONE,
    NOT_DONE,
    FUTURE
}
