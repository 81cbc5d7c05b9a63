/*
 * Ad event for a place whose ad was invalid or failed loading.
 */
package unnamed

data class AdNotValidOrLoadFailed(
    val adPlaceName: AdPlaceName,
) : AdEvent(adPlaceName)
