/*
 * Immutable pairing of a float progress with a CubicPath feature.
 */
package unnamed

internal data class ProgressableFeature internal constructor(
    val progress: Float,
    val feature: CubicPath
)
