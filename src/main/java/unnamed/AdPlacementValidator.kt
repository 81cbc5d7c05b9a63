package unnamed

import android.content.Context

/**
 * Handles validation for advertisement placement in the application.
 */
class AdPlacementValidator(context: Context) : AdTypeValidator(context) {
    /**
     * Determines whether the given placement is valid for this validator.
     * Placements are only valid if they are interstitial ads or AppOpen ads.
     *
     * @param placement The placement to validate.
     * @return True if the placement is valid, false otherwise.
     */
    override fun isValidAdTypeForPlacement(placement: AdPlacement): Boolean {
        // Either check suffices. Every other ad type is rejected, whatever the base validator
        // allows.
        return placement.isInterstitial() || placement.isAppOpen()
    }
}
