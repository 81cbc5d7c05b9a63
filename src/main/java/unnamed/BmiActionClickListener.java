/*
 * Opens the BMI detail dialog when a view is clicked, passing the stored BMI record or an all-zero
 * placeholder when none was given. The dialog gets a ConstraintLayout from the host activity's
 * binding: the main activity's content layout first, then the current-screen activity's container,
 * and otherwise null. Unit flags, sex and age come from the fragment's view model at click time.
 * Both mode branches run the same steps and differ only in the number passed to BmiDialogCallback.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.dorvetor.bloodpresure.bloodsugar.a_code_base.core.base_ui.BaseAdsActivity;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity;
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityCurrentBinding;
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityMainBinding;
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel;
import com.dorvetor.bloodpresure.bloodsugar.ui.home.currentScreen.CurrentActivity;

public final class BmiActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 runs the first branch and any other value runs the default
     * branch, which builds the callback with 6 instead of 5.
     */
    public final int mode;
    /**
     * Context handed to the dialog helper as the dialog's host.
     */
    public final ContextWrapper host;
    public final BmiModel bmiModel;
    /**
     * Its activity and view model are read on each click, not at construction.
     */
    public final BmiFragment hostFragment;

    public BmiActionClickListener(ContextWrapper appContext, BmiModel bmiModel, BmiFragment bmiFragment, int mode) {
        this.mode = mode;
        this.host = appContext;
        this.bmiModel = bmiModel;
        this.hostFragment = bmiFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BmiModel model = this.bmiModel;
                // A null model becomes a placeholder with zero values and a false flag, so the
                // dialog always receives a record.
                if (model == null) {
                    model = new BmiModel(0L, 0.0f, 0.0f, 0L, false);
                }
                BmiFragment fragment = this.hostFragment;
                FragmentActivity activity = fragment.getActivity();
                BaseAdsActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                ActivityMainBinding mainBinding;
                // Null when the fragment is detached (getActivity is null, so instanceof is
                // false), when the activity is not a MainActivity, or when its binding is not
                // available yet.
                ConstraintLayout constraintLayout = (mainActivity == null || (mainBinding = (ActivityMainBinding) mainActivity.getBinding()) == null) ? null : mainBinding.contentLayout;
                // If the fragment is hosted by neither activity type, constraintLayout stays null
                // and is passed to the dialog helper as null.
                if (constraintLayout == null) {
                    FragmentActivity otherActivity = fragment.getActivity();
                    CurrentActivity currentActivity = otherActivity instanceof CurrentActivity ? (CurrentActivity) otherActivity : null;
                    ActivityCurrentBinding currentBinding = null;
                    if (currentActivity != null) {
                        currentBinding = currentActivity.getViewBinding();
                    }
                    constraintLayout = currentBinding != null ? currentBinding.container : null;
                }
                // The unit and profile flags are read from the view model on every click, so
                // changes after construction are picked up.
                boolean kgUnit = fragment.getViewModel().isUnitWeightKg();
                boolean heightCm = fragment.getViewModel().isUnitHeightCm();
                BmiDialogHelper.INSTANCE.showBmiDetailDialog(this.host, model, constraintLayout, fragment.getViewModel().isMaleUser(), fragment.getViewModel().getAge(), kgUnit, heightCm, new BmiDialogCallback(5));
                return;
            }
            // Repeats case 0 step for step; only the BmiDialogCallback built with 6 differs.
            default: {
                BmiModel model = this.bmiModel;
                if (model == null) {
                    model = new BmiModel(0L, 0.0f, 0.0f, 0L, false);
                }
                BmiFragment fragment = this.hostFragment;
                FragmentActivity activity = fragment.getActivity();
                BaseAdsActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                ActivityMainBinding mainBinding;
                ConstraintLayout constraintLayout = (mainActivity == null || (mainBinding = (ActivityMainBinding) mainActivity.getBinding()) == null) ? null : mainBinding.contentLayout;
                if (constraintLayout == null) {
                    FragmentActivity otherActivity = fragment.getActivity();
                    CurrentActivity currentActivity = otherActivity instanceof CurrentActivity ? (CurrentActivity) otherActivity : null;
                    ActivityCurrentBinding currentBinding = null;
                    if (currentActivity != null) {
                        currentBinding = currentActivity.getViewBinding();
                    }
                    constraintLayout = currentBinding != null ? currentBinding.container : null;
                }
                boolean kgUnit = fragment.getViewModel().isUnitWeightKg();
                boolean heightCm = fragment.getViewModel().isUnitHeightCm();
                BmiDialogHelper.INSTANCE.showBmiDetailDialog(this.host, model, constraintLayout, fragment.getViewModel().isMaleUser(), fragment.getViewModel().getAge(), kgUnit, heightCm, new BmiDialogCallback(6));
                return;
            }
        }
    }
}
