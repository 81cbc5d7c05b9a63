/*
 * Builds typed references to the views of the pressure history screen from
 * LayoutIds.activity_history_pressure. Both inflate overloads end in bind. bind checks the
 * required children one by one in a fixed order, casts each one, and wraps the header through
 * ViewHeaderBinding.bind. If every check passes, bind returns a binding whose final fields stay
 * tied to that single tree. Otherwise it throws a NullPointerException carrying the resource name
 * of the first child that was not found.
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
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ActivityHistoryPressureBinding implements ViewBinding {
  /**
   * Refers to the same object as rootLayout, since bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final LinearLayoutCompat emptyView;

  /**
   * Holds the nested binding for the headerView child, created during bind before any of the later
   * lookups run.
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final ConstraintLayout historyDay;

  @NonNull
  public final AppCompatTextView historyDayPick;

  @NonNull
  public final AppCompatTextView historyExport;

  @NonNull
  public final EmptyRecyclerView historyList;

  /**
   * historyDayPick and historyExport are adjacent parameters of the same type, so an argument swap
   * compiles silently. bind keeps their positions correct, and any new caller has to match this
   * exact order.
   */
  public ActivityHistoryPressureBinding(@NonNull FrameLayout adsLayout,
      @NonNull AppCompatTextView historyDayPick, @NonNull AppCompatTextView historyExport,
      @NonNull LinearLayoutCompat emptyView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout historyDay,
      @NonNull BannerNativeContainerLayout bannerNativeLayout, @NonNull ViewHeaderBinding header,
      @NonNull EmptyRecyclerView historyList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.adsLayout = adsLayout;
    this.bannerNativeLayout = bannerNativeLayout;
    this.emptyView = emptyView;
    this.header = header;
    this.historyDay = historyDay;
    this.historyDayPick = historyDayPick;
    this.historyExport = historyExport;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always receives false. The parent is
    // still supplied so fitting layout params are created. A true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_history_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPressureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump straight to the error code while id keeps the
    // id that failed. Lookups go from empty_view to listHistory, so if several views are missing,
    // the earliest one in this sequence is the one reported.
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with ClassCastException before any
      // child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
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
      ViewHeaderBinding header = ViewHeaderBinding.bind(headerView);

      id = ResourceIds.historyDay;
      ConstraintLayout historyDay = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (historyDay == null) {
        break missingId;
      }

      // historyDayImg must exist for bind to succeed, but it is not passed to the constructor and
      // no field keeps it.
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
      FrameLayout adsLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeLayout =
          (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (bannerNativeLayout == null) {
        break missingId;
      }

      id = ResourceIds.listHistory;
      EmptyRecyclerView historyList = (EmptyRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (historyList == null) {
        break missingId;
      }

      return new ActivityHistoryPressureBinding(adsLayout, historyDayPick, historyExport,
          emptyView, (ConstraintLayout) rootView, rootLayout, historyDay, bannerNativeLayout,
          header, historyList);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    // getResourceName throws its own exception if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
