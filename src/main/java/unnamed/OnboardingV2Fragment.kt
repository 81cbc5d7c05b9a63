/*
 * Shows one onboarding page chosen by its introduction position: a picture that may animate, one
 * of four detail images, a title, a description and a next button. The page index and the
 * last-page flag come from argument-backed properties, which onPostViewCreated reads to fill the
 * view. Tapping the button passes the last-page flag to the activity-scoped RemoteConfigViewModel,
 * which all pages share. When the window shows a navigation bar, a layout listener sizes the
 * content layout to the bar height plus 24dp. It then pins that layout either to the parent's
 * bottom under gesture navigation or to the picture's bottom.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreFragmentOnboardingV2Binding

class OnboardingV2Fragment : BaseInjectedFragment<CoreFragmentOnboardingV2Binding>() {

    /**
     * Scoped to the activity, so every page fragment in the same activity gets the same instance.
     */
    private val viewModel: RemoteConfigViewModel by activityViewModels()

    companion object {
        @JvmField
        val factory = CompanionFactory(4)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CoreFragmentOnboardingV2Binding {
        return CoreFragmentOnboardingV2Binding.inflate(inflater, parent, false)
    }

    /**
     * Both values are backed by the fragment's arguments. Positions outside 0 to 3 show the fourth
     * page's picture and detail image.
     */
    var introductionPosition: Int by ArgumentDelegate(0)
    var isPageEnd: Boolean by ArgumentDelegate(0)

    override fun onPostViewCreated(savedInstanceState: Bundle?) {
        super.onPostViewCreated(savedInstanceState)

        binding.introductionImage.apply {
            // Negative values and values above 3 both use the fourth picture.
            val iconUser = when (introductionPosition) {
                0 -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_1
                1 -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_2
                2 -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_3
                3 -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_4
                else -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_4
            }

            val drawableUser = context.getDrawable(iconUser)
            setImageDrawable(drawableUser)

            // Posted to the view's queue, so the animation starts after the current setup has
            // finished rather than during view creation.
            post {
                launchAnimation(drawableUser, this)
            }
        }

        // The chosen detail view is the receiver of run. All four are hidden first and only the
        // chosen one is shown, so at most one detail image is ever visible.
        when (introductionPosition) {
            0 -> binding.detailImage1
            1 -> binding.detailImage2
            2 -> binding.detailImage3
            3 -> binding.detailImage4
            else -> binding.detailImage4
        }.run {
            binding.detailImage1.visibility = View.GONE
            binding.detailImage2.visibility = View.GONE
            binding.detailImage3.visibility = View.GONE
            binding.detailImage4.visibility = View.GONE

            val iconDes = when (introductionPosition) {
                0 -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_1_detail
                1 -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_2_detail
                2 -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_3_detail
                else -> com.dorvetor.bloodpresure.bloodsugar.R.drawable.ic_first_user_4_detail
            }
            setImageResource(iconDes)

            visibility = View.VISIBLE
        }

        // Title
        binding.titleText.text =
            getString(
                when (introductionPosition) {
                    0 -> com.dorvetor.bloodpresure.bloodsugar.R.string.title_onboard_1
                    1 -> com.dorvetor.bloodpresure.bloodsugar.R.string.title_onboard_2
                    2 -> com.dorvetor.bloodpresure.bloodsugar.R.string.title_onboard_3
                    3 -> com.dorvetor.bloodpresure.bloodsugar.R.string.title_onboard_4
                    else -> com.dorvetor.bloodpresure.bloodsugar.R.string.title_onboard_1
                }
            )

        // The description resource is looked up for the same position through
        // IntroductionTextMapper.
        val titleRes = IntroductionTextMapper.textResFor(introductionPosition)

        // Description
        binding.titleText2.text =
            getString(titleRes)

        binding.nextText.apply {
            // Both branches style the button the same way. They differ only in the content
            // background, which is transparent on the last page, and in the label.
            text = if (isPageEnd) {
                setFillGradientEnabled(false)
                this.setTextColor(Color.WHITE)
                this.setBackgroundResource(com.dorvetor.bloodpresure.bloodsugar.R.drawable.btn_app_red)
                binding.contentLayout.setBackgroundColor(Color.TRANSPARENT)
                getString(com.dorvetor.bloodpresure.bloodsugar.R.string.let_go)
            } else {
                setFillGradientEnabled(false)
                this.setTextColor(Color.WHITE)
                this.setBackgroundResource(com.dorvetor.bloodpresure.bloodsugar.R.drawable.btn_app_red)
                binding.contentLayout.setBackgroundResource(com.dorvetor.bloodpresure.bloodsugar.R.drawable.core_bg_content_onboarding_v2)
                getString(com.dorvetor.bloodpresure.bloodsugar.R.string.next)
            }
        }

        // Each tap sends this page's last-page flag to the shared view model.
        binding.nextText.setOnClick {
            viewModel.pressNextPageLastPosition(isPageEnd)
        }

        // Runs on the first layout pass and does nothing when there is no navigation bar.
        binding.rootLayout.addLayoutListener {
            coreActivity()?.run {
                if (!hasNavigationBar) return@addLayoutListener

                // The bar height is converted to dp, 24dp is added, and the result is converted
                // back to px. For example, a 144px bar at density 3 gives 48 + 24 = 72dp, or
                // 216px.
                val heightDP = pxToDp(getNavigationBarHeight()) + 24
                val heightPX = dpToPx(heightDP.toFloat())
                updateButtonLayout(
                    binding.contentLayout,
                    isSoftNavigation,
                    heightPX,
                )
            }
        }
    }

    /**
     * Only RelativeLayout params are handled; any other kind returns without change. A null size
     * keeps the current height. Both bottom rules are removed first so that exactly one anchor
     * remains. Reassigning the params makes the view lay out again.
     */
    fun updateButtonLayout(
        layout: View,
        gestureMode: Boolean,
        size: Int?,
    ) {
        val defaultParams = layout.layoutParams as? RelativeLayout.LayoutParams ?: return
        size?.let { height ->
            defaultParams.height = height
        }
        defaultParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        defaultParams.removeRule(RelativeLayout.ALIGN_BOTTOM)

        if (gestureMode) {
            defaultParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        } else {
            // Without gesture navigation, the layout's bottom lines up with the introduction
            // image's bottom.
            defaultParams.addRule(RelativeLayout.ALIGN_BOTTOM, binding.introductionImage.id)
        }
        layout.layoutParams = defaultParams
    }

    /** Starts the page image's drawable when it animates; a still image stays as it is. */
    private fun launchAnimation(drawable: Drawable?, view: View) {
        (drawable as? Animatable)?.start()
        view.invalidate()
    }

    /**
     * This is null when the fragment has no activity, in which case the layout listener does
     * nothing.
     */
    private fun coreActivity(): Activity? = activity

    /**
     * This is null while the decor view has no root insets, and the helpers below then report no
     * bar and a height of 0.
     */
    private fun Activity.navigationInsets(): Insets? =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.navigationBars())

    /**
     * Only the bottom inset counts, so a navigation bar on the side of the screen reads as no bar.
     */
    private val Activity.hasNavigationBar: Boolean get() = (navigationInsets()?.bottom ?: 0) > 0

    private fun Activity.getNavigationBarHeight(): Int = navigationInsets()?.bottom ?: 0

    /** Gesture navigation: a navigation bar that holds no tappable buttons. */
    private val Activity.isSoftNavigation: Boolean
        get() = ViewCompat.getRootWindowInsets(window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.tappableElement())?.bottom == 0

    /**
     * The result is truncated to an integer; for example, 100px at density 2.625 gives 38dp.
     */
    private fun Activity.pxToDp(px: Int): Int = (px / resources.displayMetrics.density).toInt()
}
