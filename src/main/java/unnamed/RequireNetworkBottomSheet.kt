/*
 * A bottom sheet that asks the user to turn the network on and cannot be dismissed by back press
 * or by tapping outside. Each button runs a DialogCallbackAction on this sheet, with index 1 for
 * cancel and 0 for reconnect. onStart forces the sheet fully open.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.core.baseui.databinding.BottomSheetRequireTurnOnNetworkBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class RequireNetworkBottomSheet : BaseBindingBottomSheetFragment<BottomSheetRequireTurnOnNetworkBinding>() {

    @JvmField
    var onCancelCallback: (() -> Unit)? = null
    @JvmField
    var onReconnectCallback: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return BottomSheetRequireTurnOnNetworkBinding.inflate(inflater, container, false)
    }

    override fun setupButtons() {
        // Back press and outside taps cannot close it, so only the two buttons respond.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        binding.cancelButton.setOnClick { DialogCallbackAction(this, 1).invoke() }

        binding.reconnectButton.setOnClick { DialogCallbackAction(this, 0).invoke() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.core.baseui.R.style.BaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // The view's parent is the container that BottomSheetBehavior is attached to; requireView
        // throws if onStart runs before a view exists.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
