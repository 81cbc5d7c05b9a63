/*
 * Dispatches a click by type. Type 11 hands the given native ad template view to that class's
 * static handleClick; any other type does nothing.
 */
package unnamed

import com.core.ads.customviews.ads.NativeCollapsibleMediumCtaBottomTemplateView

/**
 * The branch of ClickDispatcher that is a copy of the ad SDK's collapsible template click and that
 * no code of the app reaches (no ClickDispatcher is made with kind 11). Moved here whole from
 * ClickDispatcher; this file stays out of the build (README).
 */
object ClickDispatcherLibraryParts {
    fun onClick(target: Any, type: Int) {
        when (type) {
            11 -> {
                val nativeCollapsibleMediumCtaBottomTemplateView =
                    target as NativeCollapsibleMediumCtaBottomTemplateView;
                // handleClick is static and takes the view as its argument, so the cast instance
                // is passed in rather than called on.
                NativeCollapsibleMediumCtaBottomTemplateView.handleClick(nativeCollapsibleMediumCtaBottomTemplateView)
            }
        }
    }
}
