/*
 * A Runnable whose kind picks the outcome of a reward attempt on the sugar result screen. Any kind
 * other than 1 or 2 reveals the record by hiding the blur.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneSugarActivity

/**
 * The reward unlock of the sugar result screen: kind 0 hides the blur over the record detail,
 * kinds 1 and 2 show the retry message on it.
 */
class DoneSugarAction(private val activity: DoneSugarActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1, 2 -> activity.showMessage(activity.getString(R.string.retry))
            else -> activity.viewBinding.blurView.hide()
        }
    }
}
