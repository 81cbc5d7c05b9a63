/*
 * A dialog fragment whose binding lives only between onCreateView and onDestroyView. Both buttons
 * dismiss it, and Yes then runs the exit callback. showAd fills the banner slot only while a view
 * exists.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.required.ads.AppAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.databinding.DialogExitBinding

/** Asks before leaving the main screen; Yes runs [onExit]. The exit ad shows under the buttons. */
class ExitDialogFragment : DialogFragment() {

    var onExit: (() -> Any?)? = null
    private var binding: DialogExitBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogBinding = DialogExitBinding.inflate(inflater, container, false)
        binding = dialogBinding
        dialogBinding.buttonNo.setOnClickListener { dismiss() }
        dialogBinding.buttonYes.setOnClickListener {
            // Dismissing first means the dialog is already closing when onExit runs, even if the
            // callback finishes the activity.
            dismiss()
            onExit?.invoke()
        }
        return dialogBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed views, and showAd
        // does nothing from then on.
        binding = null
    }

    /** Shows the exit ad once it has loaded; one that arrives before the view is ignored. */
    fun showAd(adResource: AdResource) {
        binding?.layoutBannerNative?.showAd(adResource, AppAdPlaceName.ANCHORED_EXIT)
    }
}
