/*
 * Holds typed references to the views of the activity_done_bmi layout, so callers reach them
 * without their own id lookups. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind resolves each required child by id and wraps included sub-layouts in their
 * own binding classes. It then passes everything to the constructor in one fixed order. bind
 * either returns a fully populated instance or throws, so every public field is set exactly once
 * and never changes afterwards.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * Every field is final and assigned only in the constructor, so one instance always points at the
 * view tree it was bound from; binding a second tree needs a new instance from bind or inflate.
 */
public final class ActivityDoneBmiBinding implements ViewBinding {

/**
 * Top of the inflated tree, and what getRoot hands out. bind casts the view it receives to
 * ConstraintLayout, so a layout whose root is another class fails with a ClassCastException rather
 * than the missing-view exception.
 */
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final AppCompatTextView addNewSave;

/**
 * A binding of an included sub-layout rather than a plain view. Its own bind runs on the child
 * found under this id, so the included layout is resolved in the same pass as the outer one.
 */
@NonNull
public final ViewGraphBmiColumn40Binding backgroundColumnBmi;

@NonNull
public final BlurView blurView;

@NonNull
public final LinearLayoutCompat btnSetReward;

@NonNull
public final EmptyRecyclerView chartColumnBmi;

/**
 * Refers to the same object as rootView, because bind passes the cast root for this field instead
 * of looking up a separate child.
 */
@NonNull
public final ConstraintLayout contentLayout;

@NonNull
public final LinearLayoutCompat emptyViewNewBmi;

/**
 * Declared as plain View, so bind accepts whatever view class sits under this id and applies no
 * cast that could fail.
 */
@NonNull
public final View gradientOverlay;

/**
 * Filled from the child whose id is headerView, wrapped in ViewHeaderBinding; the field name and
 * the id differ, so searching the layout for this field name finds nothing.
 */
@NonNull
public final ViewHeaderBinding headerBinding;

@NonNull
public final AppCompatTextView homeHeaderBmiValue;

@NonNull
public final AppCompatTextView homeHeaderHeightDetail;

@NonNull
public final AppCompatTextView homeHeaderHeightValue;

@NonNull
public final AppCompatTextView homeHeaderWeightDetail;

@NonNull
public final AppCompatTextView homeHeaderWeightValue;

@NonNull
public final AppCompatImageView icPlayReward;

@NonNull
public final FrameLayout layoutAds;

@NonNull
public final FrameLayout layoutAdsNew;

@NonNull
public final BannerNativeContainerLayout layoutBannerNative;

@NonNull
public final BannerNativeContainerLayout layoutBannerNativeNew;

/**
 * Filled from the child whose id is makerColumnBmi, wrapped in CustomMarkerViewColumnBinding; the
 * id spelling differs from this field name.
 */
@NonNull
public final CustomMarkerViewColumnBinding markerColumnBmi;

@NonNull
public final AppCompatTextView profile;

@NonNull
public final ProgressBar progressReward;

/**
 * Wrapper for the included view under id recommendView; code reaches its inner views through this
 * binding, not through this class.
 */
@NonNull
public final ViewRecommendBinding recommendView;

@NonNull
public final ConstraintLayout recordDetail;

@NonNull
public final AppCompatTextView recordDetailTitle;

@NonNull
public final AppCompatTextView recordDetailTv;

@NonNull
public final AppCompatTextView recordGraphCurrent;

/**
 * Wrapper for the included view under id recordGraphRBmi, built with
 * ViewGraphBmiWithoutDetailBinding.bind.
 */
@NonNull
public final ViewGraphBmiWithoutDetailBinding recordGraphRBmi;

@NonNull
public final AppCompatTextView recordGraphTitle;

/**
 * Wrapper for the included view under id reminderView, built with ViewReminderBinding.bind.
 */
@NonNull
public final ViewReminderBinding reminderView;

@NonNull
public final AppCompatTextView seeAll;

@NonNull
public final AppCompatTextView time;

@NonNull
public final AppCompatImageView titleColor;

@NonNull
public final AppCompatTextView tvReward;

@NonNull
public final ConstraintLayout viewGraphBmi;

public ActivityDoneBmiBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView addNewSave,
        @NonNull ViewGraphBmiColumn40Binding backgroundColumnBmi,
        @NonNull BlurView blurView, @NonNull LinearLayoutCompat btnSetReward,
        @NonNull EmptyRecyclerView chartColumnBmi, @NonNull ConstraintLayout contentLayout,
        @NonNull LinearLayoutCompat emptyViewNewBmi, @NonNull View gradientOverlay,
        @NonNull ViewHeaderBinding headerBinding, @NonNull AppCompatTextView homeHeaderBmiValue,
        @NonNull AppCompatTextView homeHeaderHeightDetail,
        @NonNull AppCompatTextView homeHeaderHeightValue,
        @NonNull AppCompatTextView homeHeaderWeightDetail,
        @NonNull AppCompatTextView homeHeaderWeightValue, @NonNull AppCompatImageView icPlayReward,
        @NonNull FrameLayout layoutAds, @NonNull FrameLayout layoutAdsNew,
        @NonNull BannerNativeContainerLayout layoutBannerNative,
        @NonNull BannerNativeContainerLayout layoutBannerNativeNew,
        @NonNull CustomMarkerViewColumnBinding markerColumnBmi, @NonNull AppCompatTextView profile,
        @NonNull ProgressBar progressReward, @NonNull ViewRecommendBinding recommendView,
        @NonNull ConstraintLayout recordDetail, @NonNull AppCompatTextView recordDetailTitle,
        @NonNull AppCompatTextView recordDetailTv, @NonNull AppCompatTextView recordGraphCurrent,
        @NonNull ViewGraphBmiWithoutDetailBinding recordGraphRBmi,
        @NonNull AppCompatTextView recordGraphTitle, @NonNull ViewReminderBinding reminderView,
        @NonNull AppCompatTextView seeAll, @NonNull AppCompatTextView time,
        @NonNull AppCompatImageView titleColor, @NonNull AppCompatTextView tvReward,
        @NonNull ConstraintLayout viewGraphBmi) {
    this.rootView = rootView;
    this.addNewSave = addNewSave;
    this.backgroundColumnBmi = backgroundColumnBmi;
    this.blurView = blurView;
    this.btnSetReward = btnSetReward;
    this.chartColumnBmi = chartColumnBmi;
    this.contentLayout = contentLayout;
    this.emptyViewNewBmi = emptyViewNewBmi;
    this.gradientOverlay = gradientOverlay;
    this.headerBinding = headerBinding;
    this.homeHeaderBmiValue = homeHeaderBmiValue;
    this.homeHeaderHeightDetail = homeHeaderHeightDetail;
    this.homeHeaderHeightValue = homeHeaderHeightValue;
    this.homeHeaderWeightDetail = homeHeaderWeightDetail;
    this.homeHeaderWeightValue = homeHeaderWeightValue;
    this.icPlayReward = icPlayReward;
    this.layoutAds = layoutAds;
    this.layoutAdsNew = layoutAdsNew;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerNativeNew = layoutBannerNativeNew;
    this.markerColumnBmi = markerColumnBmi;
    this.profile = profile;
    this.progressReward = progressReward;
    this.recommendView = recommendView;
    this.recordDetail = recordDetail;
    this.recordDetailTitle = recordDetailTitle;
    this.recordDetailTv = recordDetailTv;
    this.recordGraphCurrent = recordGraphCurrent;
    this.recordGraphRBmi = recordGraphRBmi;
    this.recordGraphTitle = recordGraphTitle;
    this.reminderView = reminderView;
    this.seeAll = seeAll;
    this.time = time;
    this.titleColor = titleColor;
    this.tvReward = tvReward;
    this.viewGraphBmi = viewGraphBmi;
}

