package unnamed

import com.core.ads.BaseAdmobApplication
import com.core.baseui.BaseActivity
import com.core.baseui.HostBaseActivity
import com.core.config.domain.data.CoreAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreActivityOnboardingBinding
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import android.view.animation.PathInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * The action code fixes the expected types of T and value. A mismatch throws ClassCastException.
 */
class ActionCollector(val T: Any, val action: Int) :
    YC<Any?> {
    override suspend fun emit(value: Any?) {
        when (action) {
            0 -> {
                val onBoardingActivity = T as BaseActivity<*>
                // value must be a non-null Boolean here, or the cast throws.
                PL0.A(
                    io.a(onBoardingActivity.l()),
                    null,
                    null,
                    ActivityFlagLambda(onBoardingActivity, value as Boolean, null),
                    3,
                )
            }

            1 -> {
                val f = T as (Any?) -> Unit
                f(value)
            }

            2 -> {
                val preferenceChangeSuspendHelper = T as Rq
                // e(true) runs only while h.j() is not a jC.
                if (preferenceChangeSuspendHelper.h.j() !is jC) {
                    preferenceChangeSuspendHelper.e(true)
                }
            }

            3 -> {
                val slideInfo = value as sI
                val observer = (T as YD).d
                if (observer != null) {
                    val slidingPaneLayout = observer.b as SlidingPaneLayout
                    // The new slide info is stored before the bounds transition starts, and
                    // requestLayout then applies it under that transition.
                    slidingPaneLayout.u = slideInfo
                    val transition = ChangeBounds().apply {
                        c = 300
                        d = PathInterpolator(0.2f, 0f, 0f, 1f)
                    }
                    Uy0.a(slidingPaneLayout, transition)
                    slidingPaneLayout.requestLayout()
                }
            }

            4 -> {
                val introTrigger = value as DataValue
                val activity = T as HostBaseActivity
                // While active, the event is kept as pending. Otherwise it is dropped and only
                // flagged as skipped.
                if (activity.viewModel.isActive) {
                    activity.viewModel.pendingEvent = introTrigger
                } else {
                    activity.viewModel.eventSkipped = true
                }
            }

            5 -> {
                val state = value as DataValue
                // NONE is ignored. Any state other than NEXT or FINISH throws.
                if (state != OnBoardingEvents.NONE) {
                    // Action 5 drives OnBoardingActivity and the else branch drives
                    // OnBoardingActivity2. They differ only in how the page is switched.
                    if (state == OnBoardingEvents.NEXT) {
                        ((T as OnBoardingActivity).binding as CoreActivityOnboardingBinding).viewPager
                            .setCurrentItem(
                                (T.binding as CoreActivityOnboardingBinding)
                                    .viewPager.currentItem + 1, true
                            )

                    } else if (state == OnBoardingEvents.FINISH) {
                        // pass_intro_first is logged only while debugEnabled is set. Clearing the
                        // flag here keeps later FINISH events from logging it again.
                        if (BaseAdmobApplication.debugEnabled) {
                            BaseAdmobApplication.debugEnabled = false
                            (T as OnBoardingActivity).eventLogger.logEvent("pass_intro_first")
                        }

                        (T as OnBoardingActivity).showRewardAd(
                            CoreAdPlaceName.ACTION_NEXT_IN_INTRODUCTION,
                            ActivityViewModel2Handler(T, 4)
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val state = value as DataValue
                if (state != OnBoardingEvents.NONE) {
                    if (state == OnBoardingEvents.NEXT) {
                        val viewPager = ((T as OnBoardingActivity2)
                            .binding as CoreActivityOnboardingBinding).viewPager
                        // The target is the next page. Nothing happens if the pager already shows
                        // it.
                        val index =
                            ((T as OnBoardingActivity2)
                                .binding as CoreActivityOnboardingBinding).viewPager.currentItem + 1
                        if (viewPager.currentItem != index) {
                            // When idle, the switch is posted to run later on the view's thread.
                            // Mid-scroll, PageSelectionCallback is registered with the target
                            // index instead.
                            if (viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                                viewPager.post {
                                    viewPager.currentItem = index
                                }
                            } else {
                                viewPager.b(PageSelectionCallback(viewPager, index))
                            }
                        }


                    } else if (state == OnBoardingEvents.FINISH) {
                        if (BaseAdmobApplication.debugEnabled) {
                            BaseAdmobApplication.debugEnabled = false
                            (T as OnBoardingActivity2).eventLogger.logEvent("pass_intro_first")
                        }

                        (T as OnBoardingActivity2).showRewardAd(
                            CoreAdPlaceName.ACTION_NEXT_IN_INTRODUCTION,
                            ActivityViewModel2Handler(T, 5)
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
