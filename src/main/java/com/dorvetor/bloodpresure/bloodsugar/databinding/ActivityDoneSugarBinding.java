/*
 * Exposes the views of the activity_done_sugar layout as typed fields, so callers can reach them
 * without doing their own lookups. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or calls bind directly on a root view that already exists. bind
 * looks up each required child by resource id in a fixed order, wraps each included sub-layout in
 * its own binding class, and passes everything to the constructor. If any lookup comes back null,
 * bind throws instead of returning a partial binding. An instance holds only view references and
 * keeps no other state.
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

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.ResourceIds2;

/**
 * Every field is final and set once in the constructor, so the binding reflects the view tree as
 * it was when bind ran; a view added or replaced later is not reflected in these fields.
 */
public final class ActivityDoneSugarBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns; bind casts the view it receives to ConstraintLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNewSave;

  /**
   * Binding for an included sub-layout, made by calling ViewGraphSugarColumn15Binding.bind on the
   * child found under id backgroundColumnCHart15; that layout's own views are reached through this
   * object rather than through the root.
   */
  @NonNull
  public final ViewGraphSugarColumn15Binding backgroundColumnCHart15;

  /**
   * Made the same way as backgroundColumnCHart15, from the child with id backgroundColumnCHart35
   * and its own binding class.
   */
  @NonNull
  public final ViewGraphSugarColumn35Binding backgroundColumnCHart35;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayoutCompat btnSetReward;

  @NonNull
  public final RecyclerView chartColumn;

  @NonNull
  public final AppCompatTextView compareLast;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup, so both
   * fields act on one view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Typed only as View because bind stores the child as found, without a cast, so any view class
   * under this id fits.
   */
  @NonNull
  public final View gradientOverlay;

  /**
   * Like the other fields of a ...Binding type, this is a sub-binding that bind creates from the
   * child with the matching id; that sub-binding's bind runs before this class's constructor.
   */
  @NonNull
  public final ViewHeaderBinding headerView;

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

  @NonNull
  public final CustomMarkerViewColumnBinding makerColumn;

  @NonNull
  public final AppCompatTextView pickerHeartRate;

  @NonNull
  public final AppCompatTextView pickerSugarValue;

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
  public final AppCompatImageView recordGraphCurrent;

  @NonNull
  public final AppCompatTextView recordGraphDetail;

  @NonNull
  public final AppCompatImageView recordGraphMore;

  @NonNull
  public final ViewGraphSugarTopBinding recordGraphSugar;

  @NonNull
  public final AppCompatTextView recordGraphTitle;

  @NonNull
  public final ViewReminderBinding reminderView;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final AppCompatTextView stickyValueColumn;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final ConstraintLayout viewGraph;

  /**
   * Only stores the references it is given and does no lookup or null check of its own, so the
   * non-null promise rests on the caller; bind keeps it by checking each lookup first.
   */
  public ActivityDoneSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNewSave, @NonNull ViewGraphSugarColumn15Binding backgroundColumnCHart15,
      @NonNull ViewGraphSugarColumn35Binding backgroundColumnCHart35, @NonNull BlurView blurView,
      @NonNull LinearLayoutCompat btnSetReward, @NonNull RecyclerView chartColumn,
      @NonNull AppCompatTextView compareLast, @NonNull ConstraintLayout containerLayout,
      @NonNull View gradientOverlay, @NonNull ViewHeaderBinding headerView,
      @NonNull AppCompatImageView icPlayReward, @NonNull FrameLayout layoutAds,
      @NonNull FrameLayout layoutAdsNew, @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull BannerNativeContainerLayout layoutBannerNativeNew,
      @NonNull CustomMarkerViewColumnBinding makerColumn, @NonNull AppCompatTextView pickerHeartRate,
      @NonNull AppCompatTextView pickerSugarValue, @NonNull AppCompatTextView profile,
      @NonNull ProgressBar progressReward, @NonNull ViewRecommendBinding recommendView,
      @NonNull ConstraintLayout recordDetail, @NonNull AppCompatTextView recordDetailTitle,
      @NonNull AppCompatTextView recordDetailTv, @NonNull AppCompatImageView recordGraphCurrent,
      @NonNull AppCompatTextView recordGraphDetail, @NonNull AppCompatImageView recordGraphMore,
      @NonNull ViewGraphSugarTopBinding recordGraphSugar, @NonNull AppCompatTextView recordGraphTitle,
      @NonNull ViewReminderBinding reminderView, @NonNull AppCompatTextView seeAll,
      @NonNull AppCompatTextView stickyValueColumn, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView tvReward, @NonNull ConstraintLayout viewGraph) {
    this.rootView = rootView;
    this.addNewSave = addNewSave;
    this.backgroundColumnCHart15 = backgroundColumnCHart15;
    this.backgroundColumnCHart35 = backgroundColumnCHart35;
    this.blurView = blurView;
    this.btnSetReward = btnSetReward;
    this.chartColumn = chartColumn;
    this.compareLast = compareLast;
    this.containerLayout = containerLayout;
    this.gradientOverlay = gradientOverlay;
    this.headerView = headerView;
    this.icPlayReward = icPlayReward;
    this.layoutAds = layoutAds;
    this.layoutAdsNew = layoutAdsNew;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutBannerNativeNew = layoutBannerNativeNew;
    this.makerColumn = makerColumn;
    this.pickerHeartRate = pickerHeartRate;
    this.pickerSugarValue = pickerSugarValue;
    this.profile = profile;
    this.progressReward = progressReward;
    this.recommendView = recommendView;
    this.recordDetail = recordDetail;
    this.recordDetailTitle = recordDetailTitle;
    this.recordDetailTv = recordDetailTv;
    this.recordGraphCurrent = recordGraphCurrent;
    this.recordGraphDetail = recordGraphDetail;
    this.recordGraphMore = recordGraphMore;
    this.recordGraphSugar = recordGraphSugar;
    this.recordGraphTitle = recordGraphTitle;
    this.reminderView = reminderView;
    this.seeAll = seeAll;
    this.stickyValueColumn = stickyValueColumn;
    this.time = time;
    this.tvReward = tvReward;
    this.viewGraph = viewGraph;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout's root element gets no layout
   * parameters from a parent; use the three-argument form when the view will go into a container.
   */
  @NonNull
  public static ActivityDoneSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityDoneSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // then casts to ConstraintLayout; with true, LayoutInflater would return the parent instead.
    // Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(ResourceIds2.activity_done_sugar, parent, false);
    // The root is added to parent only after inflation; bind searches beneath the root, so it
    // finds the same views whether or not the root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing root, such as one inflated elsewhere; if the root or a found child has a
   * class other than the one cast to, a ClassCastException is thrown rather than the missing-view
   * error.
   */
  @NonNull
  public static ActivityDoneSugarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a check fails, the break leaves it at the
    // missing view's id, so the error message names that view.
    int id;
    // Every required view must exist; otherwise the missing view's resource name is reported.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if two views are missing,
      // only the one checked first is reported. This view is fetched and null-checked but never
      // passed to the constructor, so it only has to be present; a layout without it fails to
      // bind.
      id = ResourceIds.addNewParent;
      NestedScrollView addNewParent = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (addNewParent == null) {
        break missingId;
      }

      id = ResourceIds.addNewSave;
      AppCompatTextView addNewSave = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (addNewSave == null) {
        break missingId;
      }

      // Each included sub-layout is fetched as a plain View and handed to its own binding's bind;
      // the null check comes first, so that bind is never given null.
      id = ResourceIds.backgroundColumnCHart15;
      View backgroundColumnCHart15 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart15 == null) {
        break missingId;
      }
      ViewGraphSugarColumn15Binding binding_backgroundColumnCHart15 = ViewGraphSugarColumn15Binding.bind(backgroundColumnCHart15);

      id = ResourceIds.backgroundColumnCHart35;
      View backgroundColumnCHart35 = ViewFinder.findChildViewById(id, rootView);
      if (backgroundColumnCHart35 == null) {
        break missingId;
      }
      ViewGraphSugarColumn35Binding binding_backgroundColumnCHart35 = ViewGraphSugarColumn35Binding.bind(backgroundColumnCHart35);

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

      id = ResourceIds.chartColumn;
      RecyclerView chartColumn = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (chartColumn == null) {
        break missingId;
      }

      id = ResourceIds.compareLast;
      AppCompatTextView compareLast = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (compareLast == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as containerLayout, so this step cannot
      // fail and leaves id unchanged.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.gradientOverlay;
      View gradientOverlay = ViewFinder.findChildViewById(id, rootView);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      ViewHeaderBinding binding_headerView = ViewHeaderBinding.bind(headerView);

      // Like addNewParent, this view must be present but is not kept in a field. The same holds
      // for mainHeartRateView, note, pickerData, recordData, recordDetailImg, recordGraphHeader,
      // recordGraphView, rewardLockImg, rewardTv and textContainer below.
      id = ResourceIds.homeGraphColumn;
      ConstraintLayout homeGraphColumn = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (homeGraphColumn == null) {
        break missingId;
      }

      id = ResourceIds.icPlayReward;
      AppCompatImageView icPlayReward = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (icPlayReward == null) {
        break missingId;
      }

      // The Java names drop the underscores of the resource ids (layout_ads becomes layoutAds,
      // layout_banner_native becomes layoutBannerNative), so search the layout by the id, not by
      // the field name.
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

      id = ResourceIds.mainHeartRateView;
      ConstraintLayout mainHeartRateView = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (mainHeartRateView == null) {
        break missingId;
      }

      id = ResourceIds.makerColumn;
      View makerColumn = ViewFinder.findChildViewById(id, rootView);
      if (makerColumn == null) {
        break missingId;
      }
      CustomMarkerViewColumnBinding binding_makerColumn = CustomMarkerViewColumnBinding.bind(makerColumn);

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

      id = ResourceIds.pickerHeartRate;
      AppCompatTextView pickerHeartRate = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerHeartRate == null) {
        break missingId;
      }

      id = ResourceIds.pickerSugarValue;
      AppCompatTextView pickerSugarValue = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (pickerSugarValue == null) {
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
      AppCompatImageView recordGraphCurrent = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphCurrent == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphDetail;
      AppCompatTextView recordGraphDetail = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphDetail == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphHeader;
      AppCompatTextView recordGraphHeader = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphHeader == null) {
        break missingId;
      }

      id = ResourceIds.recordGraphMore;
      AppCompatImageView recordGraphMore = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (recordGraphMore == null) {
        break missingId;
      }

      // This include is bound with ViewGraphSugarTopBinding and stored as recordGraphSugar.
      id = ResourceIds.recordGraphSugar;
      View recordGraphSugar = ViewFinder.findChildViewById(id, rootView);
      if (recordGraphSugar == null) {
        break missingId;
      }
      ViewGraphSugarTopBinding binding_recordGraphSugar = ViewGraphSugarTopBinding.bind(recordGraphSugar);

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
      ViewReminderBinding binding_reminderView = ViewReminderBinding.bind(reminderView);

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

      // The id spelling differs from the field here too: sticky_value_Column is stored as
      // stickyValueColumn.
      id = ResourceIds.sticky_value_Column;
      AppCompatTextView stickyValueColumn = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (stickyValueColumn == null) {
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

      id = ResourceIds.tvReward;
      AppCompatTextView tvReward = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReward == null) {
        break missingId;
      }

      // The last check; reaching the return below means every lookup above found its view.
      id = ResourceIds.viewGraph;
      ConstraintLayout viewGraph = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (viewGraph == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share the type AppCompatTextView, so swapping two of them would still compile
      // and link the wrong view to a field. The root is passed twice, as rootView and as
      // containerLayout.
      return new ActivityDoneSugarBinding((ConstraintLayout) rootView, addNewSave,
          binding_backgroundColumnCHart15, binding_backgroundColumnCHart35, blurView, btnSetReward, chartColumn,
          compareLast, containerLayout, gradientOverlay, binding_headerView, icPlayReward,
          layoutAds, layoutAdsNew, layoutBannerNative, layoutBannerNativeNew, binding_makerColumn,
          pickerHeartRate, pickerSugarValue, profile, progressReward, binding_recommendView, recordDetail,
          recordDetailTitle, recordDetailTv, recordGraphCurrent, recordGraphDetail, recordGraphMore,
          binding_recordGraphSugar, recordGraphTitle, binding_reminderView, seeAll,
          stickyValueColumn, time, tvReward, viewGraph);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here as a NullPointerException makes a missing view show up at bind time, not later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
