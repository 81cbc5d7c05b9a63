/*
 * Bottom sheet that walks the user through the system settings. newOpenSettingsDialog puts the
 * title and three step string IDs into the arguments. setupButtons reads those IDs into the text
 * views and wires the click listeners. onDismiss then reports through onDismissCallback whether
 * confirmed was set.
 */
package unnamed

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentOpenSettingsBinding

class OpenSettingsBottomSheet : BaseBottomSheet<FragmentOpenSettingsBinding>() {
    /**
     * Set by the click listeners. Left false, it means the sheet closed without a confirmation.
     */
    var confirmed = false
    var onDismissCallback: ((Boolean) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentOpenSettingsBinding.inflate(inflater, container, false)
    }

    override fun setupButtons() {
        // Each argument is a resource ID resolved with the fragment's getString. Without arguments
        // the texts keep their layout values.
        arguments?.run {
            binding.dialogTitleText.setText(getString(getInt("KEY_TITLE")))
            binding.messageGuide1Text.setText(getString(getInt("KEY_STEP_1")))
            binding.messageGuide2Text.setText(getString(getInt("KEY_STEP_2")))
            binding.messageGuide3Text.setText(getString(getInt("KEY_STEP_3")))
        }

        // The confirm button and the outer root share OpenSettingsClickListener, with actions 0
        // and 1. The inner dialog view gets its own listener, so a tap inside it is not handled as
        // a tap on the root.
        binding.btnDialogConfirmYes.setOnClickListener(
            OpenSettingsClickListener(this, 0)
        )

        binding.dialogRootLayout.setOnClickListener(
            OpenSettingsClickListener(this, 1)
        )

        binding.dialogView.setOnClickListener(
            DefaultClickListener(1)
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback always receives the current value of confirmed, and nothing happens if no
        // callback is set.
        if (confirmed) {
            onDismissCallback?.invoke(true)
        } else {
            onDismissCallback?.invoke(false)
        }
    }

    companion object {
        /** The sheet that guides the user through the system settings; [lastStepRes] names the switch to turn on. */
        fun newOpenSettingsDialog(lastStepRes: Int) = OpenSettingsBottomSheet().apply {
            arguments = android.os.Bundle().apply {
                putInt("KEY_TITLE", com.dorvetor.bloodpresure.bloodsugar.R.string.open_settings_title)
                putInt("KEY_STEP_1", StringResourceIds.txt_open_settings_guide_1)
                putInt("KEY_STEP_2", StringResourceIds.txt_open_settings_guide_2)
                putInt("KEY_STEP_3", lastStepRes)
            }
        }
    }
}
