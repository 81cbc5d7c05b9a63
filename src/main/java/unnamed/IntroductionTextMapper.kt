/*
 * Picks the onboarding detail text id for a pager position.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.R

/** The onboarding pages' texts by page position; a position outside 0..3 takes the first page's. */
object IntroductionTextMapper {
    /**
     * Position 4 and position -1 both get onboard_detail_1.
     */
    fun textResFor(position: Int): Int = when (position) {
        1 -> R.string.onboard_detail_2
        2 -> R.string.onboard_detail_3
        3 -> R.string.onboard_detail_4
        else -> R.string.onboard_detail_1
    }
}
