/*
 * Binds the views of the activity_done_measure layout to typed fields, so calling code can reach
 * them without repeated lookups. inflate builds the view tree from
 * LayoutIds.activity_done_measure, may attach it to a parent, and hands the root to bind. bind
 * fetches each required child through ViewFinder by its ResourceIds value and wraps included
 * sub-layouts in their own binding classes. It then passes the results to the constructor. If a
 * required view is absent, bind throws a NullPointerException naming that id instead of returning
 * a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * Holds references only. Every field is final and set once in the constructor, so a binding keeps
 * pointing at the views it was bound to and does not follow later changes to the tree.
 */
public final class ActivityDoneMeasureBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind requires it to be a ConstraintLayout
   * because it casts the root to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNewSave;

  /**
   * Binding for the included sub-layout found under the id backgroundColumnCHart; the id's
   * capitalization differs from this field's name, so search by the id when tracing it in the
   * layout.
   */
  @NonNull
  public final ViewGraphColumnBinding backgroundColumnChart;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayoutCompat btnSetReward;

  @NonNull
  public final RecyclerView chartColumn;

  @NonNull
  public final AppCompatTextView compareLast;

  /**
   * The same object as rootView. bind obtains it by casting rootView rather than by an id lookup,
   * so both fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View gradientOverlay;

  /**
   * Binding for the sub-layout found under the id headerView; no id named header is looked up.
   */
  @NonNull
  public final ViewHeaderBinding header;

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
   * Binding for the sub-layout with id makerColumn; its own child views are reached through this
   * object rather than through fields of this class, as with the other nested bindings here.
   */
  @NonNull
  public final CustomMarkerViewColumnBinding makerColumn;

  @NonNull
  public final AppCompatTextView pickerHeartRate;

  @NonNull
  public final AppCompatTextView profile;

  @NonNull
  public final ProgressBar progressReward;

  @NonNull
  public final ViewRecommendBinding recommendView;

  @NonNull
  public final ConstraintLayout recordDetail;

  @NonNull
  public final AppCompatTextView recordDetailTitle;

  @NonNull
  public final AppCompatTextView recordDetailTv;

  @NonNull
  public final ViewGraphHeartRateTopBinding recordGraph;

  @NonNull
  public final AppCompatImageView recordGraphCurrent;

  @NonNull
  public final AppCompatTextView recordGraphDetail;

  @NonNull
  public final AppCompatImageView recordGraphMore;

  @NonNull
  public final AppCompatTextView recordGraphTitle;

  @NonNull
  public final ViewReminderBinding reminderView;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvReward;

  /**
   * Stores every argument as given, without checking it. The non-null guarantee on the fields
   * comes from bind, which calls this only after all its lookups succeed; direct callers must
   * supply non-null views themselves.
   */
  public ActivityDoneMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNewSave, @NonNull ViewGraphColumnBinding backgroundColumnChart,
      @NonNull BlurView blurView, @NonNull LinearLayoutCompat btnSetReward,
      @NonNull RecyclerView chartColumn, @NonNull AppCompatTextView compareLast,
      @NonNull ConstraintLayout rootLayout, @NonNull View gradientOverlay,
      @NonNull ViewHeaderBinding header, @NonNull AppCompatImageView icPlayReward,
      @NonNull FrameLayout layoutAds, @NonNull FrameLayout layoutAdsNew,
      @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull BannerNativeContainerLayout layoutBannerNativeNew,
      @NonNull CustomMarkerViewColumnBinding makerColumn,
      @NonNull AppCompatTextView pickerHeartRate, @NonNull AppCompatTextView profile,
      @NonNull ProgressBar progressReward, @NonNull ViewRecommendBinding recommendView,
      @NonNull ConstraintLayout recordDetail, @NonNull AppCompatTextView recordDetailTitle,
      @NonNull AppCompatTextView recordDetailTv, @NonNull ViewGraphHeartRateTopBinding recordGraph,
      @NonNull AppCompatImageView recordGraphCurrent, @NonNull AppCompatTextView recordGraphDetail,
      @NonNull AppCompatImageView recordGraphMore, @NonNull AppCompatTextView recordGraphTitle,
      @NonNull ViewReminderBinding reminderView, @NonNull AppCompatTextView seeAll,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView tvReward) {
    // bind fills the parameters by position, so two same-typed parameters, such as the many
    // AppCompatTextView ones, could be swapped and still compile while attaching views to the
    // wrong fields.
    this.rootView = rootView;
    this.addNewSave = addNewSave;
    this.backgroundColumnChart = backgroundColumnChart;
    this.blurView = blurView;
    this.btnSetReward = btnSetReward;
    this.chartColumn = chartColumn;
    this.compareLast = compareLast;
    this.rootLayout = rootLayout;
    this.gradientOverlay = gradientOverlay;
    this.header = header;
    this.icPlayReward = icPlayReward;
    this.layoutAds = layoutAds;
    this.layoutAdsNew = layoutAdsNew;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerNativeNew = layoutBannerNativeNew;
    this.makerColumn = makerColumn;
    this.pickerHeartRate = pickerHeartRate;
    this.profile = profile;
    this.progressReward = progressReward;
    this.recommendView = recommendView;
    this.recordDetail = recordDetail;
    this.recordDetailTitle = recordDetailTitle;
    this.recordDetailTv = recordDetailTv;
    this.recordGraph = recordGraph;
    this.recordGraphCurrent = recordGraphCurrent;
    this.recordGraphDetail = recordGraphDetail;
    this.recordGraphMore = recordGraphMore;
    this.recordGraphTitle = recordGraphTitle;
    this.reminderView = reminderView;
    this.seeAll = seeAll;
    this.time = time;
    this.tvReward = tvReward;
  }

  /**
   * Satisfies ViewBinding; callers pass this view to setContentView or add it to a container.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's XML layout params are therefore not
   * applied, and the caller must attach the view.
   */
  @NonNull
  public static ActivityDoneMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityDoneMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent to build the root's layout params.
    // Attaching is done separately below, which keeps root as the inflated view itself rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(LayoutIds.activity_done_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported even when the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Each lookup follows the same pattern: store the id in id, fetch the view, and break out of the
   * missingId block on null. Because id is overwritten before every lookup, after a break it holds
   * exactly the id that failed, and the code after the block turns that id into the message. A
   * view of the wrong class fails with ClassCastException at its cast, not with that message.
   * Every id looked up must be present for bind to succeed.
   */
  @NonNull
  public static ActivityDoneMeasureBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is read after the block only to name the missing
    // view.
    int id;
    // Labeled block that gives all the null checks a single exit. Falling off its end cannot
    // happen, because its last statement returns.
    missingId: {
      id = ResourceIds.addNewParent;
      // First lookup. If this scroll container is missing, nothing else is checked and the message
      // names addNewParent. Only its presence matters: the reference is not passed to the
      // constructor, yet removing the view from the layout still makes bind throw. The same holds
      // for the other locals that no field receives.
      NestedScrollView addNewParent = (NestedScrollView) ViewFinder.findChildView(id, rootView);
      if (addNewParent == null) {
        break missingId;
      }

      id = ResourceIds.addNewSave;
      // Casting null does not throw in Java, so a missing view passes the cast and is caught by
      // the null test that follows.
      AppCompatTextView addNewSave = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (addNewSave == null) {
        break missingId;
      }

      id = ResourceIds.backgroundColumnCHart;
      View backgroundColumnCHart = ViewFinder.findChildView(id, rootView);
      if (backgroundColumnCHart == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so its bind always receives a
      // non-null view.
      ViewGraphColumnBinding binding_backgroundColumnChart = ViewGraphColumnBinding.bind(backgroundColumnCHart);

      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) ViewFinder.findChildView(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      id = ResourceIds.btnSetReward;
      LinearLayoutCompat btnSetReward = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (btnSetReward == null) {
        break missingId;
      }

      id = ResourceIds.chartColumn;
      RecyclerView chartColumn = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      id = ResourceIds.compareLast;
      AppCompatTextView compareLast = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (compareLast == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than looked up, so it needs no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining ids
      // are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.gradientOverlay;
      View gradientOverlay = ViewFinder.findChildView(id, rootView);
      if (gradientOverlay == null) {
        break missingId;
      }

      // The id is headerView, while the resulting binding is stored in the header field.
      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildView(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      ViewHeaderBinding binding_header = ViewHeaderBinding.bind(headerView);

      id = ResourceIds.homeGraphColumn;
      ConstraintLayout homeGraphColumn = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (homeGraphColumn == null) {
        break missingId;
      }

      id = ResourceIds.icPlayReward;
      AppCompatImageView icPlayReward = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (icPlayReward == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads_new;
      FrameLayout layoutAdsNew = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (layoutAdsNew == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findChildView(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native_new;
      BannerNativeContainerLayout layoutBannerNativeNew = (BannerNativeContainerLayout) ViewFinder.findChildView(id, rootView);
      if (layoutBannerNativeNew == null) {
        break missingId;
      }

      id = ResourceIds.mainHeartRateView;
      ConstraintLayout mainHeartRateView = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (mainHeartRateView == null) {
        break missingId;
      }

      id = ResourceIds.makerColumn;
      View makerColumn = ViewFinder.findChildView(id, rootView);
      if (makerColumn == null) {
        break missingId;
      }
      CustomMarkerViewColumnBinding binding_makerColumn = CustomMarkerViewColumnBinding.bind(makerColumn);

      id = ResourceIds.note;
      AppCompatTextView note = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (note == null) {
        break missingId;
      }

      id = ResourceIds.pickerData;
      ConstraintLayout pickerData = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (pickerData == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeartRate;
      AppCompatTextView pickerHeartRate = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (pickerHeartRate == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeartRateImg;
      LottieAnimationView pickerHeartRateImg = (LottieAnimationView) ViewFinder.findChildView(id, rootView);
      if (pickerHeartRateImg == null) {
        break missingId;
      }

      id = ResourceIds.pickerHeartRateValue;
      AppCompatTextView pickerHeartRateValue = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (pickerHeartRateValue == null) {
        break missingId;
      }

      id = ResourceIds.profile;
      AppCompatTextView profile = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (profile == null) {
        break missingId;
      }

      id = ResourceIds.progressReward;
      ProgressBar progressReward = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (progressReward == null) {
        break missingId;
      }

      id = ResourceIds.recommendView;
      View recommendView = ViewFinder.findChildView(id, rootView);
      if (recommendView == null) {
        break missingId;
      }
      ViewRecommendBinding binding_recommendView = ViewRecommendBinding.bind(recommendView);

      id = ResourceIds.recordData;
      ConstraintLayout recordData = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (recordData == null) {
        break missingId;
      }

      id = ResourceIds.recordDetail;
      ConstraintLayout recordDetail = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (recordDetail == null) {
        break missingId;
      }

      id = ResourceIds.recordDetailImg;
      AppCompatImageView recordDetailImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (recordDetailImg == null) {
        break missingId;
      }

      id = ResourceIds.recordDetailTitle;
      AppCompatTextView recordDetailTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (recordDetailTitle == null) {
        break missingId;
      }

      id = ResourceIds.recordDetailTv;
      AppCompatTextView recordDetailTv = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (recordDetailTv == null) {
        break missingId;
      }

      id = ResourceIds.recordGraph;
      View recordGraph = ViewFinder.findChildView(id, rootView);
      if (recordGraph == null) {
        break missingId;
      }
      ViewGraphHeartRateTopBinding binding_recordGraph = ViewGraphHeartRateTopBinding.bind(recordGraph);

      id = ResourceIds.recordGraphCurrent;
      AppCompatImageView recordGraphCurrent = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (recordGraphCurrent == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphDetail;
      AppCompatTextView recordGraphDetail = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (recordGraphDetail == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphHeader;
      AppCompatTextView recordGraphHeader = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (recordGraphHeader == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphMore;
      AppCompatImageView recordGraphMore = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (recordGraphMore == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphTitle;
      AppCompatTextView recordGraphTitle = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (recordGraphTitle == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphView;
      ConstraintLayout recordGraphView = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (recordGraphView == null) {
        break missingId;
      }

      id = ResourceIds.reminderView;
      View reminderView = ViewFinder.findChildView(id, rootView);
      if (reminderView == null) {
        break missingId;
      }
      ViewReminderBinding binding_reminderView = ViewReminderBinding.bind(reminderView);

      id = ResourceIds.rewardLockImg;
      AppCompatImageView rewardLockImg = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (rewardLockImg == null) {
        break missingId;
      }

      id = ResourceIds.rewardTv;
      AppCompatTextView rewardTv = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (rewardTv == null) {
        break missingId;
      }

      id = ResourceIds.seeAll;
      AppCompatTextView seeAll = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (seeAll == null) {
        break missingId;
      }

      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumn = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (stickyValueColumn == null) {
        break missingId;
      }

      id = ResourceIds.textContainer;
      ConstraintLayout textContainer = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (textContainer == null) {
        break missingId;
      }

      id = ResourceIds.time;
      AppCompatTextView time = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.tvReward;
      AppCompatTextView tvReward = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvReward == null) {
        break missingId;
      }

      // Last lookup; only when it passes have all the checks held, and the constructor is called.
      id = ResourceIds.viewGraph;
      ConstraintLayout viewGraph = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (viewGraph == null) {
        break missingId;
      }

      // Arguments are positional. The cast rootView and rootLayout are the same object and fill
      // the rootView and rootLayout fields. Nested bindings are passed in place of their raw
      // views.
      return new ActivityDoneMeasureBinding((ConstraintLayout) rootView, addNewSave,
          binding_backgroundColumnChart, blurView, btnSetReward, chartColumn, compareLast,
          rootLayout, gradientOverlay, binding_header, icPlayReward, layoutAds, layoutAdsNew,
          layoutBannerNative, layoutBannerNativeNew, binding_makerColumn, pickerHeartRate, profile,
          progressReward, binding_recommendView, recordDetail, recordDetailTitle, recordDetailTv,
          binding_recordGraph, recordGraphCurrent, recordGraphDetail, recordGraphMore,
          recordGraphTitle, binding_reminderView, seeAll, time, tvReward);
    }
    // Reached only by a break. getResourceName converts the failing numeric id into its full
    // resource name for the message, and would itself throw Resources.NotFoundException if the id
    // were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks seeAll, every earlier lookup passes, id holds
    // ResourceIds.seeAll at the break, and the message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
