/*
 * Ad event for a successful show, passing its place on to AdEvent.
 */
package unnamed

data class AdSucceedToShow(val adPlaceName: AdPlaceName) : AdEvent(adPlaceName)
