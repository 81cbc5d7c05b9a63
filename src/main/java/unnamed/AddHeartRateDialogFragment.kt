package unnamed

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentAddHeartRateBinding

/**
 * Asks how a new heart-rate reading is taken: by hand ([onSave]) or measured with the camera
 * ([onCancel]). A tap outside the choices closes it; [onDismiss] hears every close.
 */
class AddHeartRateDialogFragment : BaseBindingDialogFragment<FragmentAddHeartRateBinding>() {
    lateinit var binding: FragmentAddHeartRateBinding
    var onSave: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentAddHeartRateBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        binding.root.setOnClickListener { dismiss() }
        binding.addManual.setOnClickListener {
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
