/*
 * A ViewPager2 adapter with two page sets, picked by constructor. A plain FragmentActivity gets
 * six tracker pages (mode 0), and a MainActivity gets four main tabs (mode 1). Each fragment it
 * creates is also kept in `fragmentCache` by position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity

class HomePagerAdapter private constructor(activity: FragmentActivity, val mode: Int) : FragmentStateAdapter(activity) {
    constructor(activity: FragmentActivity) : this(activity, 0)
    /**
     * Kotlin picks the most specific overload, so an argument typed as MainActivity gets mode 1.
     * The same object typed as FragmentActivity gets mode 0.
     */
    constructor(activity: MainActivity) : this(activity, 1)

    val fragmentCache = mutableMapOf<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val fragment = when (mode) {
            0 -> when (position) {
                0 -> PressureFragment()
                1 -> HeartRateFragment()
                2 -> SugarFragment()
                3 -> BmiFragment()
                4 -> BloodSugarWaterFragment()
                5 -> MedTrackerFragment()
                else -> Fragment()
            }
            else -> when (position) {
                0 -> StartFragment()
                1 -> HomeFragment()
                2 -> InformationFragment()
                3 -> SettingFragment()
                else -> Fragment()
            }
        }
        // A later call for the same position replaces the cached fragment, so the cache always
        // holds the latest one.
        fragmentCache[position] = fragment
        return fragment
    }

    /**
     * These counts must match the `when` branches above; the `else` pages are only reached if a
     * count goes beyond them.
     */
    override fun getItemCount(): Int = if (mode == 0) 6 else 4

    /** Redraws the pages (the mode dialog's reset). */
    fun rerender() = notifyDataSetChanged()

    /** The mode dialog picked the page at [position]: it is drawn again. */
    fun goChart(position: Int) = notifyItemChanged(position)
}
