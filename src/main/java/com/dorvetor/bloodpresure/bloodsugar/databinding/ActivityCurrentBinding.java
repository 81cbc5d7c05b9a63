/*
 * Holds the views of the activity_current layout as public final fields of a ViewBinding, filled
 * by bind once each required id is found under the root view. Either inflate overload inflates the
 * layout and passes its root to bind. bind reports the first missing id by resource name with a
 * NullPointerException. The root ConstraintLayout fills both rootView and container.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class ActivityCurrentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseMode;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  /**
   * Filled from the view with id navHostFragment; the field name and the id differ.
   */
  @NonNull
  public final FrameLayout navHostLayout;

  @NonNull
  public final AppCompatImageView reminderHome;

  /**
   * Assigns the fields without checks, relying on bind to pass only views it found. imgBack and
   * reminderHome share a type, so swapped arguments would compile and mislabel both.
   */
  public ActivityCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chooseMode,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgBack,
      @NonNull FrameLayout layoutAds, @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull FrameLayout navHostLayout, @NonNull AppCompatImageView reminderHome) {
    this.rootView = rootView;
    this.chooseMode = chooseMode;
    this.container = container;
    this.imgBack = imgBack;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
    this.navHostLayout = navHostLayout;
    this.reminderHome = reminderHome;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentBinding bind(@NonNull View rootView) {
    // The id of every lookup is kept so that a missing view can be reported by name below.
    int id;
    // Any null lookup jumps past this labeled block to the error code, while success returns from
    // inside, so that code runs only for a missing view.
    missingId: {
      id = ResourceIds.chooseMode;
      TextView chooseMode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (chooseMode == null) {
        break missingId;
      }

      // Casting here, after the chooseMode lookup, means a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // guideHome and homeTitle must exist under the root, but neither is kept in a field.
      id = ResourceIds.guideHome;
      if ((AppCompatImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = ResourceIds.homeTitle;
      if ((ConstraintLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      id = ResourceIds.navHostFragment;
      FrameLayout navHostFragment = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (navHostFragment == null) {
        break missingId;
      }

      id = ResourceIds.reminderHome;
      AppCompatImageView reminderHome = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (reminderHome == null) {
        break missingId;
      }

      // root appears twice, filling both rootView and container.
      return new ActivityCurrentBinding(root, chooseMode,
          root, imgBack, layoutAds, layoutBannerNative, navHostFragment,
          reminderHome);
    }
    // id still names the lookup that failed; for example, reminderHome if every earlier view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent. The
    // root is added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
