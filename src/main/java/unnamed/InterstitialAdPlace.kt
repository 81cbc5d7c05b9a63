/*
 * Holds one interstitial placement's settings; as a data class it gains value equality and copy,
 * and adds plusInterval to the AdPlace fields.
 */
package unnamed

data class InterstitialAdPlace(
	override val isTrackingShow: Boolean,
	override val isTrackingClick: Boolean,
	override val placeName: AdPlaceName,
	override val adId: String,
	override val isEnable: Boolean,
	override val adType: AdType,
	override val isAutoLoadAfterDismiss: Boolean,
	override val isIgnoreInterval: Boolean,
	val plusInterval: Int,
) : AdPlace()
