/*
 * Waits until a native ad template's background has been laid out, then passes that height to
 * ViewLayoutUtils.adjustLayout for the template's media view. The type code picks which of four
 * template classes target is cast to. Once the height is positive, the listener detaches from the
 * background's tree observer before adjusting, so later layout passes do not repeat the
 * adjustment.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import com.core.ads.customviews.ads.NativeFullCtaBottomOnboardingTemplateView
import com.core.ads.customviews.ads.NativeFullCtaBottomTemplateView
import com.core.ads.customviews.ads.NativeFullCtaRightTemplateView
import com.core.ads.customviews.ads.NativeFullCtaTopTemplateView
import com.google.android.material.navigation.NavigationView

class ViewTreeLayoutListener(
    val target: Any,
    val type: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A type outside 1 to 4, such as 0, matches no branch, so the callback does nothing and
        // the listener stays attached.
        when (type) {
            1 -> {
                val view = target as NativeFullCtaBottomOnboardingTemplateView
                // The height is 0 until the background is measured, so earlier callbacks skip the
                // branch and wait for a later layout pass.
                val observer = NativeFullCtaBottomOnboardingTemplateView.getBinding(view).background.height
                if (observer > 0) {
                    // Removal goes through the background's own observer, so it only takes effect
                    // if the listener was registered there.
                    NativeFullCtaBottomOnboardingTemplateView.getBinding(view).background.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    // Passes the background height plus the _20dp dimension in pixels, for example
                    // 300 px plus 40 px gives 340; the null and 7 arguments are passed unchanged.
                    ViewLayoutUtils.adjustLayout(
                        NativeFullCtaBottomOnboardingTemplateView.getBinding(view).mediaView,
                        null,
                        observer + view.resources.getDimensionPixelSize(DimenIds._20dp),
                        7
                    )
                }
            }
            // Cases 2 to 4 repeat case 1 for the other template classes, each reading its own
            // binding's background and media view.
            2 -> {
                val view = target as NativeFullCtaBottomTemplateView
                val observer = NativeFullCtaBottomTemplateView.getBinding(view).background.height
                if (observer > 0) {
                    NativeFullCtaBottomTemplateView.getBinding(view).background.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    ViewLayoutUtils.adjustLayout(
                        NativeFullCtaBottomTemplateView.getBinding(view).mediaView,
                        null,
                        observer + view.resources.getDimensionPixelSize(DimenIds._20dp),
                        7
                    )
                }
            }
            3 -> {
                val view = target as NativeFullCtaRightTemplateView
                val observer = NativeFullCtaRightTemplateView.getBinding(view).background.height
                if (observer > 0) {
                    NativeFullCtaRightTemplateView.getBinding(view).background.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    ViewLayoutUtils.adjustLayout(
                        NativeFullCtaRightTemplateView.getBinding(view).mediaView,
                        null,
                        observer + view.resources.getDimensionPixelSize(DimenIds._20dp),
                        7
                    )
                }
            }
            4 -> {
                val view = target as NativeFullCtaTopTemplateView
                val observer = NativeFullCtaTopTemplateView.getBinding(view).background.height
                if (observer > 0) {
                    NativeFullCtaTopTemplateView.getBinding(view).background.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    ViewLayoutUtils.adjustLayout(
                        NativeFullCtaTopTemplateView.getBinding(view).mediaView,
                        null,
                        observer + view.resources.getDimensionPixelSize(DimenIds._20dp),
                        7
                    )
                }
            }
        }
    }
}
