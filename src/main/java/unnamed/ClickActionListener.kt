package unnamed

import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.button.MaterialButton
import com.google.android.material.overflow.OverflowLinearLayout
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
     * Profile rows always use CLICK_NORMAL, which falls to the else branch.
     */
    constructor(
        position: Int,
        target: ProfileAdapter,
        payload: UserModel,
    ) : this(target, position, CLICK_NORMAL, payload)

    override fun onClick(v: View?) {
        when (actionType) {
            CLICK_PARENT_MORE -> {
                val menu = (payload as PopupMenu)
                val parent = (target as OverflowLinearLayout)
                // Cleared first so repeated clicks do not stack duplicate items.
                menu.menu.clear()
                menu.setForceShowIcon(true)
                val params = parent.c
                // In this mode position holds the icon's horizontal inset in pixels, not a row
                // index.
                val horizontalPadding = position
                for (child in params) {
                    val olp = child.layoutParams as OverflowLinearLayout.LayoutParams
                    val title = MenuTextHelper.getMenuItemText(child, olp.b)
                    val item = menu.menu.add(title)
                    val image = olp.a
                    if (image != null) {
                        item.icon =
                            InsetDrawable(image, horizontalPadding, 0, horizontalPadding, 0)
                    }
                    if (child is MaterialButton) {
                        val checkable = (child as MaterialButton)
                        item.isCheckable = checkable.j()
                        item.isChecked = checkable.r
                    }
                    item.isEnabled = child.isEnabled
                    item.setOnMenuItemClickListener(MenuItemClickForwarder(child, item))
                }
                menu.show()
            }
            CLICK_MED_TRACKER_DELETE -> {
                PopupDialogs.showDeleteConfirm(
                    (target as MedTrackerAdapter).activity,
                    target.activity.getString(R.string.txt_delete),
                    target.activity.getString(R.string.confirm_delete_reminder),
                ) {
                    // Deletion runs only from the confirm callback.
                    target.onDeleteAction(payload as MedicineModel, position)
                }
            }
            CLICK_WEEKDAY -> {
                val selectionAdapter: SelectionAdapter = (target as SelectionAdapter)
                // The listener hears the choice before selectedPosition moves; the full refresh
                // redraws both old and new rows.
                selectionAdapter.onSelectionChangeListener.invoke(payload as WeekDayModel)
                selectionAdapter.selectedPosition = position
                selectionAdapter.notifyDataSetChanged()
            }
            else -> {
                (target as ProfileAdapter).selectedPosition.let { selectedPosition ->
                    val clickUser = (payload as UserModel)
                    // Clicking the already selected row opens it; any other row only selects it.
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
        /**
         * Any actionType other than 0, 1 or 2 takes the profile branch.
         */
        const val CLICK_WEEKDAY = 0
        const val CLICK_MED_TRACKER_DELETE = 1
        const val CLICK_PARENT_MORE = 2
        const val CLICK_NORMAL = 3
    }
}
