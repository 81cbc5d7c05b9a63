/*
 * Runnable for a StartFragment that sets the view model's home screen mode and then switches the
 * host MainActivity to the tracker menu item. The constructor's mode picks the value stored: 0
 * sets 3, 1 sets 2, 2 sets 5, and any other value sets 0. The view model is updated before the
 * activity is checked, so the mode changes even when the fragment is not hosted by a MainActivity
 * and navigation is skipped.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity;

public final class NavigateToTrackerTask implements Runnable {
    public final int mode;
    public final StartFragment fragment;

    public NavigateToTrackerTask(StartFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:

                this.fragment.getViewModel().setHomeScreenMode(3);
                FragmentActivity activity = this.fragment.getActivity();
                MainActivity activityMain2 = null;
                // instanceof also rejects a null activity, such as when the fragment is detached,
                // which leaves the reference null and ends the run early.
                if (activity instanceof MainActivity) {
                    activityMain2 = (MainActivity) activity;
                }
                if (activityMain2 == null) return;
                activityMain2.navigateToMenuItem(ResourceIds.navigation_tracker);
                return;

            case 1:
                this.fragment.getViewModel().setHomeScreenMode(2);

                FragmentActivity activity2 = this.fragment.getActivity();
                MainActivity activityMain = null;
                if (activity2 instanceof MainActivity) {
                    activityMain = (MainActivity) activity2;
                }

                if (activityMain == null) return;
                activityMain.navigateToMenuItem(ResourceIds.navigation_tracker);
                return;

            case 2:
                this.fragment.getViewModel().setHomeScreenMode(5);
                FragmentActivity activity3 = this.fragment.getActivity();
                MainActivity activityMain3 = null;
                if (activity3 instanceof MainActivity) {
                    activityMain3 = (MainActivity) activity3;
                }
                if (activityMain3 == null) return;
                activityMain3.navigateToMenuItem(ResourceIds.navigation_tracker);
                return;

            // Any mode outside 0 to 2, including negative values, lands here and stores 0.
            default:
                this.fragment.getViewModel().setHomeScreenMode(0);
                FragmentActivity activity4 = this.fragment.getActivity();
                MainActivity activityMain4 = null;
                if (activity4 instanceof MainActivity) {
                    activityMain4 = (MainActivity) activity4;
                }
                if (activityMain4 == null) return;

                activityMain4.navigateToMenuItem(ResourceIds.navigation_tracker);
        }
    }
}
