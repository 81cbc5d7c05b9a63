/*
 * A single page-change callback whose behaviour is chosen by kind, with target cast to a different
 * type for each kind. Kind 1 forwards every event to a list of callbacks. Kind 0 stores the
 * selected position in an AutoScrollState. Kind 2 calls dispatch(false) on a PageStateObserver.
 * Kind 3 relabels HomeFragment's mode chip, kind 4 recolours MainActivity and enables ads, and any
 * other kind updates PressureFragment's header. A target that does not match the kind fails with
 * ClassCastException at its first cast.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import java.util.ConcurrentModificationException

class HomeUiCallback(
    val target: Any?,
    val kind: Int,
) : OnPageChangeCallback() {

    /**
     * The no-argument form is kind 1 over a new empty list of capacity 3. Nothing is forwarded
     * until callbacks are added to target.
     */
    constructor() : this(ArrayList<OnPageChangeCallback>(3), 1)

    override fun onPageSelected(position: Int) {

        when(kind) {

            // The list's iterator fails fast if a callback adds or removes entries while the loop
            // runs. That ConcurrentModificationException is rethrown as IllegalStateException,
            // keeping the original as its cause.
            1 -> try {
                for (callback: OnPageChangeCallback in target as ArrayList<OnPageChangeCallback>) {
                    callback.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }

            4 -> {
                (target as MainActivity).updateBackgroundColor(position)
                // The ads manager is fetched after the background update. If the provider returns
                // null, ads are left as they were.
                AppUtils.mainApplication.appGraph.adsManagerProvider.get()
                    ?.setAdsEnabled(true)
            }

            3 -> {
                // Positions 0 to 4 show reminderHome and 5 hides it, and each position sets its
                // own chooseMode text. Any other position changes nothing, but the label is still
                // invalidated afterwards.
                when (position) {
                    0 -> {
                        ViewVisibility.show((target as HomeFragment).binding.reminderHome)
                        (target as HomeFragment).binding.chooseMode.text = (target as HomeFragment).getString(R.string.blood_pressure)
                    }

                    1 -> {
                        ViewVisibility.show((target as HomeFragment).binding.reminderHome)
                        (target as HomeFragment).binding.chooseMode.text = (target as HomeFragment).getString(R.string.heart_rate)
                    }

                    2 -> {
                        ViewVisibility.show((target as HomeFragment).binding.reminderHome)
                        (target as HomeFragment).binding.chooseMode.text = (target as HomeFragment).getString(R.string.blood_sugar)
                    }

                    3 -> {
                        ViewVisibility.show((target as HomeFragment).binding.reminderHome)
                        (target as HomeFragment).binding.chooseMode.text = (target as HomeFragment).getString(R.string.weight_bmi)
                    }

                    4 -> {
                        ViewVisibility.show((target as HomeFragment).binding.reminderHome)
                        (target as HomeFragment).binding.chooseMode.text = (target as HomeFragment).getString(R.string.drink_water)
                    }

                    5 -> {
                        ViewVisibility.hide((target as HomeFragment).binding.reminderHome)
                        (target as HomeFragment).binding.chooseMode.text = (target as HomeFragment).getString(R.string.medicines)
                    }
                }
                (target as HomeFragment).binding.chooseMode.invalidate()
            }

            // This kind only records the selected position and ignores scroll events.
            0 -> (target as AutoScrollState).position = position

            // Selecting a page notifies the observer in the same way as a scroll-state change
            // does.
            2 -> (target as PageStateObserver).dispatch(false)

            else -> {

                val target = target as PressureFragment
                val adapter = target.pagerAdapter
                // Position is wrapped by the tab count. With 4 tabs, position 9 gives 9 % 4 = 1,
                // the max page. Without an adapter the count is 1, so every position maps to 0.
                val count = if (adapter != null) adapter.tabs.size else 1
                val actualPosition = position % count
                (target as PressureFragment).binding.indicatorView.setSelection(actualPosition)

                // Each tab sets its header title and replaces the back and next listeners with
                // PressureClickListener codes: 7/8 for lastest, 9/10 for max, 13/14 for average
                // and 11/12 for min.
                when(actualPosition) {
                    0 -> {
                        (target as PressureFragment).binding.homeHeaderNameText.text = (target as PressureFragment).getString(R.string.lastest)
                        (target as PressureFragment).binding.homeHeaderBackButton.setOnClickListener(PressureClickListener(target, 7))
                        (target as PressureFragment).binding.homeHeaderNextButton.setOnClickListener(PressureClickListener(target, 8))
                    }
                    1 -> {
                        (target as PressureFragment).binding.homeHeaderNameText.text = (target as PressureFragment).getString(R.string.max)
                        (target as PressureFragment).binding.homeHeaderBackButton.setOnClickListener(PressureClickListener(target, 9))
                        (target as PressureFragment).binding.homeHeaderNextButton.setOnClickListener(PressureClickListener(target, 10))
                    }
                    2 -> {
                        (target as PressureFragment).binding.homeHeaderNameText.text = (target as PressureFragment).getString(R.string.average)
                        (target as PressureFragment).binding.homeHeaderBackButton.setOnClickListener(PressureClickListener(target, 13))
                        (target as PressureFragment).binding.homeHeaderNextButton.setOnClickListener(PressureClickListener(target, 14))
                    }
                    3 -> {
                        (target as PressureFragment).binding.homeHeaderNameText.text = (target as PressureFragment).getString(R.string.min)
                        (target as PressureFragment).binding.homeHeaderBackButton.setOnClickListener(PressureClickListener(target, 11))
                        (target as PressureFragment).binding.homeHeaderNextButton.setOnClickListener(PressureClickListener(target, 12))
                    }
                }
            }

        }

    }

    /**
     * Only kind 1 forwards scroll progress; all other kinds ignore it.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when(kind) {
            1 -> try {
                for (callback: OnPageChangeCallback in target as ArrayList<OnPageChangeCallback>)
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
        }

    }

    /**
     * Kind 1 forwards the state to each listed callback. Kind 2 calls dispatch(false) whatever the
     * state is. Other kinds ignore it.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when(kind) {
            1 -> try {
                for (callback in target as ArrayList<OnPageChangeCallback>)
                    callback.onPageScrollStateChanged(state)
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
            2 -> (target as PageStateObserver).dispatch(false)
        }
    }
}
