/*
 * Models onboarding pages as a sealed hierarchy, so a when over a page is complete with the Item
 * and OnBoardingPageEnd cases. OnBoardingPage is the concrete content page. The end page is a
 * single object whose banner is always hidden.
 */
package unnamed

/** A page of the onboarding pager: a content page, or the full-screen ad page at the end. */
sealed class OnBoardingItem {
    /** Whether the bottom banner shows while this page is on screen. */
    abstract val isBannerVisible: Boolean

    /** A content page; [position] picks its picture and texts, [isPageEnd] marks the last one. */
    open class Item(val position: Int, override val isBannerVisible: Boolean) : OnBoardingItem() {
        /**
         * Starts false and is set after construction, so only the page marked this way counts as
         * the last content page.
         */
        var isPageEnd = false
    }
}

/** A content page as the onboarding screens build it. */
class OnBoardingPage(index: Int, showBanner: Boolean) : OnBoardingItem.Item(index, showBanner)

/** The full-screen native ad page after the content pages. */
object OnBoardingPageEnd : OnBoardingItem() {
    override val isBannerVisible = false
}

/** What a page asks of its onboarding screen. */
enum class OnBoardingEvents { NONE, NEXT, FINISH }
