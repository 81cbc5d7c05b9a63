/*
 * Turns the heart-rate history screen's layout into typed view references. inflate builds the tree
 * from LayoutIds.activity_history_heart_rate and passes its root to bind. bind finds each required
 * child by its ResourceIds entry, casts it, and either builds the binding or throws naming the
 * first id it could not find. The header child is wrapped by ViewHeaderBinding.bind rather than
 * kept as a plain view. All fields are final and set once in the constructor, so one binding
 * always describes one fixed view tree.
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

public final class ActivityHistoryHeartRateBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout, because bind casts the single root view twice and passes
   * it in both positions. Changes made through either field therefore act on the same layout.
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
   * This is the header child wrapped in its own binding, so its inner views are reached through
   * this object rather than found again by id.
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final AppCompatTextView historyExport;

  @NonNull
  public final ConstraintLayout historyFilter;

  @NonNull
  public final AppCompatTextView historyFilterPick;

  @NonNull
  public final EmptyRecyclerView historyList;

  /**
   * The parameter order is not the field order, and historyExport and historyFilterPick are
   * neighbouring AppCompatTextView parameters. Swapping them still compiles but attaches each
   * field to the wrong view, so calls should go through bind, which passes them in the right
   * order.
   */
  public ActivityHistoryHeartRateBinding(@NonNull FrameLayout adsLayout,
      @NonNull AppCompatTextView historyExport, @NonNull AppCompatTextView historyFilterPick,
      @NonNull LinearLayoutCompat emptyView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout historyFilter,
      @NonNull BannerNativeContainerLayout bannerNativeLayout, @NonNull ViewHeaderBinding header,
      @NonNull EmptyRecyclerView historyList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.adsLayout = adsLayout;
    this.bannerNativeLayout = bannerNativeLayout;
    this.emptyView = emptyView;
    this.header = header;
    this.historyExport = historyExport;
    this.historyFilter = historyFilter;
    this.historyFilterPick = historyFilterPick;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container to build layout params from, so the layout_*
    // attributes on its root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attach is always
    // false here. Attaching is done separately below, and both paths then end in the same bind
    // call. If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_history_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryHeartRateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being
    // searched, so the code after the block reports the first missing view. For example, if both
    // empty_view and listHistory are absent, only empty_view is named because it is looked up
    // first.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once.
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

      id = ResourceIds.historyExport;
      AppCompatTextView historyExport = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (historyExport == null) {
        break missingId;
      }

      id = ResourceIds.historyFilter;
      ConstraintLayout historyFilter = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (historyFilter == null) {
        break missingId;
      }

      // historyFilterImg must be present or bind throws, yet it is not stored in any field. The
      // layout therefore has to keep this view even though callers never see it.
      id = ResourceIds.historyFilterImg;
      AppCompatImageView historyFilterImg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (historyFilterImg == null) {
        break missingId;
      }

      id = ResourceIds.historyFilterPick;
      AppCompatTextView historyFilterPick = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (historyFilterPick == null) {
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

      return new ActivityHistoryHeartRateBinding(adsLayout, historyExport, historyFilterPick,
          emptyView, (ConstraintLayout) rootView, rootLayout, historyFilter, bannerNativeLayout,
          header, historyList);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // raised is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
