/*
 * Event naming the ad place whose ad was dismissed, printed as AdDismissed(adPlaceName=…).
 */
package unnamed

import com.core.config.domain.data.CoreAdPlaceName

data class AdDismissedEvent(
    val adPlaceName: CoreAdPlaceName,
) : AdOpenAppEvent(adPlaceName) {
    override fun toString(): String = "AdDismissed(adPlaceName=$adPlaceName)"
}
