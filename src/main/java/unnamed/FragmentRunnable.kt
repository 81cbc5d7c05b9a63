/*
 * Performs one of three UI actions for a SettingFragment, chosen by mode when the runnable runs.
 * Mode 0 asks the fragment's view model to reload measurements. Mode 1 opens the billing dialog at
 * most once. Any other mode switches the billing, restore and VIP rows to match the application's
 * premium status.
 */
package unnamed

import com.dorvetor.bloodpresure.bloodsugar.MainApplication

class FragmentRunnable(val fragment: SettingFragment, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                fragment.viewModel.reloadMeasurements()
            }

            1 -> {
                val activity = fragment.activity
                // Returns early when the fragment is detached or its activity is finishing or
                // destroyed, because parentFragmentManager throws when the fragment has no
                // manager.
                if (activity == null || !fragment.isAdded || fragment.isRemoving || activity.isFinishing || activity.isDestroyed) return
                val fragmentManager = fragment.parentFragmentManager
                // The tag lookup keeps repeated runs from stacking a second billing dialog on top
                // of one already added.
                if (fragmentManager.findFragmentByTag(
                        "BillingDialogFragment"
                    ) != null
                ) return
                val newFragment = BillingFragment()
                // Once state is saved, show() would throw, so the dialog is added with
                // commitAllowingStateLoss instead. It may then be lost if the activity is
                // recreated.
                if (fragmentManager.isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(newFragment, "BillingDialogFragment")
                    transaction.commitAllowingStateLoss()
                } else {
                    newFragment.show(fragmentManager, "BillingDialogFragment")
                }
            }

            else -> {
                val application = MainApplication.instance
                // A null application takes the else branch and shows the VIP row. Each binding!!
                // throws if the fragment's view binding has been cleared.
                if (application != null && !application.isPremium()) {
                    fragment.binding!!.settingBilling.show()
                    fragment.binding!!.settingRestore.show()
                    fragment.binding!!.settingBillingVip.hide()
                } else {
                    fragment.binding!!.settingBilling.hide()
                    fragment.binding!!.settingRestore.hide()
                    fragment.binding!!.settingBillingVip.show()
                }
            }
        }
    }
}
