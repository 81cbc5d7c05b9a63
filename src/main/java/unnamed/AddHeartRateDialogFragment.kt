/*
 * Dialog offering two ways to enter a heart-rate reading, built on the binding base class.
 * inflateBinding supplies the layout, and setUpView wires the taps once the binding exists. Each
 * choice closes the dialog before running its callback, and the onDismiss override passes every
 * close on to the onDismiss callback.
 */
package unnamed

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentAddHeartRateBinding

/**
 * Asks how a new heart-rate reading is taken: by hand ([onSave]) or measured with the camera
 * ([onCancel]). A tap outside the choices closes it; [onDismiss] hears every close.
 */
class AddHeartRateDialogFragment : BaseBindingDialogFragment<FragmentAddHeartRateBinding>() {
    var onSave: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAddHeartRateBinding.inflate(inflater, container, false)

    override fun setUpView() {
        val binding = getBinding()
        binding.root.setOnClickListener { dismiss() }
        binding.addManual.setOnClickListener {
            // The dialog is closed before the callback runs, so a callback that opens another
            // screen does not leave this dialog behind; this close also reaches onDismiss.
            dismiss()
            onSave?.invoke()
        }
        binding.addMeasure.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