/**
 * Returns the same ConstraintLayout that contentLayout holds, since bind passes that one view for
 * both.
 */
@Override
public final View getRoot() {
    return rootView;
}

/**
 * Shortcut with no parent and no attaching. Without a parent the inflater builds no layout params
 * for the root from a container, so whoever later adds the root must supply them.
 */
@NonNull
public static ActivityDoneBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates with attachment off and adds the root afterwards when asked. The returned binding's
 * root is therefore always the layout root itself, never the parent, whichever flag is passed.
 */
@NonNull
public static ActivityDoneBmiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even unattached, lets the inflater build layout params for the root from
    // that parent's type.
    View root = inflater.inflate(LayoutIds.activity_done_bmi, parent, false);
    // A true flag requires a non-null parent. With parent null and the flag true, addView is
    // invoked on null and throws a NullPointerException after inflation has already run.
    if (attachToParent) {
        parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id fails at inflation time with
    // the same exception as a direct bind call.
    return bind(root);
}

/**
 * Expects rootView to be the root of this layout. Each lookup is given that root and an id, and a
 * null result is treated as absent. A view found under an id but of a different class than the
 * cast makes the cast throw a ClassCastException, which is not turned into the missing-view
 * report.
 */
@NonNull
public static ActivityDoneBmiBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first one missing ends in an exception naming its id.
    int id;
    // Any break in this labelled block skips the return and falls through to the reporting code
    // after it. For that reason id is assigned before every lookup: the report reads whatever id
    // last held.
    missingId: {
      id = ResourceIds.addNewParent;
      // The scroll view found here never reaches the constructor, but a null result still ends the
      // binding, so the layout must keep this id for bind to succeed.
      NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.addNewSave;
      AppCompatTextView addNewSave = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (addNewSave == null) {
        break missingId;
      }

      // Example: if addNewSave resolves but nothing carries this id, id equals
      // ResourceIds.backgroundColumnBmi at the break, and the thrown message ends with that
      // resource's name.
      id = ResourceIds.backgroundColumnBmi;
      View backgroundColumnBmi = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnBmi == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always gets a real view. If that
      // call throws, the exception leaves this method unchanged and the reporting code below is
      // not reached.
      ViewGraphBmiColumn40Binding binding_backgroundColumnBmi = ViewGraphBmiColumn40Binding.bind(backgroundColumnBmi);

      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.btnSetReward;
      LinearLayoutCompat btnSetReward = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (btnSetReward == null) {
        break missingId;
      }

      id = ResourceIds.chartColumnBmi;
      EmptyRecyclerView chartColumnBmi = (EmptyRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumnBmi == null) {
        break missingId;
      }

      // No id is assigned here because the root is not looked up. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException before any later lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.empty_view_new_bmi;
      LinearLayoutCompat emptyViewNewBmi = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (emptyViewNewBmi == null) {
        break missingId;
      }

      id = ResourceIds.gradientOverlay;
      // No cast follows, so only absence can fail this step, never the view's class.
      View gradientOverlay = ViewFinder.findChildViewById(id, rootView);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // The wrapper made here becomes the headerBinding field.
      ViewHeaderBinding binding_headerView = ViewHeaderBinding.bind(headerView);

      // Like the scroll view above, this container and the title and detail views after it are
      // checked but not stored. Removing any of them from the layout makes bind throw even though
      // no field refers to them.
      id = ResourceIds.homeHeaderBmi;
      ConstraintLayout homeHeaderBmi = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderBmi == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderBmiDetail;
      AppCompatTextView homeHeaderBmiDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderBmiDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderBmiTitle;
      AppCompatTextView homeHeaderBmiTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderBmiTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderBmiValue;
      AppCompatTextView homeHeaderBmiValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderBmiValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderHeight;
      ConstraintLayout homeHeaderHeight = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderHeight == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderHeightDetail;
      AppCompatTextView homeHeaderHeightDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderHeightDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderHeightTitle;
      AppCompatTextView homeHeaderHeightTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderHeightTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderHeightValue;
      AppCompatTextView homeHeaderHeightValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderHeightValue == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderWeight;
      ConstraintLayout homeHeaderWeight = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderWeight == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderWeightDetail;
      AppCompatTextView homeHeaderWeightDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderWeightDetail == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderWeightTitle;
      AppCompatTextView homeHeaderWeightTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderWeightTitle == null) {
        break missingId;
      }

      id = ResourceIds.homeHeaderWeightValue;
      AppCompatTextView homeHeaderWeightValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (homeHeaderWeightValue == null) {
        break missingId;
      }

      id = ResourceIds.icPlayReward;
      AppCompatImageView icPlayReward = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (icPlayReward == null) {
        break missingId;
      }

      // layout_ads and layout_ads_new are separate required ids; both must exist, and each fills
      // its own FrameLayout field.
      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads_new;
      FrameLayout layoutAdsNew = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAdsNew == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native_new;
      BannerNativeContainerLayout layoutBannerNativeNew = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBannerNativeNew == null) {
        break missingId;
      }

      // Required even though no field holds it; a layout without this id cannot be bound.
      id = ResourceIds.mainHeartRateView;
      ConstraintLayout mainHeartRateView = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (mainHeartRateView == null) {
        break missingId;
      }

      id = ResourceIds.makerColumnBmi;
      View makerColumnBmi = ViewFinder.findChildViewById(id, rootView);
      if (makerColumnBmi == null) {
        break missingId;
      }
      // The wrapper made here becomes the markerColumnBmi field.
      CustomMarkerViewColumnBinding binding_makerColumnBmi = CustomMarkerViewColumnBinding.bind(makerColumnBmi);

      id = ResourceIds.note;
      AppCompatTextView note = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (note == null) {
        break missingId;
      }

      id = ResourceIds.pickerData;
      ConstraintLayout pickerData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (pickerData == null) {
        break missingId;
      }

      id = ResourceIds.profile;
      AppCompatTextView profile = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (profile == null) {
        break missingId;
      }

      id = ResourceIds.progressReward;
      ProgressBar progressReward = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressReward == null) {
        break missingId;
      }

      id = ResourceIds.recommendView;
      View recommendView = ViewFinder.findChildViewById(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      // The wrapper made here becomes the recommendView field.
      ViewRecommendBinding binding_recommendView = ViewRecommendBinding.bind(recommendView);

      id = ResourceIds.recordData;
      ConstraintLayout recordData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordData == null) {
        break missingId;
      }

      id = ResourceIds.recordDetail;
      ConstraintLayout recordDetail = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordDetail == null) {
        break missingId;
      }

      id = ResourceIds.recordDetailImg;
      AppCompatImageView recordDetailImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (recordDetailImg == null) {
        break missingId;
      }

      id = ResourceIds.recordDetailTitle;
      AppCompatTextView recordDetailTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordDetailTitle == null) {
        break missingId;
      }

      id = ResourceIds.recordDetailTv;
      AppCompatTextView recordDetailTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordDetailTv == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphCurrent;
      AppCompatTextView recordGraphCurrent = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphCurrent == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphHeader;
      AppCompatTextView recordGraphHeader = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphHeader == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphMain;
      ConstraintLayout recordGraphMain = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphMain == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphRBmi;
      View recordGraphRBmi = ViewFinder.findChildViewById(id, rootView);
      if (recordGraphRBmi == null) {
        break missingId;
      }
      // The wrapper made here becomes the recordGraphRBmi field.
      ViewGraphBmiWithoutDetailBinding binding_recordGraphRBmi = ViewGraphBmiWithoutDetailBinding.bind(recordGraphRBmi);

      id = ResourceIds.recordGraphTitle;
      AppCompatTextView recordGraphTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphTitle == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphView;
      ConstraintLayout recordGraphView = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphView == null) {
        break missingId;
      }

      id = ResourceIds.reminderView;
      View reminderView = ViewFinder.findChildViewById(id, rootView);
      if (reminderView == null) {
        break missingId;
      }
      // The wrapper made here becomes the reminderView field.
      ViewReminderBinding binding_reminderView = ViewReminderBinding.bind(reminderView);

      // The rewardLockImg and rewardTv lookups are checked but not stored; the reward fields that
      // are kept come from icPlayReward, progressReward, btnSetReward and tvReward.
      id = ResourceIds.rewardLockImg;
      AppCompatImageView rewardLockImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (rewardLockImg == null) {
        break missingId;
      }

      id = ResourceIds.rewardTv;
      AppCompatTextView rewardTv = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (rewardTv == null) {
        break missingId;
      }

      id = ResourceIds.seeAll;
      AppCompatTextView seeAll = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (seeAll == null) {
        break missingId;
      }

      id = ResourceIds.sticky_value_Column_bmi;
      AppCompatTextView stickyValueColumnBmi = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyValueColumnBmi == null) {
        break missingId;
      }

      id = ResourceIds.textContainer;
      ConstraintLayout textContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (textContainer == null) {
        break missingId;
      }

      id = ResourceIds.time;
      AppCompatTextView time = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.titleColor;
      AppCompatImageView titleColor = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (titleColor == null) {
        break missingId;
      }

      id = ResourceIds.titleMore;
      AppCompatImageView titleMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (titleMore == null) {
        break missingId;
      }

      id = ResourceIds.tvReward;
      AppCompatTextView tvReward = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReward == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id in the block resolved and every
      // nested binding was built.
      id = ResourceIds.viewGraphBmi;
      ConstraintLayout viewGraphBmi = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewGraphBmi == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The root is passed
      // here as rootView and again through contentLayout, so both fields hold one object.
      return new ActivityDoneBmiBinding((ConstraintLayout) rootView, addNewSave,
          binding_backgroundColumnBmi, blurView, btnSetReward, chartColumnBmi, contentLayout,
          emptyViewNewBmi, gradientOverlay, binding_headerView, homeHeaderBmiValue,
          homeHeaderHeightDetail, homeHeaderHeightValue, homeHeaderWeightDetail,
          homeHeaderWeightValue, icPlayReward, layoutAds, layoutAdsNew, layoutBannerNative,
          layoutBannerNativeNew, binding_makerColumnBmi, profile, progressReward,
          binding_recommendView, recordDetail, recordDetailTitle, recordDetailTv,
          recordGraphCurrent, binding_recordGraphRBmi, recordGraphTitle, binding_reminderView,
          seeAll, time, titleColor, tvReward, viewGraphBmi);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed lookup, so the name belongs to the first absent view in lookup order. getResourceName
    // throws Resources.NotFoundException if the id has no resource entry, and that would replace
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding and need
    // no null check on the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
