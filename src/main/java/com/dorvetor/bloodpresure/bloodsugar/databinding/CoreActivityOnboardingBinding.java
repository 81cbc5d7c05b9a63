/*
 * Binds the core_activity_onboarding layout, whose root is a ConstraintLayout, and exposes five
 * child views alongside it. inflate produces the tree and forwards it to bind, which resolves five
 * ids in order and builds the binding only if none is missing; a missing id ends in a
 * NullPointerException naming that resource.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import unnamed.ResourceIds;
import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class CoreActivityOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final BannerNativeContainerLayout layoutBannerNative;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns without validation; only bind checks each view for null before calling it.
   */
  public CoreActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutAds, @NonNull BannerNativeContainerLayout layoutBannerNative,
      @NonNull RelativeLayout layoutToolbar, @NonNull AppCompatTextView tvSkip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.layoutBannerNative = layoutBannerNative;
    this.layoutToolbar = layoutToolbar;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView after inflation rather than by the inflater, so a
   * true flag with a null parent fails there with a NullPointerException.
   */
  @NonNull
  public static CoreActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds2.core_activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.layout_ads;
      FrameLayout layoutAds = ViewFinder.findChildViewById(id, rootView);
      if (layoutAds == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout layoutBannerNative = ViewFinder.findChildViewById(id, rootView);
      if (layoutBannerNative == null) {
        break missingId;
      }

      // The cast sits between the lookups: a root that is not a ConstraintLayout is reported as a
      // missing layout_ads or layout_banner_native if either is absent, and only otherwise fails
      // here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ResourceIds.layout_toolbar;
      RelativeLayout layoutToolbar = ViewFinder.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = ResourceIds.tv_skip;
      AppCompatTextView tvSkip = ViewFinder.findChildViewById(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = ResourceIds.view_pager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast above is what gets stored, so getRoot returns the same object that bind
      // received.
      return new CoreActivityOnboardingBinding(root, layoutAds,
          layoutBannerNative, layoutToolbar, tvSkip, viewPager);
    }
    // Reached only by break, with id naming the first absent view in the order layout_ads,
    // layout_banner_native, layout_toolbar, tv_skip, view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
