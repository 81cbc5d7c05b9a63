/*
 * Builds the pressure tab's header pager. The adapter makes one HomeHeaderStats page per mode and
 * passes the mode in the page's arguments. Each page reads the mode back and redraws through
 * SwitchingCallback kind 27 whenever the activity's HealthViewModel publishes user data. All pages
 * share that one activity-scoped view model, so one data change updates every card.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHomeHeaderBinding

/**
 * One card of the pressure tab's header: the latest (0), highest (1), average (2) or lowest (3)
 * reading of the current profile.
 */
class HomeHeaderStats : BaseBindingFragment<FragmentHomeHeaderBinding>() {
    /**
     * This stays 0, the latest reading, until setupViews reads the argument, and also when no
     * argument was given.
     */
    var calculationMode = 0

    override fun createBinding() = FragmentHomeHeaderBinding.inflate(LayoutInflater.from(context))

    override fun setupViews() {
        calculationMode = arguments?.getInt("key_calculation_mode") ?: 0
        // A new SwitchingCallback is made for each update. The observer stops with the view's
        // lifecycle.
        ViewModelProvider(requireActivity())[HealthViewModel::class.java].userData
            .observe(viewLifecycleOwner) { SwitchingCallback(this, 27).invoke(it) }
    }
}

/**
 * The four header cards of the pressure tab, in the order of HomeUiCallback's labels.
 */
class HomeHeaderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Each mode equals its page position, so position 2 gives the average card.
     */
    val tabs = listOf(0, 1, 2, 3)

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment = HomeHeaderStats().apply {
        // The mode travels in arguments, which the fragment manager restores when it recreates a
        // page, so it survives a configuration change.
        arguments = Bundle().apply { putInt("key_calculation_mode", tabs[position]) }
    }
}
