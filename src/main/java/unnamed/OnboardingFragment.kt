/*
 * Displays one of four onboarding pages, chosen by introductionPosition, which is stored in
 * fragment arguments. onPostViewCreated sets that page's illustration, detail image, title,
 * subtitle, dot position and Next label. Next reports to the activity-scoped RemoteConfigViewModel
 * whether this was the last page. A layout listener then measures the window. It pins the detail
 * panel to the bottom when a keyboard seems open; otherwise it sizes the panel to the image's
 * share of the window height and animates it with expandLikeBounce. updateLayoutParams switches
 * the panel's RelativeLayout alignment between those two cases.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreFragmentOnboardingBinding
import kotlin.math.roundToInt

class OnboardingFragment :
    BaseBindingFragmentGeneric<CoreFragmentOnboardingBinding>() {
    private val viewModel by activityViewModels<RemoteConfigViewModel>()
    /**
     * Expected to be 0 to 3; any other value falls back to the fourth page's images but the first
     * page's title.
     */
    var introductionPosition: Int by ArgumentDelegate(0)
    /**
     * True switches Next to the let-go label, and the value is passed to the view model on click.
     */
    var isPageEnd: Boolean by ArgumentDelegate(0)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoreFragmentOnboardingBinding {
        return CoreFragmentOnboardingBinding.inflate(inflater, container, false)
    }

    override fun onPostViewCreated(viewStateRestored: Bundle?) {
        super.onPostViewCreated(viewStateRestored)
        var drawableRes = DrawableResources.ic_first_user_4
        var imgView = binding.ivIntroduction
        when (introductionPosition) {
            0 -> { drawableRes = DrawableResources.ic_first_user_1 }
            1 -> { drawableRes = DrawableResources.ic_first_user_2 }
            2 -> { drawableRes = DrawableResources.ic_first_user_3 }
            3 -> { drawableRes = DrawableResources.ic_first_user_4 }
        }
        val drawable = imgView.context.getDrawable(drawableRes)
        imgView.setImageDrawable(drawable)
        imgView.post {

        }

        // The default is detail4 for positions outside 0 to 3.
        imgView = binding.detail4
        when (introductionPosition) {
            0 -> imgView = binding.detail1
            1 -> imgView = binding.detail2
            2 -> imgView = binding.detail3
            3 -> imgView = binding.detail4
        }
        // All four are hidden first so that exactly one detail view, the page's own, ends up
        // visible.
        binding.detail1.visibility = View.GONE
        binding.detail2.visibility = View.GONE
        binding.detail3.visibility = View.GONE
        binding.detail4.visibility = View.GONE
        var integerRes = DrawableResources.ic_first_user_4_detail
        when (introductionPosition) {
            0 -> { integerRes = DrawableResources.ic_first_user_1_detail }
            1 -> { integerRes = DrawableResources.ic_first_user_2_detail }
            2 -> { integerRes = DrawableResources.ic_first_user_3_detail }
            3 -> { integerRes = DrawableResources.ic_first_user_4_detail }
        }
        imgView.setImageResource(integerRes)
        imgView.visibility = View.VISIBLE

        val titleText = binding.tvTitle
        titleText.text = getString(
             when (introductionPosition){
                0 -> StringResourceIds.title_onboard_1
                1 -> StringResourceIds.title_onboard_2
                2 -> StringResourceIds.title_onboard_3
                3 -> StringResourceIds.title_onboard_4
                else -> StringResourceIds.title_onboard_1
            }
        )

        val titleText2 = binding.tvTitle2
        val text = IntroductionTextMapper.textResFor(introductionPosition)
        titleText2.text = getString(text)

        val dots = binding.dotsIndicator
        // Four dots, with this page's index marked as current.
        dots.setCountPage(4)
        dots.setPage(introductionPosition)

        val tvNext = binding.tvNext
        tvNext.text = if (isPageEnd) {
            getString(StringResourceIds.let_go)
        } else {
            getString(StringResourceIds.next)
        }
        // Next asks the onboarding screen for the next page; the last page finishes it.
        tvNext.setOnClickListener {
            viewModel.pressNextPageLastPosition(isPageEnd)
        }

        val clRoot = binding.layout
        // Runs on the first layout pass, and not once the fragment is detached, because
        // requireActivity would throw.
        clRoot.addLayoutListener {
            if (!isAdded) return@addLayoutListener
            val layout = binding.onboardDetail
            // A zero height means the panel has not been measured yet, so nothing is resized on
            // that pass.
            if (layout.measuredHeight > 0) {
                layout.waitForLayout { layout ->
                    var outNormal = Rect()
                    // Android 11 and later take the window bounds and trim off the system bars;
                    // older versions read the visible display frame.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                        val insets = windowMetrics.windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        outNormal = windowMetrics.bounds
                        outNormal.top += insets.top
                        outNormal.bottom -= insets.bottom
                    } else {
                        requireActivity().displayFrame(outNormal)
                    }
                    val displayFrame = outNormal
                    // When not edge-to-edge, the frame's top offset is subtracted from the content
                    // height.
                    val windowHeight = if (requireActivity().isEdgeToEdge()) {
                        requireActivity().contentView.height
                    } else {
                        requireActivity().contentView.height - displayFrame.top
                    }
                    // A keyboard is assumed when more than 15% of the height lies below the
                    // visible frame: windowHeight 2000 and frame bottom 1600 give 400, which is
                    // above 300.
                    val isKeyBoardShowing = (windowHeight - displayFrame.bottom) > windowHeight * 0.15
                    if (isKeyBoardShowing) {
                        updateLayoutParams(layout, isKeyBoardShowing, null)
                    } else {
                        val realImageHeight = binding.ivIntroduction.measuredHeight
                        // Image height as a fraction of the window, rounded to three decimals: a
                        // 700 px image in a 2000 px window gives 0.35.
                        val percentHeightImageView = (realImageHeight / windowHeight.toFloat() * 1000.0f).roundToInt() / 1000.0f
                        // If image plus panel cover less than the ScreenAt ratio, the panel
                        // animates toward that ratio: 700 plus 500 in 2000 is 0.6, which is under
                        // 0.7, so 0.7 is used. A zero image height always takes the other branch.
                        if (realImageHeight != 0 && ((realImageHeight + layout.measuredHeight).toFloat() / windowHeight.toFloat() * 1000.0f).roundToInt() / 1000.0f < ScreenAt.livePercentHeightImageView.second.invoke()) {
                            // Both branches first set the panel height to the image's share of the
                            // window, 700 px in the example above.
                            updateLayoutParams(layout, false, (windowHeight * percentHeightImageView).roundToInt())
                            expandLikeBounce(layout, ScreenAt.livePercentHeightImageView.second(), realImageHeight, 500)
                        } else {
                            updateLayoutParams(layout, false, (windowHeight * percentHeightImageView).roundToInt())
                            expandLikeBounce(layout, percentHeightImageView, realImageHeight, 500)
                        }
                    }
                }
            }
        }
    }

    fun updateLayoutParams(layout: ConstraintLayout, isKeyBoardShowing: Boolean, customHeight: Int?) {
        // Does nothing unless the panel sits in a RelativeLayout parent.
        val params = layout.layoutParams as? RelativeLayout.LayoutParams ?: return

        // A null height keeps the current height, as in the keyboard case.
        customHeight?.let { params.height = it }

        // Both bottom rules are cleared first, so only one alignment is active after the switch.
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.removeRule(RelativeLayout.ALIGN_BOTTOM)

        // -1 is RelativeLayout.TRUE: with the keyboard up, the panel sticks to the parent's
        // bottom; otherwise its bottom lines up with the illustration's bottom.
        if (isKeyBoardShowing) params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
        else params.addRule(RelativeLayout.ALIGN_BOTTOM, binding.ivIntroduction.id)

        layout.layoutParams = params
    }

    companion object
}
