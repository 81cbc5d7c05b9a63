/*
 * Shows a ViewPager2 whose page index is the home-screen mode kept through HealthViewModel's
 * shared functions, with a chooseMode label naming the current page. Swiping is turned off, so
 * pages change only through setCurrentItem: at view creation, on every resume, and from the
 * callbacks of the mode dialog. Each dialog callback first goes through
 * MainActivity.checkAlarmPermission. The page-change callback then writes the mode back and
 * updates the label, so a programmatic page switch and the stored mode stay in step.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.dorvetor.bloodpresure.bloodsugar.R
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity
import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHomeBinding
import com.dorvetor.bloodpresure.bloodsugar.ui.reminder.ReminderActivity

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        // The given inflater and container are not used; the binding is inflated from the
        // fragment's context with no parent view.
        return FragmentHomeBinding.inflate(LayoutInflater.from(context))
    }

    override fun onPostViewCreated(savedInstanceState: Bundle?) {
        // Posted, so nested scrolling is turned off on a later turn of the message loop rather
        // than during view creation.
        binding.layout.post(Runnable {
            binding.layout.isNestedScrollingEnabled = false
        })

        // With no host activity, no adapter is created and the page-change callback is never
        // registered.
        activity?.let { activity ->
            pagerAdapter = HomePagerAdapter(activity)
            binding.navHostFragment.adapter = pagerAdapter
            binding.navHostFragment.offscreenPageLimit = 1
            // Swiping is disabled, so only setCurrentItem calls below and in the dialog callbacks
            // change pages.
            binding.navHostFragment.isUserInputEnabled = false
            binding.navHostFragment.setPageTransformer(null)

            binding.navHostFragment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Runs for programmatic page changes as well, so every setCurrentItem that
                    // lands on a new page also stores the mode; positions outside 0 to 5 leave the
                    // label unchanged.
                    HealthViewModel.setHomeScreenMode(position)
                    when (position) {
                        0 -> binding.chooseMode.text =
                            getString(R.string.blood_pressure)

                        1 -> binding.chooseMode.text =
                            getString(R.string.heart_rate)

                        2 -> binding.chooseMode.text =
                            getString(R.string.blood_sugar)

                        3 -> binding.chooseMode.text =
                            getString(R.string.weight_bmi)

                        4 -> binding.chooseMode.text =
                            getString(R.string.drink_water)

                        5 -> binding.chooseMode.text =
                            getString(R.string.medicines)
                    }
                    binding.chooseMode.invalidate()
                }
            })
            // ViewPager2 skips onPageSelected when the requested item is already current, such as
            // mode 0 on a fresh pager, so the label is also set directly below.
            binding.navHostFragment.setCurrentItem(HealthViewModel.getHomeScreenMode(), false)
            when (HealthViewModel.getHomeScreenMode()) {
                0 -> binding.chooseMode.text =
                    getString(R.string.blood_pressure)

                1 -> binding.chooseMode.text =
                    getString(R.string.heart_rate)

                2 -> binding.chooseMode.text =
                    getString(R.string.blood_sugar)

                3 -> binding.chooseMode.text =
                    getString(R.string.weight_bmi)

                4 -> binding.chooseMode.text =
                    getString(R.string.drink_water)

                5 -> binding.chooseMode.text =
                    getString(R.string.medicines)
            }
            binding.chooseMode.invalidate()
        }


        binding.navHostFragment.post {
        }


        binding.chooseMode.setOnClickListener {
            showModeDialog()
        }

        binding.chooseModeImg.setOnClickListener {
            showModeDialog()

        }
        binding.reminderHome.setOnClickListener {
            ReminderActivity.showReminder(requireContext())

        }


    }

    /**
     * Kept so dialog callbacks can call goChart and rerender; stays null if the activity was null
     * at view creation.
     */
    var pagerAdapter: HomePagerAdapter? = null

    override fun onResume() {
        super.onResume()
        // Re-syncs the page with the stored mode, which may have changed while the fragment was
        // paused.
        binding.navHostFragment.setCurrentItem(HealthViewModel.getHomeScreenMode(), false)
        binding.root.post {
            setupAdCallback()
        }
        // removeSchedule runs 500 ms after resume, on the fragment's own HealthViewModel instance.
        binding.root.postDelayed({
            homeViewModel.removeSchedule()
        }, 500)
    }

    fun showModeDialog() {
        val selectedIndex = HealthViewModel.getHomeScreenMode()
        // The dialog opens with the current mode preselected.
        val dialog = HomeModeFragment().apply {
            dialogMode = false
            this.selectedIndex = selectedIndex
            // Dismissing the dialog runs the same permission check as resume.
            onDismiss = {
                setupAdCallback()
            }
            // Every selection callback switches pages only inside checkAlarmPermission's callback,
            // and always without animation.
            // The dialog keeps the page picked in AppData.
            onConfirm = {
                val selectedIndex = AppData.HOME_MODE_VALUE
                (this@HomeFragment.activity as? MainActivity)?.checkAlarmPermission {
                    selectedIndex.let { HealthViewModel.setHomeScreenMode(it) }
                    pagerAdapter?.goChart(selectedIndex)
                    // Switching the page also fires onPageSelected, which stores the mode again
                    // and refreshes the label.
                    this@HomeFragment.binding.navHostFragment.setCurrentItem(selectedIndex, false)
                }
            }
            onModeChange = {
                val selectedIndex = AppData.HOME_MODE_VALUE
                (this@HomeFragment.activity as? MainActivity)?.checkAlarmPermission {
                    selectedIndex.let { HealthViewModel.setHomeScreenMode(it) }
                    pagerAdapter?.goChart(selectedIndex)
                    this@HomeFragment.binding.navHostFragment.setCurrentItem(selectedIndex, false)
                }
            }

            // Reset does not set the mode directly; it rebuilds the adapter's content and jumps to
            // page 4, and the page-change callback stores that mode if the page changed.
            onReset = {
                (this@HomeFragment.activity as? MainActivity)?.checkAlarmPermission {
                    pagerAdapter?.rerender()
                    this@HomeFragment.binding.navHostFragment.setCurrentItem(4, false)
                }
            }

            // Unlike onConfirm and onModeChange, these two take the page from the dialog's
            // argument instead of AppData.
            waterListener = { page ->
                (this@HomeFragment.activity as? MainActivity)?.checkAlarmPermission {
                    HealthViewModel.setHomeScreenMode(page)
                    pagerAdapter?.goChart(page)
                    this@HomeFragment.binding.navHostFragment.setCurrentItem(page, false)
                }
            }
            medListener = { page ->
                (this@HomeFragment.activity as? MainActivity)?.checkAlarmPermission {
                    HealthViewModel.setHomeScreenMode(page)
                    pagerAdapter?.goChart(page)
                    this@HomeFragment.binding.navHostFragment.setCurrentItem(page, false)
                }
            }
        }
        // Showing the dialog commits a fragment transaction, so it is shown only while the
        // fragment is attached, not being removed, and its activity is neither finishing nor
        // destroyed.
        val isShowing = isAdded && !isRemoving && activity?.isFinishing == false && activity?.isDestroyed == false
        if (isShowing){
            dialog.show(parentFragmentManager, "ModeDialogFragment")
        }

    }

    /**
     * Passes an empty block to checkAlarmPermission, so only what that check itself does takes
     * effect.
     */
    fun setupAdCallback() {
        (activity as? MainActivity)?.checkAlarmPermission {

        }
    }

    /**
     * Scoped to this fragment; mode reads and writes go through HealthViewModel's shared
     * functions, not through this instance.
     */
    val homeViewModel: HealthViewModel by viewModels()

}
