/*
 * Describes an ad that is still loading for one placement, with its type and its banner and native
 * template sizes. toString labels it Loading.
 */
package unnamed

data class LoadingAdState(
    val adPlaceName: AdPlaceName,
    val adType: AdType,

    val bannerSize: BannerSize,
    val nativeTemplateSize: NativeTemplateSize
) : AdResource(adPlaceName) {
    override fun toString(): String =
        "Loading(adPlaceName=$adPlaceName, adType=$adType, bannerSize=$bannerSize, nativeTemplateSize=$nativeTemplateSize)"
}
