// Stand-in for the bubble show-case's click listener (the show-case library copy is not in the
// build; BubbleDialogBuilder replaces it): the show-case reports taps on its target, its close
// image, the dimmed background and the bubble. BubbleTooltip, the shown bubble handed to each call,
// is the replacement builder that shows it.
package unnamed

typealias BubbleTooltip = BubbleDialogBuilder

interface ShowCaseListener {
    fun onTargetClick(showCase: BubbleTooltip)
    fun onCloseClick(showCase: BubbleTooltip)
    fun onBackgroundClick(showCase: BubbleTooltip)
    fun onBubbleClick(showCase: BubbleTooltip)
}
