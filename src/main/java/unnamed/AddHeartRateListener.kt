/*
 * A callable that routes one of the add-reading choices for the heart-rate tab, picked by the kind
 * fixed when it is created.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

/**
 * The two choices of [AddHeartRateDialogFragment] for the heart-rate tab: kind 0 opens the add
 * screen for a new reading, any other kind asks the main screen for the camera and measures.
 */
class AddHeartRateListener(val fragment: HeartRateFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Runs HeartRateActionHandler with kind 4 and a null argument. In the other branch, a
            // fragment whose activity is not MainActivity makes the call do nothing.
            0 -> HeartRateActionHandler(fragment, 4)(null)
            else -> (fragment.activity as? MainActivity)?.checkCameraPermission()
        }
    }
}
