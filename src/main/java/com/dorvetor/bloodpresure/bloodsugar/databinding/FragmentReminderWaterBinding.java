/*
 * Binds the reminder-water layout to typed view references: inflate builds the tree from
 * LayoutResources.fragment_reminder_water, bind finds each required child by id, and the
 * constructor keeps them in final fields. The header child is wrapped in a nested
 * ViewHeaderBinding rather than stored as a plain view. If any child is absent, bind throws before
 * an instance exists.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import unnamed.LayoutResources;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class FragmentReminderWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fabAddRemind;

  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final RecyclerView rvRemind;

  @NonNull
  public final AppCompatTextView tvEmptyReminder;

  public FragmentReminderWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fabAddRemind, @NonNull ViewHeaderBinding header,
      @NonNull FrameLayout layoutAds, @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull RecyclerView rvRemind, @NonNull AppCompatTextView tvEmptyReminder) {
    this.rootView = rootView;
    this.fabAddRemind = fabAddRemind;
    this.header = header;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
    this.rvRemind = rvRemind;
    this.tvEmptyReminder = tvEmptyReminder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching happens
    // below so bind runs on the same root either way.
    View root = inflater.inflate(LayoutResources.fragment_reminder_water, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderWaterBinding bind(@NonNull View rootView) {
    // A root other than ConstraintLayout fails this cast with ClassCastException before any child
    // is looked up.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing child;
    // e.g. a null layoutAds lookup leaves id at ResourceIds.layout_ads and skips rvRemind and
    // tvEmptyReminder.
    missingId: {
      id = ResourceIds.fabAddRemind;
      AppCompatTextView fabAddRemind = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (fabAddRemind == null) {
        break missingId;
      }

      id = ResourceIds.headerView;
      View headerView = ViewFinder.findChildView(id, rootView);
      if (headerView == null) {
        break missingId;
      }
      // The header field holds this nested binding, not the raw header view.
      ViewHeaderBinding header = ViewHeaderBinding.bind(headerView);

      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative =
          (BannerNativeContainerLayout) ViewFinder.findChildView(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.rvRemind;
      RecyclerView rvRemind = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (rvRemind == null) {
        break missingId;
      }

      id = ResourceIds.tvEmptyReminder;
      AppCompatTextView tvEmptyReminder = (AppCompatTextView) ViewFinder.findChildView(id, rootView);
      if (tvEmptyReminder == null) {
        break missingId;
      }

      return new FragmentReminderWaterBinding(root, fabAddRemind, header,
          layoutAds, layoutBannerNative, rvRemind, tvEmptyReminder);
    }
    // Reached only by a break; the missing id becomes its resource name, and the error thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
