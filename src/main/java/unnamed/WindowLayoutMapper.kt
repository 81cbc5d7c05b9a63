package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.window.extensions.layout.DisplayFeature
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo

/**
 * Converts [WindowLayoutInfo] from the Extensions format into [MappedWindowLayout].
 */
object WindowLayoutMapper {

    /**
     * Maps an Extensions [FoldingFeature] to a [FoldFeature].
     *
     * @param windowMetrics The display metrics used to verify the current configuration
     * @param oemFeature The OEM Folding Feature to transform
     *
     * @return The mapped feature, or null if its type or state is unsupported or its bounds
     * fail the checks against the window bounds.
     */
    fun mapFoldingFeature(
        windowMetrics: WindowMetricsInfo,
        oemFeature: FoldingFeature,
    ): FoldFeature? {
        // Only fold and hinge types are mapped, and any other type yields null.
        val type =
            when (oemFeature.type) {
                FoldingFeature.TYPE_FOLD -> FeatureType.FOLD
                FoldingFeature.TYPE_HINGE -> FeatureType.HINGE
                else -> {
                    return null
                }
            }

        // Unknown fold states also yield null.
        val state =
            when (oemFeature.state) {
                FoldingFeature.STATE_FLAT -> FoldState.FLAT
                FoldingFeature.STATE_HALF_OPENED -> FoldState.HALF_OPENED
                else -> {
                    return null
                }
            }

        val featureBounds = Bounds(oemFeature.bounds)
        // With a 1080x2400 window, a 1080x0 band passes. A 0x0, 500x500 or 1080x2400 feature is
        // rejected.
        val windowBounds = windowMetrics.bounds.currentBounds()

        // The feature must be non-empty and span the full width or height of the window, but not the whole window
        if (
            (featureBounds.height() == 0 && featureBounds.width() == 0) ||
                (featureBounds.width() != windowBounds.width() &&
                    featureBounds.height() != windowBounds.height()) ||
                (featureBounds.width() < windowBounds.width() &&
                    featureBounds.height() < windowBounds.height()) ||
                (featureBounds.width() == windowBounds.width() &&
                    featureBounds.height() == windowBounds.height())
        ) {
            return null
        }

        val bounds = Bounds(oemFeature.bounds)
        return FoldFeature(bounds, type, state)
    }

    /**
     * Maps the folding features of [info] and drops all other display features.
     *
     * @param windowMetrics The current [WindowMetricsInfo] containing current window bounds.
     * @param info The [WindowLayoutInfo] to translate.
     */
    fun mapDisplayFeatures(
        windowMetrics: WindowMetricsInfo,
        info: WindowLayoutInfo,
    ): MappedWindowLayout {
        val displayFeatures = info.displayFeatures

        val foldingFeatureList = mutableListOf<FoldFeature>()
        for (displayFeature: DisplayFeature in displayFeatures) {
            val foldingFeature =
                when (displayFeature) {
                    is FoldingFeature -> mapFoldingFeature(windowMetrics, displayFeature)
                    else -> null
                }
            // Rejected and non-folding features are omitted, so the list may be empty.
            foldingFeature?.let { foldingFeatureList.add(foldingFeature) }
        }

        return MappedWindowLayout(foldingFeatureList)
    }

    /**
     * Maps [info] against the current window metrics for the running platform version.
     *
     * @param context The [android.content.Context] used to get the window metrics
     * @param info The [WindowLayoutInfo] to translate to [MappedWindowLayout]
     */
    fun computeDisplayFeatures(
        context: Context,
        info: WindowLayoutInfo,
    ): MappedWindowLayout {
        val api = Build.VERSION.SDK_INT
        // The density helper switches at API 34, independent of the bounds provider below.
        val densityCompatHelper =
            if (api >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                WindowMetricsApi34.densityHelper
            } else {
                DisplayCompatHelperApi17.densityHelper
            }

        arrayListOf(1, 2, 4, 8, 16, 32, 64, 128)
        var boundsProviderObject: DisplayBoundsProvider = MultiModeHandler.BOUNDS_MODE_TWENTY_TWO
        val contextProvider = WindowBoundsProvider.contextInstance
        val api34Provider = WindowMetricsApi34.metricsCalculator

        // From R on, bounds come from computeBounds for any context type.
        if (api >= Build.VERSION_CODES.R) {
            if (api >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                boundsProviderObject = api34Provider
            } else if (api >= Build.VERSION_CODES.R) {
                boundsProviderObject = contextProvider
            }
            val boundsProvider = boundsProviderObject.computeBounds(context, densityCompatHelper)
            return mapDisplayFeatures(boundsProvider, info)
        }

        // Below Q this always throws, and on Q only an Activity is accepted.
        if (api < Build.VERSION_CODES.Q || context !is Activity) {
            throw UnsupportedOperationException(
                "Display Features are only supported after Q. Display features " +
                    "for non-Activity contexts are not expected to be reported on " +
                    "devices running Q.",
            )
        }

        // On Q neither branch matches, so the default BOUNDS_MODE_TWENTY_TWO provider supplies the
        // activity bounds.
        if (api >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            boundsProviderObject = api34Provider
        } else if (api >= Build.VERSION_CODES.R) {
            boundsProviderObject = contextProvider
        }
        val boundsProvider = boundsProviderObject.getActivityBounds(
            context,
            densityCompatHelper,
        )

        return mapDisplayFeatures(boundsProvider, info)
    }
}
