/*
 * Binds the water history layout, LayoutIds.activity_history_water, to typed view fields. inflate
 * produces the tree and always passes its root to bind. bind looks up each required child in a
 * fixed order, wraps the header through ViewHeaderBinding.bind, and builds the binding. If any
 * lookup returns null, bind throws instead, naming the missing id. Unlike the other history
 * bindings, this one keeps no separate rootLayout field and has no export view.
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

public final class ActivityHistoryWaterBinding implements ViewBinding {
  /**
   * Holds the root view that bind cast to ConstraintLayout. It is the only reference to the root,
   * as there is no rootLayout field here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeLayout;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final ConstraintLayout historyDay;

  @NonNull
  public final AppCompatTextView historyDayPick;

  @NonNull
  public final EmptyRecyclerView historyList;

  /**
   * The parameters follow the field declarations closely, except that adsLayout and
   * bannerNativeLayout come later in the list. bind is the only caller shown, and it passes its
   * values in exactly this order.
   */
  public ActivityHistoryWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyView, @NonNull ViewHeaderBinding header,
      @NonNull ConstraintLayout historyDay, @NonNull AppCompatTextView historyDayPick,
      @NonNull FrameLayout adsLayout, @NonNull BannerNativeContainerLayout bannerNativeLayout,
      @NonNull EmptyRecyclerView historyList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.header = header;
    this.historyDay = historyDay;
    this.historyDayPick = historyDayPick;
    this.adsLayout = adsLayout;
    this.bannerNativeLayout = bannerNativeLayout;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the tree. Attaching is a separate addView step, so
    // both paths end in the same bind call. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_history_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryWaterBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this labeled block with id still set to the id that failed.
    // Because the order is fixed, when several views are missing the message reports only the
    // earliest one, starting from empty_view.
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout. This local is what becomes the rootView field.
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

      // historyDayImg must be present or bind throws, yet the view is not handed to the
      // constructor.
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

      return new ActivityHistoryWaterBinding(rootLayout, emptyView, header,
          historyDay, historyDayPick, adsLayout, bannerNativeLayout, historyList);
    }
    // The id of the failed lookup is turned into its resource name for the message. The exception
    // type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
