/*
 * Inflates the permission prompt and reports the user's choice through callback, then dismisses
 * itself.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorvetor.bloodpresure.bloodsugar.databinding.PopupPermissionRequireBinding

/** Asks before a setting that needs a permission is turned on; [callback] gets true for Continue, false for Close. */
class ConfirmDialogFragment : DialogFragment() {
    /**
     * A plain field set by the caller, so a recreated fragment starts with null here and a click
     * then only dismisses.
     */
    var callback: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PopupPermissionRequireBinding.inflate(inflater, container, false)
        binding.btnContinue.setOnClickListener { answer(true) }
        binding.ivClose.setOnClickListener { answer(false) }
        return binding.root
    }

    /**
     * The callback runs before dismiss, while the dialog is still attached.
     */
    private fun answer(confirmed: Boolean) {
        callback?.invoke(confirmed)
        dismiss()
    }
}
