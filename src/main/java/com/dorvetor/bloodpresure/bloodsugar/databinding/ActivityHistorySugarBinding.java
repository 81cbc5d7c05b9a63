/*
 * Maps the sugar history layout, LayoutIds.activity_history_sugar, onto a binding of final view
 * fields. inflate creates the tree and always hands it to bind. bind walks a fixed list of
 * required child ids, casts each view found to its expected class, and wraps the header child via
 * ViewHeaderBinding.bind. As soon as one lookup returns null, the walk stops and a
 * NullPointerException names that id. Otherwise the constructor stores every reference once.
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

public final class ActivityHistorySugarBinding implements ViewBinding {
  /**
   * Holds the same instance as rootLayout, because bind supplies the one cast root for both
   * fields.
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
   * The header is stored as a nested ViewHeaderBinding. Any exception thrown by that bind call
   * passes straight out of this class's bind, since nothing here catches it.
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
   * The parameter order is not the field order. historyDayPick and historyExport share a type and
   * sit next to each other, so swapping them compiles without error and mixes up the two text
   * views.
   */
  public ActivityHistorySugarBinding(@NonNull FrameLayout adsLayout,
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
  public static ActivityHistorySugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated, so the root's own layout_* attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorySugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the tree. When attaching is wanted, the tree is
    // added by hand afterwards, and both paths then run bind. This requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_history_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorySugarBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call, and id still holds the id being
    // searched. For example, a layout missing only historyExport reaches the code after the block
    // with id equal to ResourceIds.historyExport.
    missingId: {
      // The root cast runs first, so a wrong root type throws ClassCastException before any child
      // is looked up.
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

      // historyDayImg is checked for presence, but the view is then dropped. Taking it out of the
      // layout still makes bind fail.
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

      return new ActivityHistorySugarBinding(adsLayout, historyDayPick, historyExport,
          emptyView, (ConstraintLayout) rootView, rootLayout, historyDay, bannerNativeLayout,
          header, historyList);
    }
    // The message names the missing view by resource name, worked out from the id where the
    // lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
