/*
 * Runs one of five deferred actions against a DonePressureActivity, chosen by the mode given at
 * construction. The actions are leaving the screen, choosing which native banner container is
 * visible, posting a result update for the current sugar data, releasing the application before
 * going back, or hiding the chart marker column. Each branch fetches the activity's binding afresh
 * and skips its view work when the binding or the needed view is null.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.dorvetor.bloodpresure.bloodsugar.MainApplication;
import com.dorvetor.bloodpresure.bloodsugar.a_code_base.features.feature_home.main.MainActivity;
import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDonePressureBinding;
import com.dorvetor.bloodpresure.bloodsugar.databinding.CustomMarkerViewColumnBinding;
import com.dorvetor.bloodpresure.bloodsugar.model.BloodModel;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DonePressureActivity;

public final class DonePressureRunnable implements Runnable {
    /**
     * 0 leaves the screen, 1 swaps banners, 2 posts the result update and 3 releases and goes
     * back; every other value hides the marker column.
     */
    public final int mode;
    public final DonePressureActivity activity;

    public DonePressureRunnable(DonePressureActivity donePressureActivity, int mode) {
        this.mode = mode;
        this.activity = donePressureActivity;
    }

    @Override
    public final void run() {
        // Starts null so that mode 1 shows no container when the binding lookup fails.
        BannerNativeContainerLayout bannerNativeContainerLayout = null;
        BannerNativeContainerLayout bannerNativeContainerLayout2;
        DonePressureActivity donePressureActivity = this.activity;
        switch (this.mode) {
            case 0:
                int initialState = DonePressureActivity.INITIAL_STATE;
                // When this activity is the task root, finishing alone would leave no screen in
                // the task, so MainActivity is opened first; otherwise finishing returns to the
                // activity below.
                if (donePressureActivity.isTaskRoot()) {
                    ActivityNavigator.openScreen(donePressureActivity, new MainActivity(), null, 6);
                    donePressureActivity.finish();
                    return;
                }
                donePressureActivity.finish();
                return;
            case 1:
                // Pro users get layoutBannerNative and other users get layoutBannerNativeNew; the
                // other container is hidden first so only one of the two is made visible.
                if (donePressureActivity.isProUser()) {
                    ActivityDonePressureBinding activityDonePressureBinding = (ActivityDonePressureBinding) donePressureActivity.getBinding();
                    if (!(activityDonePressureBinding == null || (bannerNativeContainerLayout2 = activityDonePressureBinding.layoutBannerNativeNew) == null)) {
                        ViewVisibility.hide(bannerNativeContainerLayout2);
                    }
                    ActivityDonePressureBinding activityDonePressureBinding2 = (ActivityDonePressureBinding) donePressureActivity.getBinding();
                    if (activityDonePressureBinding2 != null) {
                        bannerNativeContainerLayout = activityDonePressureBinding2.layoutBannerNative;
                    }
                } else {
                    ActivityDonePressureBinding activityDonePressureBinding3 = (ActivityDonePressureBinding) donePressureActivity.getBinding();
                    if (!(activityDonePressureBinding3 == null || (bannerNativeContainerLayout2 = activityDonePressureBinding3.layoutBannerNative) == null)) {
                        ViewVisibility.hide(bannerNativeContainerLayout2);
                    }
                    ActivityDonePressureBinding activityDonePressureBinding4 = (ActivityDonePressureBinding) donePressureActivity.getBinding();
                    if (activityDonePressureBinding4 != null) {
                        bannerNativeContainerLayout = activityDonePressureBinding4.layoutBannerNativeNew;
                    }
                }
                // Null here means the binding was unavailable, so nothing is shown.
                if (bannerNativeContainerLayout != null) {
                    ViewVisibility.show(bannerNativeContainerLayout);
                    return;
                }
                return;
            case 2:
                initialState = DonePressureActivity.INITIAL_STATE;
                // Without current sugar data there is nothing to display, so the branch returns.
                BloodModel bloodModel = (BloodModel) donePressureActivity.getViewModel().getSugarData().getValue();
                if (bloodModel != null) {
                    ActivityDonePressureBinding activityDonePressureBinding5 = (ActivityDonePressureBinding) donePressureActivity.getBinding();
                    if (activityDonePressureBinding5 != null) {
                        View view = activityDonePressureBinding5.getRoot();
                        if (view != null) {
                            // The update is queued on the root view's message queue instead of
                            // running inline, and only when the root view exists.
                            view.post(new PressureResultUpdater(bloodModel, donePressureActivity));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                initialState = DonePressureActivity.INITIAL_STATE;
                MainApplication mainApplication = MainApplication.instance;
                MainApplication application = AppUtils.getMainApplication();
                if (application != null) {
                    // The application is released before onBackPressed runs; a null application
                    // only skips the release.
                    application.release();
                }
                donePressureActivity.onBackPressed();
                return;
            default:
                CustomMarkerViewColumnBinding customMarkerViewColumnBinding;
                // Hides the root of the marker column view, returning quietly when the binding,
                // the column binding or its root is null.
                ActivityDonePressureBinding activityDonePressureBinding6 = (ActivityDonePressureBinding) donePressureActivity.getBinding();
                if (!(activityDonePressureBinding6 == null || (customMarkerViewColumnBinding = activityDonePressureBinding6.makerColumn) == null)) {
                    ConstraintLayout constraintLayout = customMarkerViewColumnBinding.rootView;
                    if (constraintLayout != null) {
                        ViewVisibility.hide(constraintLayout);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
