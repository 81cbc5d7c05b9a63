/*
 * Turns a popup row's index into a PressureValue and opens the levels article with that level
 * passed as a serializable extra.
 */
package unnamed

import android.os.Bundle
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel
import com.dorvetor.bloodpresure.bloodsugar.ui.addNew.AddNewPressureActivity
import com.dorvetor.bloodpresure.bloodsugar.ui.detailInfo.DetailInfo2

/**
 * A row of the level popup on the add-pressure screen (0 hypotension to 5 hypertensive): opens
 * the levels article at that level.
 */
class EditNoteCallback(val activity: AddNewPressureActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        // A non-Int index throws ClassCastException. An index outside the enum's range opens
        // nothing.
        val level = BloodModel.PressureValue.values().getOrNull(index as Int) ?: return
        ActivityNavigator.openScreen(activity, DetailInfo2(), Bundle().apply {
            putSerializable("key_info_open", level)
        }, 4)
    }
}
