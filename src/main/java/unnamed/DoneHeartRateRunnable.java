/*
 * Performs one of several screen actions on a DoneHeartRateActivity, selected by the action code
 * given to the constructor. Action 0 decides which of two banner/native ad containers is visible
 * from useTopAdLayout; 1 posts a HeartRateResultRunnable carrying the current heart-rate model to
 * the root view; 2 calls release on the application and then goes back; 3 finishes the activity,
 * opening MainActivity first when it is the task root. Any other code hides the marker column
 * view. Each step that touches views checks the view binding and its child views for null and
 * quietly does nothing when one is missing.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.dorvetor.bloodpresure.bloodsugar.MainApplication;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity;
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneMeasureBinding;
import com.dorvetor.bloodpresure.bloodsugar.databinding.CustomMarkerViewColumnBinding;
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneHeartRateActivity;

public final class DoneHeartRateRunnable implements Runnable {
    public final int action;
    public final DoneHeartRateActivity activity;

    public DoneHeartRateRunnable(DoneHeartRateActivity doneHeartRateActivity, int action) {
        this.action = action;
        this.activity = doneHeartRateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BannerNativeContainerLayout hiddenLayout;
        BannerNativeContainerLayout shownLayout;
        DoneHeartRateActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // With useTopAdLayout true, layoutBannerNativeNew is hidden and layoutBannerNative
                // shown; with it false, the roles are reversed.
                if (activity.useTopAdLayout) {
                    ActivityDoneMeasureBinding hideBinding = activity.getViewBinding();
                    if (!(hideBinding == null || (hiddenLayout = hideBinding.layoutBannerNativeNew) == null)) {
                        ViewVisibility.hide(hiddenLayout);
                    }
                    // The binding is fetched again instead of reused, and each fetch is
                    // null-checked on its own.
                    ActivityDoneMeasureBinding showBinding = activity.getViewBinding();
                    if (showBinding != null) {
                        shownLayout = showBinding.layoutBannerNative;
                    } else {
                        shownLayout = null;
                    }
                } else {
                    ActivityDoneMeasureBinding hideBinding = activity.getViewBinding();
                    if (!(hideBinding == null || (hiddenLayout = hideBinding.layoutBannerNative) == null)) {
                        ViewVisibility.hide(hiddenLayout);
                    }
                    ActivityDoneMeasureBinding showBinding = activity.getViewBinding();
                    if (showBinding != null) {
                        shownLayout = showBinding.layoutBannerNativeNew;
                    } else {
                        shownLayout = null;
                    }
                }
                // shownLayout stays null when the binding or that container is missing, so nothing
                // is shown.
                if (shownLayout != null) {
                    ViewVisibility.show(shownLayout);
                    return;
                }
                return;
            case 1: {
                int requestCode = DoneHeartRateActivity.REQUEST_CODE_DEFAULT;
                // A null heart-rate value means no result runnable is posted.
                BloodModel bloodModel = (BloodModel) activity.getViewModel().getHeartRateData().getValue();
                if (bloodModel != null) {
                    ActivityDoneMeasureBinding binding = activity.getViewBinding();
                    View rootView;
                    if (!(binding == null || (rootView = binding.rootView) == null)) {
                        // Posting to the root view defers the work to that view's message queue
                        // instead of running it now.
                        rootView.post(new HeartRateResultRunnable(activity, bloodModel, 1));
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int requestCode = DoneHeartRateActivity.REQUEST_CODE_DEFAULT;
                MainApplication mainApplication = MainApplication.getInstance();
                // release is called only when AppUtils returns an application, but the back press
                // happens either way.
                MainApplication application = AppUtils.getMainApplication();
                if (application != null) {
                    application.release();
                }
                activity.onBackPressed();
                return;
            }
            case 3: {
                int requestCode = DoneHeartRateActivity.REQUEST_CODE_DEFAULT;
                // The task root is the last activity in its task, so MainActivity is opened before
                // finishing to leave the user a screen to return to.
                if (activity.isTaskRoot()) {
                    ActivityNavigator.openScreen(activity, new MainActivity(), null, 6);
                    activity.finish();
                    return;
                }
                activity.finish();
                return;
            }
            default: {
                // Reached for any action code other than 0 to 3, for example 4.
                ActivityDoneMeasureBinding binding = activity.getViewBinding();
                if (binding != null) {
                    CustomMarkerViewColumnBinding customMarkerViewColumnBinding = binding.makerColumn;
                    if (customMarkerViewColumnBinding != null) {
                        ConstraintLayout constraintLayout = customMarkerViewColumnBinding.rootView;
                        if (constraintLayout != null) {
                            AdViewUtils.hideView(constraintLayout);
                        }
                    }
                }
                return;
            }
        }
    }
}
