/*
 * Routes a view click to an adapter callback chosen by actionType, casting target and payload to
 * the types that branch expects. A mismatched cast throws ClassCastException at click time, not at
 * construction.
 */
package unnamed

import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.button.MaterialButton
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.MedicineModel
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekDayModel
import com.dorvetor.bloodpresure.bloodsugar.model.UserModel

// One click listener for several screens; actionType selects the behaviour.
class ClickActionListener(
    val target: Any,
    val position: Int,
    val actionType: Int,
    val payload: Any,
) : View.OnClickListener {
    /**
     * Profile rows use this form; it fixes actionType to CLICK_NORMAL.
     */
    constructor(
        position: Int,
        target: ProfileAdapter,
        payload: UserModel,
    ) : this(target, position, CLICK_NORMAL, payload)

    override fun onClick(v: View?) {
        when (actionType) {
            CLICK_MED_TRACKER_DELETE -> {
                // Delete clicks need target to be a MedTrackerAdapter, whose activity supplies the
                // dialog strings.
                PopupDialogs.showDeleteConfirm(
                    (target as MedTrackerAdapter).activity,
                    target.activity.getString(R.string.txt_delete),
                    target.activity.getString(R.string.confirm_delete_reminder),
                ) {
                    // Deletion runs only if showDeleteConfirm invokes this callback, passing the
                    // row position with the MedicineModel.
                    target.onDeleteAction(payload as MedicineModel, position)
                }
            }
            else -> {
                (target as ProfileAdapter).selectedPosition.let { selectedPosition ->
                    val clickUser = (payload as UserModel)
                    // With selectedPosition 2, a click on row 2 calls onItemClick and a click on
                    // row 4 calls onItemSelect.
                    if (position == selectedPosition) {
                        target.onItemClick(clickUser)
                    } else {
                        target.onItemSelect(clickUser)
                    }
                }
            }
        }
    }

    companion object {
        const val CLICK_WEEKDAY = 0
        const val CLICK_MED_TRACKER_DELETE = 1
        const val CLICK_PARENT_MORE = 2
        const val CLICK_NORMAL = 3
    }
}
