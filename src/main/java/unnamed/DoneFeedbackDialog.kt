package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogDoneFeedBackBinding
import androidx.viewbinding.ViewBinding as DC0

class DoneFeedbackDialog : BaseBindingFragment4<DialogDoneFeedBackBinding>() {
    lateinit var binding: DialogDoneFeedBackBinding

    /**
     * The binding is also kept in a field because setupListeners reads it. Calling setupListeners
     * before this throws, since the field is lateinit.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DC0 {
        val binding = DialogDoneFeedBackBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }

    override fun setupViews() {
        binding.btnContinue.setOnClickListener(
            BindingClickListener(this, 0)
        )
        binding.rootContent.setOnClickListener(
            BindingClickListener(this, 1)
        )
        // This listener is created with kind 1, separate from the two BindingClickListener kinds.
        binding.dialogPermissionRequire.setOnClickListener(DefaultClickListener(1))
    }
}
