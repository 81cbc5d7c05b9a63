/*
 * Runs one of two actions on the BMI result screen, chosen by kind: kinds 1 and 2 show the retry
 * string as an error, and every other kind hides the binding's blur view.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.R.string as strings
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneBmiBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity

class DoneBmiAction(
    private val activity: DoneBmiActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The ?.let makes this do nothing while binding is null.
            0 -> {
			   (activity.binding as ActivityDoneBmiBinding?)?.let { it.blurView.hideView() }
			}

            1 -> {
			   activity.getString(strings.retry).also {
				  activity.showError(it)
			   }
			}

            2 -> {
			   activity.getString(strings.retry).also {
				  activity.showError(it)
			   }
			}

            else -> {
			   (activity.binding as ActivityDoneBmiBinding?)?.let { it.blurView.hideView() }
			}
        }
    }
}
