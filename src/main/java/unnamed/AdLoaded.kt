/*
 * Ad event carrying an ad place name up to AdEvent.
 */
package unnamed

data class AdLoaded(val adPlaceName: AdPlaceName) : AdEvent(adPlaceName)
