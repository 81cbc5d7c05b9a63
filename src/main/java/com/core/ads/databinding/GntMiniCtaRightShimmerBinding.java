/*
 * Holds references to the placeholder views of the shimmer loading variant of the right-side
 * call-to-action ad layout. bind requires nine views to be present under the root and the root to
 * be a ShimmerFrameLayout; it keeps the root and three frame containers. inflate builds the layout
 * without attaching it, optionally adds it to a parent, and then binds the inflated view itself. A
 * missing view raises an exception that names its resource.
 */
package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;
import unnamed.NativeAdLayoutIds;
import unnamed.Ids;

public final class GntMiniCtaRightShimmerBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, so the top view of the inflated layout must be one.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final FrameLayout layoutCta;

  public GntMiniCtaRightShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull FrameLayout containerIcon, @NonNull FrameLayout frameButton,
      @NonNull FrameLayout layoutCta) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
    this.frameButton = frameButton;
    this.layoutCta = layoutCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ShimmerFrameLayout and must contain each of the nine
   * looked-up ids.
   */
  @NonNull
  public static GntMiniCtaRightShimmerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = Ids.ad_notification_view;
      MaterialTextView adNotificationView = ViewFinder.findView(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = Ids.background;
      RelativeLayout background = ViewFinder.findView(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = Ids.body;
      MaterialTextView body = ViewFinder.findView(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = Ids.containerIcon;
      FrameLayout containerIcon = ViewFinder.findView(id, rootView);
      if (containerIcon == null) {
        break missingId;
      }

      id = Ids.cta;
      MaterialTextView cta = ViewFinder.findView(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = Ids.frameButton;
      FrameLayout frameButton = ViewFinder.findView(id, rootView);
      if (frameButton == null) {
        break missingId;
      }

      id = Ids.icon;
      AppCompatImageView icon = ViewFinder.findView(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = Ids.layout_cta;
      FrameLayout layoutCta = ViewFinder.findView(id, rootView);
      if (layoutCta == null) {
        break missingId;
      }

      // The cast runs after layout_cta is found and before primary is looked up; a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

      id = Ids.primary;
      MaterialTextView primary = ViewFinder.findView(id, rootView);
      if (primary == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded and the cast passed.
      return new GntMiniCtaRightShimmerBinding(shimmerRoot, containerIcon,
          frameButton, layoutCta);
    }
    // For example, if icon is absent, id still equals Ids.icon, so the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GntMiniCtaRightShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntMiniCtaRightShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the new root.
    View root = inflater.inflate(NativeAdLayoutIds.gnt_mini_cta_right_shimmer, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated view, not the parent, so getRoot returns the layout's own top view.
    return GntMiniCtaRightShimmerBinding.bind(root);
  }
}
