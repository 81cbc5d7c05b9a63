package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogDoneFeedBackBinding

class DoneFeedbackDialog : BaseBindingFragment4<DialogDoneFeedBackBinding>() {
    lateinit var binding: DialogDoneFeedBackBinding

    /**
     * The binding is also kept in a field because setUpView reads it. Calling setUpView
     * before this throws, since the field is lateinit.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDoneFeedBackBinding {
        val binding = DialogDoneFeedBackBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding
    }

    override fun setUpView() {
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
