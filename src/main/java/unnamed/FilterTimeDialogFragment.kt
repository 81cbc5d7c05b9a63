/*
 * Shows four choices and reports the tapped one's list position, 0 to 3, to callback. The dialog
 * then closes. The codes come only from the order of the list below, so moving a view in that list
 * changes the code the chart gets. A tap on the outer layout closes the dialog without calling
 * back.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentFilterTimeBinding

/**
 * The pressure chart's time filter: reports 0 (week), 1 (month), 2 (all time) or 3 (pick a
 * range) to callback and closes.
 */
class FilterTimeDialogFragment : DialogFragment() {
    /**
     * This is not kept in the saved state. After the system recreates the dialog it stays null
     * until the owner sets it again, and a choice then only closes the dialog.
     */
    var callback: ((Any?) -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFilterTimeBinding.inflate(inflater, container, false)
        listOf(binding.sortByWeek, binding.sortByMonth, binding.sortByAllTime, binding.sortByPickTime)
            .forEachIndexed { index, view ->
                view.setOnClickListener {
                    // The callback runs before dismiss, so the owner gets the code while the
                    // dialog is still attached. When callback is null, the tap still closes the
                    // dialog.
                    callback?.invoke(index)
                    dismiss()
                }
            }
        binding.layout.setOnClickListener { dismiss() }
        return binding.root
    }
}
