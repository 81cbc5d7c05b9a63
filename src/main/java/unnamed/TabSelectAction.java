/*
 * Switches the home screen to one tab when invoked: each actionId sets a matching HomeViewModel
 * mode and moves the fragment's navHostFragment to the page with that same number. Ids 0 to 4 map
 * to mode and page 1 to 5, and any other id goes back to mode and page 0. Only id 4 also reloads
 * data, fetching all medicines before its page is shown.
 */
package unnamed;

import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentHomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
    public final int actionId;
    public final HomeFragment homeFragment;

    public TabSelectAction(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.homeFragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: actionId 2 sets mode 3 and shows page 3.
        switch (this.actionId) {
            case 0:
                HomeFragment homeFragment = this.homeFragment;
                // getClass throws if getHomeViewModel returns null, so the static mode setter
                // never runs without a view model.
                homeFragment.getHomeViewModel().getClass();
                HomeViewModel.setHomeScreenMode(1);
                ((FragmentHomeBinding) homeFragment.getBinding()).navHostFragment.setCurrentItem(1, false);
                // Unit is returned because a Function0 must yield a value.
                return Unit.INSTANCE;
            case 1:
                HomeFragment homeFragment2 = this.homeFragment;
                homeFragment2.getHomeViewModel().getClass();
                HomeViewModel.setHomeScreenMode(2);
                ((FragmentHomeBinding) homeFragment2.getBinding()).navHostFragment.setCurrentItem(2, false);
                return Unit.INSTANCE;
            case 2:
                HomeFragment homeFragment3 = this.homeFragment;
                homeFragment3.getHomeViewModel().getClass();
                HomeViewModel.setHomeScreenMode(3);
                ((FragmentHomeBinding) homeFragment3.getBinding()).navHostFragment.setCurrentItem(3, false);
                return Unit.INSTANCE;
            case 3:
                HomeFragment homeFragment4 = this.homeFragment;
                homeFragment4.getHomeViewModel().getClass();
                HomeViewModel.setHomeScreenMode(4);
                ((FragmentHomeBinding) homeFragment4.getBinding()).navHostFragment.setCurrentItem(4, false);
                return Unit.INSTANCE;
            case 4:
                HomeFragment homeFragment5 = this.homeFragment;
                homeFragment5.getHomeViewModel().getClass();
                HomeViewModel.setHomeScreenMode(5);
                // The fetch starts before the page switch, so the request is already under way
                // when page 5 appears.
                homeFragment5.getHomeViewModel().fetchAllMedicines();
                ((FragmentHomeBinding) homeFragment5.getBinding()).navHostFragment.setCurrentItem(5, false);
                return Unit.INSTANCE;
            default:
                HomeFragment homeFragment6 = this.homeFragment;
                homeFragment6.getHomeViewModel().getClass();
                HomeViewModel.setHomeScreenMode(0);
                ((FragmentHomeBinding) homeFragment6.getBinding()).navHostFragment.setCurrentItem(0, false);
                return Unit.INSTANCE;
        }
    }
}
