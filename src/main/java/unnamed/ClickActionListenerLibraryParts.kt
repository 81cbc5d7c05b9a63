/*
 * Handles a click by actionType. One branch rebuilds a popup menu that mirrors an overflow
 * layout's children and shows it. The other reports a weekday choice and moves an adapter's
 * selection. target, position and payload change meaning with actionType, and each branch casts
 * them to the types it needs.
 */
package unnamed

import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.button.MaterialButton
import com.google.android.material.overflow.OverflowLinearLayout
import com.dorvetor.bloodpresure.bloodsugar.medicine.model.WeekDayModel

/**
 * Two kinds of ClickActionListener moved here unchanged, out of the build (build/excluded.txt):
 * CLICK_PARENT_MORE is a copy of material's OverflowLinearLayout overflow menu (library internals),
 * and CLICK_WEEKDAY drives a weekday selection adapter that the app does not have. The app builds
 * ClickActionListener only with CLICK_MED_TRACKER_DELETE and the profile rows' CLICK_NORMAL.
 */
class ClickActionListenerLibraryParts(
    val target: Any,
    val position: Int,
    val actionType: Int,
    val payload: Any,
) {
    fun onClick(v: View?) {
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
                // Each child gets one menu item, in the order the children come, carrying its
                // title, optional icon, checkable and checked state, and enabled state.
                for (child in params) {
                    val olp = child.layoutParams as OverflowLinearLayout.LayoutParams
                    val title = MenuTextHelper.getMenuItemText(child, olp.b)
                    val item = menu.menu.add(title)
                    val image = olp.a
                    if (image != null) {
                        // InsetDrawable pads the icon by horizontalPadding on the left and right
                        // only, so with 8 px a 24 px wide icon takes 40 px.
                        item.icon =
                            InsetDrawable(image, horizontalPadding, 0, horizontalPadding, 0)
                    }
                    if (child is MaterialButton) {
                        val checkable = (child as MaterialButton)
                        item.isCheckable = checkable.j()
                        item.isChecked = checkable.r
                    }
                    // A disabled child gives a disabled item, so the menu cannot trigger what the
                    // layout itself would not.
                    item.isEnabled = child.isEnabled
                    // The forwarder gets both the child and the item, tying each menu item back to
                    // the view it stands for.
                    item.setOnMenuItemClickListener(MenuItemClickForwarder(child, item))
                }
                menu.show()
            }
            CLICK_WEEKDAY -> {
                val selectionAdapter: SelectionAdapter = (target as SelectionAdapter)
                // The listener hears the choice before selectedPosition moves; the full refresh
                // redraws both old and new rows.
                selectionAdapter.onSelectionChangeListener.invoke(payload as WeekDayModel)
                // Here position is a row index, unlike the menu branch, where it holds a padding.
                selectionAdapter.selectedPosition = position
                selectionAdapter.notifyDataSetChanged()
            }
        }
    }
}
