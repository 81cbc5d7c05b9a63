/*
 * Shows the shared base loading layout as a dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.core.baseui.databinding.BaseDialogLoadingBinding

/** The loading dialog that covers a screen while its fullscreen ad loads. */
class AdLoadingDialog : DialogFragment() {
    /**
     * attachToRoot is false because the DialogFragment attaches the returned view itself; passing
     * true would add it to the container twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BaseDialogLoadingBinding.inflate(inflater, container, false).root
}
