/*
 * Wraps the inflated activity_main layout in an object whose final fields hold its required child
 * views, so callers reach them without looking them up again. Both inflate overloads turn
 * LayoutIds.activity_main into a view tree and pass its root to bind. bind looks up each required
 * child by its ResourceIds entry and stops at the first one that is absent. The root must be a
 * ConstraintLayout and fills both rootView and contentLayout. A missing child ends in a
 * NullPointerException that names that child's resource, so a layout edit that drops or renames
 * one of these views fails at bind time.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorvetor.bloodpresure.bloodsugar.ui.utils.FeedbackLibView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FeedbackLibView mainFeedBackView;

  @NonNull
  public final ViewPager2 navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * The parameter order differs from the field order: contentLayout comes second and adsLayout
   * third. A positional caller must follow this list, not the field declarations.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout adsLayout,
      @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull FeedbackLibView mainFeedBackView, @NonNull ViewPager2 navHostFragment,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerNativeContainer = bannerNativeContainer;
    this.contentLayout = contentLayout;
    this.mainFeedBackView = mainFeedBackView;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand afterwards, so the
    // view passed to bind is the layout's own root rather than the parent. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails and control leaves the labelled
    // block, this still names the view that was missing.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.layout_ads;
      FrameLayout adsLayout = (FrameLayout) ViewFinder.findView(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeContainer =
          (BannerNativeContainerLayout) ViewFinder.findView(id, rootView);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      id = ResourceIds.mainFeedBackView;
      FeedbackLibView mainFeedBackView = (FeedbackLibView) ViewFinder.findView(id, rootView);
      if (mainFeedBackView == null) {
        break missingId;
      }

      id = ResourceIds.navHostFragment;
      ViewPager2 navHostFragment = (ViewPager2) ViewFinder.findView(id, rootView);
      if (navHostFragment == null) {
        break missingId;
      }

      id = ResourceIds.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewFinder.findView(id, rootView);
      if (navView == null) {
        break missingId;
      }

      // The root layout is also exposed as the content layout.
      return new ActivityMainBinding(contentLayout, contentLayout, adsLayout,
          bannerNativeContainer, mainFeedBackView, navHostFragment, navView);
    }
    // Example: if navHostFragment is absent, id still equals ResourceIds.navHostFragment here, so
    // the message carries that resource's name and nav_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
