/*
 * Inflates the onboarding page that holds the full-screen ad. A tap on its close image goes to
 * SwitchingCallback with kind 24 and the tapped view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreFragmentOnboardingFullNativeBinding

/** The onboarding's full-screen ad page; its close button moves on (SwitchingCallback 24). */
class HostFragment : Fragment() {

    /**
     * Shares RemoteConfigViewModel with the activity and its other fragments. The lazy creates it
     * on first access, which must come after the fragment is attached.
     */
    val viewModelLazy: Lazy<ViewModel> = activityViewModels<RemoteConfigViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CoreFragmentOnboardingFullNativeBinding.inflate(inflater, container, false)
        // A new SwitchingCallback is built for each tap, with this fragment as its owner.
        binding.closeImage.setOnClickListener { SwitchingCallback(this, 24)(it) }
        return binding.root
    }
}
