/*
 * One listener class for the buttons of DoneBmiActivity, where the action code chosen at
 * construction selects the behaviour. Codes 0, 6 and any other unmatched code return RESULT_OK and
 * go back. Code 1 opens the BMI detail dialog, and code 2 jumps to history and closes this screen.
 * Code 3 expands or collapses the record detail text, code 4 starts the reward-ad flow, code 5
 * runs the alarm permission check, and codes 7 and 8 call handleContinue. Most branches first
 * require the activity's debounce window to have elapsed. The view binding is fetched and
 * null-checked before every view access, so a missing binding skips only that step.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.bloodpresure.bloodsugar.databinding.ActivityDoneBmiBinding;
import com.dorvetor.bloodpresure.bloodsugar.model.BmiModel;
import com.dorvetor.bloodpresure.bloodsugar.ui.doneResult.DoneBmiActivity;
import com.dorvetor.bloodpresure.bloodsugar.ui.history.HistoryBmiActivity;

public final class DoneBmiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 have their own branch; any other value falls to default, which acts like 6.
     */
    public final int action;
    public final DoneBmiActivity activity;

    public DoneBmiClickListener(DoneBmiActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Stays null when the binding is absent, so the dialog then receives a null root.
        ConstraintLayout root = null;
        DoneBmiActivity activity = this.activity;

        switch (action) {
            case 0:
                int i = DoneBmiActivity.DEFAULT_STATE;
                // -1 is Activity.RESULT_OK. This branch skips the debounce check, unlike code 6
                // and default.
                activity.setResult(-1);
                activity.onBackPressed();
                return;
            case 1:
                int i2 = DoneBmiActivity.DEFAULT_STATE;
                DoneBmiActivity activity2 = activity;
                if (activity2.isDebounceElapsed()) {
                    BmiModel model = activity2.getBmiResult();
                    // With no stored BMI result the click does nothing.
                    if (model != null) {
                        ActivityDoneBmiBinding binding = activity2.getViewBinding();
                        if (binding != null) {
                            root = binding.contentLayout;
                        }
                        // Along with the model and root, the dialog gets the view model's sex, age
                        // and both unit flags, plus BmiDialogCallback(21).
                        BmiDialogHelper.INSTANCE.showBmiDetailDialog(activity2, model, root,
                                activity2.getViewModel().isMale(),
                                activity2.getViewModel().getAge(),
                                activity2.getViewModel().isUnitWeight(),
                                activity2.getViewModel().isUnitHeight(),
                                new BmiDialogCallback(21));
                    }
                }
                return;
            case 2:
                int i3 = DoneBmiActivity.DEFAULT_STATE;
                // Finishing after the launch takes this screen off the back stack, so Back from
                // history does not return here.
                ActivityNavigator.openScreen(activity, new HistoryBmiActivity(), new Bundle(), 4);
                activity.finish();
                return;
            case 3:
                // No debounce here. The flag is flipped first, so the icon, line cap and overlay
                // below all follow the new state.
                activity.detailExpanded = !activity.detailExpanded;

                ActivityDoneBmiBinding binding = activity.getViewBinding();
                if (binding != null && (root = binding.contentLayout) != null) {
                    ViewUtils2.attach(root, null);
                }

                ActivityDoneBmiBinding activityDoneBmiBinding = activity.getViewBinding();
                if (activityDoneBmiBinding != null) {
                    AppCompatTextView appCompatTextView = activityDoneBmiBinding.recordDetailTitle;
                    if (appCompatTextView != null) {
                        // The end drawable shows the collapse icon while expanded and the expand
                        // icon while collapsed.
                        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                activity.detailExpanded ? DrawableResources.ic_medicine_colapse : DrawableResources.ic_medicine_expand, 0);
                    }
                }

                if (activity.detailExpanded) {
                    ActivityDoneBmiBinding activityDoneBmiBinding2 = activity.getViewBinding();
                    if (activityDoneBmiBinding2 != null) {
                        TextView textView = activityDoneBmiBinding2.recordDetailTv;
                        if (textView != null) {
                            // Integer.MAX_VALUE removes the line cap. The gradient overlay is then
                            // set to 8, which is View.GONE.
                            textView.setMaxLines(Integer.MAX_VALUE);
                        }
                    }
                    ActivityDoneBmiBinding activityDoneBmiBinding3 = activity.getViewBinding();
                    if (activityDoneBmiBinding3 != null) {
                        View view2 = activityDoneBmiBinding3.gradientOverlay;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                    }
                } else {
                    ActivityDoneBmiBinding activityDoneBmiBinding4 = activity.getViewBinding();
                    if (activityDoneBmiBinding4 != null) {
                        TextView textView2 = activityDoneBmiBinding4.recordDetailTv;
                        if (textView2 != null) {
                            // Collapsed text is capped at 4 lines, and the overlay is set back to
                            // 0, which is View.VISIBLE.
                            textView2.setMaxLines(4);
                        }
                    }
                    ActivityDoneBmiBinding activityDoneBmiBinding5 = activity.getViewBinding();
                    if (activityDoneBmiBinding5 != null) {
                        View view3 = activityDoneBmiBinding5.gradientOverlay;
                        if (view3 != null) {
                            view3.setVisibility(0);
                        }
                    }
                }
                return;
            case 4:
                int i4 = DoneBmiActivity.DEFAULT_STATE;

                ActivityDoneBmiBinding activityDoneBmiBinding6 = activity.getViewBinding();
                if (activityDoneBmiBinding6 != null) {
                    // The play icon is swapped for a progress indicator and a loading label before
                    // the ad request starts.
                    ViewVisibility.hide(activityDoneBmiBinding6.icPlayReward);
                }
                ActivityDoneBmiBinding activityDoneBmiBinding7 = activity.getViewBinding();
                if (activityDoneBmiBinding7 != null) {
                    ViewVisibility.show(activityDoneBmiBinding7.progressReward);
                }
                ActivityDoneBmiBinding activityDoneBmiBinding8 = activity.getViewBinding();
                if (activityDoneBmiBinding8 != null) {
                    activityDoneBmiBinding8.tvReward.setText(activity.getString(StringResourceIds.loading));
                }

                // Each DoneBmiAction is bound to the activity and told apart only by its code.
                DoneBmiAction onPreCache = new DoneBmiAction(activity, 0);
                DoneBmiAction onFailed = new DoneBmiAction(activity, 1);
                DoneBmiAction onReward = new DoneBmiAction(activity, 2);
                DoneBmiAction onCollapse = new DoneBmiAction(activity, 3);
                // The callbacks with codes 0, 1 and 3 fill the first, second and fourth slots; the
                // third receives null.
                activity.showRewardAdForIconInstall(onPreCache, onFailed, null, onCollapse);
                return;
            case 5:
                int i5 = DoneBmiActivity.DEFAULT_STATE;
                if (activity.isDebounceElapsed()) {
                    DoneBmiTask callback = new DoneBmiTask(activity, 3);
                    // A DoneBmiTask with code 3 goes to the permission check as its callback.
                    activity.checkAlarmPermission(callback);
                }
                return;
            case 6:
                int i6 = DoneBmiActivity.DEFAULT_STATE;
                if (activity.isDebounceElapsed()) {
                    // Same result as code 0, but only once the debounce window has elapsed.
                    activity.setResult(-1);
                    activity.onBackPressed();
                }
                return;
            case 7:
                int i7 = DoneBmiActivity.DEFAULT_STATE;
                if (activity.isDebounceElapsed()) {
                    // Codes 7 and 8 are identical: a debounced call to handleContinue.
                    activity.handleContinue();
                }
                return;
            case 8:
                int i8 = DoneBmiActivity.DEFAULT_STATE;
                if (activity.isDebounceElapsed()) {
                    activity.handleContinue();
                }
                return;
            default:
                int i9 = DoneBmiActivity.DEFAULT_STATE;
                if (activity.isDebounceElapsed()) {
                    activity.setResult(-1);
                    activity.onBackPressed();
                }
                return;
        }
    }
}
