/*
 * Turns each onboarding event from a flow into a pager move or the end of onboarding, with host T
 * cast to the activity type picked by action. NONE is ignored, NEXT moves one page forward, and
 * FINISH requests a reward ad with an ActivityViewModel2Handler tagged 4 or 5. Both branches share
 * the global BaseAdmobApplication.debugEnabled flag, so the analytics log on FINISH happens once
 * until the flag is set again. A host of the wrong type fails with ClassCastException on the first
 * NEXT or FINISH.
 */
package unnamed

import com.core.ads.BaseAdmobApplication
import com.core.config.domain.data.CoreAdPlaceName
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v1.OnBoardingActivity
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_onboarding.ui.v2.OnBoardingActivity2
import com.dorvetor.bloodpresure.bloodsugar.databinding.CoreActivityOnboardingBinding
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onboarding screen's event handler: action 5 drives OnBoardingActivity, any other action
 * OnBoardingActivity2. The value must be an OnBoardingEvents.
 */
class ActionCollector(val T: Any, val action: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (action) {
            5 -> {
                // A null value fails this cast at once, before NONE is checked.
                val state = value as OnBoardingEvents
                if (state != OnBoardingEvents.NONE) {
                    // Smooth-scrolls to currentItem + 1, so from page 0 it animates to page 1.
                    if (state == OnBoardingEvents.NEXT) {
                        ((T as OnBoardingActivity).binding as CoreActivityOnboardingBinding).viewPager
                            .setCurrentItem(
                                (T.binding as CoreActivityOnboardingBinding)
                                    .viewPager.currentItem + 1, true
                            )

                    } else if (state == OnBoardingEvents.FINISH) {
                        // The first FINISH logs pass_intro_first and clears the flag, and later
                        // ones go straight to the ad.
                        if (BaseAdmobApplication.debugEnabled) {
                            BaseAdmobApplication.debugEnabled = false
                            (T as OnBoardingActivity).analyticsManager.logEvent("pass_intro_first")
                        }

                        (T as OnBoardingActivity).showRewardAd(
                            CoreAdPlaceName.ACTION_NEXT_IN_INTRODUCTION,
                            ActivityViewModel2Handler(T, 4)
                        )
                    } else {
                        // Reached only by an OnBoardingEvents value other than NONE, NEXT and
                        // FINISH.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val state = value as OnBoardingEvents
                if (state != OnBoardingEvents.NONE) {
                    if (state == OnBoardingEvents.NEXT) {
                        val viewPager = ((T as OnBoardingActivity2)
                            .binding as CoreActivityOnboardingBinding).viewPager
                        // The target is computed before any scroll, so on page 2 the index is 3.
                        val index =
                            ((T as OnBoardingActivity2)
                                .binding as CoreActivityOnboardingBinding).viewPager.currentItem + 1
                        if (viewPager.currentItem != index) {
                            // When the pager is idle, the change is posted to the view's queue to
                            // run after the current pass. While it is dragging or settling,
                            // nothing is set now, and a PageSelectionCallback gets the pager and
                            // target instead.
                            if (viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                                viewPager.post {
                                    viewPager.currentItem = index
                                }
                            } else {
                                viewPager.registerOnPageChangeCallback(PageSelectionCallback(viewPager, index))
                            }
                        }


                    } else if (state == OnBoardingEvents.FINISH) {
                        // The same once-only log as the other branch, but the ad handler gets tag
                        // 5.
                        if (BaseAdmobApplication.debugEnabled) {
                            BaseAdmobApplication.debugEnabled = false
                            (T as OnBoardingActivity2).analyticsManager.logEvent("pass_intro_first")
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
