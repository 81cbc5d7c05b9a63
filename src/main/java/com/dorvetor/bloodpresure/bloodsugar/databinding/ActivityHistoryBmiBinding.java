/*
 * Binds the BMI history screen layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind checks the empty-state view, the header sub-layout, the day picker
 * row, the export text, the ad containers and the history list by id. It builds the binding only
 * if every one is found; otherwise it throws naming the first missing id. The header is an
 * included layout wrapped in a ViewHeaderBinding. The root ConstraintLayout serves as both
 * rootView and clContent.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.dorvetor.bloodpresure.bloodsugar.widget.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;
import unnamed.ResourceIds;
import unnamed.ViewFinder;
import unnamed.LayoutIds;

/**
 * Every field is final and assigned once, from the views that bind found.
 */
public final class ActivityHistoryBmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id layout_ads.
   */
  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ViewHeaderBinding headerView;

  @NonNull
  public final ConstraintLayout historyDay;

  @NonNull
  public final AppCompatTextView historyDayPick;

  @NonNull
  public final AppCompatTextView historyExport;

  /**
   * Ad container from the ads library, found under id layout_banner_native.
   */
  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final EmptyRecyclerView listHistory;

  /**
   * Parameter order differs from field order: ads comes first, and rootView is fifth. Three
   * ConstraintLayout and two AppCompatTextView parameters share types, so swapped arguments still
   * compile but wire the wrong views.
   */
  public ActivityHistoryBmiBinding(@NonNull FrameLayout ads, @NonNull AppCompatTextView historyDayPick,
      @NonNull AppCompatTextView historyExport, @NonNull LinearLayoutCompat emptyView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout historyDay,
      @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull ViewHeaderBinding headerView,
      @NonNull EmptyRecyclerView listHistory) {
    this.rootView = rootView;
    this.ads = ads;
    this.clContent = clContent;
    this.emptyView = emptyView;
    this.headerView = headerView;
    this.historyDay = historyDay;
    this.historyDayPick = historyDayPick;
    this.historyExport = historyExport;
    this.layoutBannerNative = layoutBannerNative;
    this.listHistory = listHistory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; it must be non-null when attachToParent is
   * true, since addView is called on it.
   */
  @NonNull
  public static ActivityHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_history_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root and each found child are cast to fixed types, so a type mismatch throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityHistoryBmiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root fails here before any
      // id is tried.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ResourceIds.empty_view;
      LinearLayoutCompat emptyView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // The header sub-binding is built as soon as the header view is found, before the remaining
      // lookups.
      ViewHeaderBinding binding_headerView = ViewHeaderBinding.bind(headerView);

      id = ResourceIds.historyDay;
      ConstraintLayout historyDay = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (historyDay == null) {
        break missingId;
      }

      // The image must exist but is not stored on the binding.
      id = ResourceIds.historyDayImg;
      AppCompatImageView historyDayImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (historyDayImg == null) {
        break missingId;
      }

      id = ResourceIds.historyDayPick;
      AppCompatTextView historyDayPick = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (historyDayPick == null) {
        break missingId;
      }

      id = ResourceIds.historyExport;
      AppCompatTextView historyExport = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (historyExport == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout ads = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (ads == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id,
          rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.listHistory;
      // The history list is an EmptyRecyclerView from the app's widget package, cast by its
      // declared type.
      EmptyRecyclerView listHistory = (EmptyRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (listHistory == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order. clContent fills both the fifth and sixth
      // slots, so rootView and clContent are the same view.
      return new ActivityHistoryBmiBinding(ads, historyDayPick, historyExport, emptyView,
          clContent, clContent, historyDay, layoutBannerNative, binding_headerView, listHistory);
    }
    // Reached only through a break. getResourceName gives package:type/name for the id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
