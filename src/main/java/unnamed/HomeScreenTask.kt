/*
 * Runs one of several home-screen actions on a fragment, chosen by type. Type 1 checks whether the
 * alarm guide is still due and, if so, posts type 2 after 500 ms, which shows the reminder bubble
 * and clears the guide flag. Type 4 likewise posts type 5 after 500 ms. Other types switch the
 * pager page, start a delayed layout transition, or reload records, measurements and heart rates.
 */
package unnamed

import android.graphics.Color
import com.dorvetor.bloodpresure.bloodsugar.MainApplication

class HomeScreenTask(private val fragment: HomeFragment, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                // A missing application or preferences object gives false, so the guide is
                // skipped; an unset key gives true.
                val showGuide = MainApplication.instance?.preferences?.getBoolean("key_guide_alarm", true) ?: false
                if (showGuide) {
                    val records = fragment.viewModel.userData.value?.currentProfile?.listBlood?.size ?: 0
                    val sugars = fragment.viewModel.userData.value?.currentProfile?.listSugar?.size ?: 0
                    // The guide is scheduled only if the current profile has at least one blood or
                    // sugar record; a null profile counts as zero records.
                    if (records >= 1 || sugars >= 1)
                        fragment.binding.root.postDelayed(HomeScreenTask(fragment, 2), 500)
                }
            }

            2 -> {
                // The bubble is built only if the fragment still has a bubble reference, an
                // attached activity and a loadable reminder icon.
                if (fragment.bubble != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val drawable = ResourceUtils.getDrawable(activity, R.drawable.ic_reminder_white)
                        if (drawable != null) {
                            val builder = BubbleDialogBuilder(activity)
                            builder.title = fragment.getString(R.string.title_reminder)
                            builder.subtitle = fragment.getString(R.string.guide_alarm)
                            builder.setArrowSide(ArrowSide.TOP)
                            builder.titleColor = activity.getColor(R.color.colorHighlight)
                            builder.textColor = Color.BLACK
                            builder.titleSize = 20
                            builder.subtitleSize = 16
                            builder.image = drawable
                            builder.backgroundColor = activity.getColor(R.color.transparent)
                            builder.closeIcon = ResourceUtils.getDrawable(activity, R.drawable.ic_cancel)
                            builder.id = "BUBBLE_SHOW_CASE_ID"
                            builder.listener = CallbackHolder3(fragment, 26)
                            builder.attachTo(fragment.binding.guideHome)
                            builder.show()
                            // Clearing the flag stops later type 1 runs from scheduling the bubble
                            // again.
                            MainApplication.instance?.preferences?.edit()?.putBoolean("key_guide_alarm", false)?.apply()
                        }
                    }
                }
            }

            3 -> {
                TransitionHelper.beginDelayedTransition(fragment.binding.layout, null)
            }

            4 -> {
                fragment.binding.navHostFragment.postDelayed(HomeScreenTask(fragment, 5), 500)
            }

            0 -> {
                // Jumps without animation to the page index returned by getHomeScreenMode.
                fragment.binding.navHostFragment.setCurrentItem(getHomeScreenMode(), false)
            }

            else -> {
                // Type 5, posted by type 4, and any other unlisted type land here.
                fragment.viewModel.fetchAllRecords()
                fragment.viewModel.reloadMeasurements()
                fragment.viewModel.fetchAllHeartRates()
            }
        }
    }
}
