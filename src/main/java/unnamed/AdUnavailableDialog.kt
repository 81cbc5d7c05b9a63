/*
 * Shows the ad-unavailable layout as a bottom sheet that the user cannot dismiss by back press or
 * outside touch. createBinding supplies the view binding and setupButtons wires the cancel and
 * reconnect buttons. onCreate applies the bottom-sheet theme, onCreateDialog returns the dialog
 * typed as BottomSheetDialog, and onStart opens the sheet fully.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.baseui.databinding.DialogAdUnavailableBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvetor.bloodpresure.bloodsugar.R
import androidx.viewbinding.ViewBinding

class AdUnavailableDialog : BaseBindingFragment2<DialogAdUnavailableBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogAdUnavailableBinding.inflate(inflater, container, false)
    }

    override fun setupButtons() {
        // Back presses and outside touches leave the sheet open, so the cancel button's dismiss is
        // what closes it here.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        binding.cancelButton.setOnClick {
            dismiss()
        }

        binding.reconnectButton.setOnClick {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or the bottom-sheet
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        ((requireView().parent) as View).run {
            // The bottom-sheet container is the parent of the fragment's view. Setting
            // STATE_EXPANDED opens it to full height instead of the collapsed peek height.
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
