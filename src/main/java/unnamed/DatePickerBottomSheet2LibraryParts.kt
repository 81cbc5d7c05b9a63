// The whole of unnamed/DatePickerBottomSheet2.kt, unchanged: a copy of the date picker library's
// bottom sheet (its presenter, selection bar and floating button). Nothing constructs it (the
// picker is served by stubs/unnamed/DatePickerBottomSheet.kt), so it stays out of the build
// (build/excluded.txt).
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.aminography.primedatepicker.picker.selection.range.RangeDaysSelectionBarView

/**
 * Keeps all picker state in one presenter, pickerConfig. Callers set listeners through it before
 * showing. onCreate gives it a context and a scope, onResume copies the calendar's pick type into
 * it, and onDismiss notifies the dismiss listener and then clears the listeners.
 */
class DatePickerBottomSheet2 : BaseBottomSheetDialog(Layout.fragment_date_picker_bottom_sheet),
    DatePickerBottomSheet {

    /**
     * Built with the fragment, before it has a context, which is why context and scope are only
     * filled in during onCreate.
     */
    val pickerConfig = DatePickerPresenter().apply {
        actionFunction = ActionFunction(this@DatePickerBottomSheet2, 29)
        pickType = SelectionMode.NOTHING
        layoutDirection = LayoutDirection.LTR
        isDismissable = true
    }

    /**
     * A listener set here lasts only until the next dismiss, which nulls it, so it has to be set
     * again for each showing.
     */
    override fun setSelectionListener(listener: ActionHolder?) {
        pickerConfig.selectionListener = listener
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        pickerConfig.dismissListener = listener
    }

    /**
     * Reads through to the presenter, so it reflects any mode that onResume copied from the
     * calendar.
     */
    override val pickType get() = pickerConfig.pickType

    /**
     * Cancel does nothing here; listeners are called from onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {}

    /**
     * The context block is skipped while the fragment is detached, but the window flag is still
     * set whenever there is a host activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context, neither context nor scope is set on the config.
        context?.let {
            pickerConfig.context = it
            pickerConfig.coroutineScope = lifecycleScope
        }
        activity?.apply {
            // Same flag as value and mask turns hardware acceleration on for the host window.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        pickerConfig.dismissListener?.onDismiss(dialog)
        // Cleared after the callback so the closed sheet keeps no references to the caller.
        pickerConfig.dismissListener = null
        pickerConfig.selectionListener = null
        pickerConfig.actionFunction = null
    }

    override fun onResume() {
        super.onResume()
        pickerConfig.run {
            // throws if the root view is not initialized yet
            rootView
            // The floating button is collapsed on every resume, whatever state it was left in.
            fab.setExpanded(false)
            // A pick type chosen in the calendar replaces the config's; NOTHING keeps the current
            // one.
            calendarView.pickType.takeIf { it != SelectionMode.NOTHING }?.let {
                pickType = it
                when (pickType.ordinal) {
                    // Only ordinals 1 and 2 are cast to RangeDaysSelectionBarView.
                    1, 2 -> (selectionBarView as RangeDaysSelectionBarView).b(pickType)
                }
            }
        }
    }
}
