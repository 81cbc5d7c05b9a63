/*
 * Tests whether an item's id equals id. Type 0 compares a MedicineTimeModel's idTime and any other
 * type a MedicineMedModel's medId, so a mismatched item throws ClassCastException.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineMedModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineTimeModel

class IdMatchPredicate(
    val id: Long,
    val type: Int
) : (Any?) -> Boolean {

    override fun invoke(param: Any?): Boolean {
        return when (type) {
            0 -> (param as MedicineTimeModel).idTime == id
            else -> (param as MedicineMedModel).medId == id
        }
    }
}
