/*
 * Supplies ViewPager2 onboarding pages from items, which must be assigned before the pager asks
 * for a count or a page. An OnBoardingPageEnd item becomes a HostFragment. Any other item is cast
 * to OnBoardingItem.Item; type 0 shows it in an OnboardingV2Fragment and any other type in an
 * OnboardingFragment.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentStateAdapterBase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class OnBoardingPagerAdapter(
    fm: FragmentManager, lifecycle: Lifecycle, private val type: Int
) : FragmentStateAdapterBase(fm, lifecycle) {

    lateinit var items: ArrayList<OnBoardingItem>

    override fun getItemCount(): Int {
        // Both branches give items.size, so type does not change the page count.
        return when (type) {
            0 -> {
                items.size
            }

            else -> {
                items.size
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        when (type) {
            0 -> {
                val item = items[position]
                return if (item is OnBoardingPageEnd) HostFragment()
                else {
                    OnboardingV2Fragment().apply {
                        // An item that is neither OnBoardingPageEnd nor OnBoardingItem.Item throws
                        // ClassCastException here.
                        introductionPosition = (item as OnBoardingItem.Item).position
                        isPageEnd = item.isPageEnd
                    }
                }
            }

            else -> {
                val item = items[position]
                return if (item is OnBoardingPageEnd) HostFragment()
                else {
                    OnboardingFragment().apply {
                        introductionPosition = (item as OnBoardingItem.Item).position
                        isPageEnd = item.isPageEnd
                    }
                }
            }
        }

    }
}
