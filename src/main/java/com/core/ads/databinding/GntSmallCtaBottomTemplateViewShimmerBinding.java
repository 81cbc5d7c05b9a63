/*
 * Holds references to the placeholder views of the shimmer loading variant of the small bottom
 * call-to-action ad layout. bind requires eight views under the root and a ShimmerFrameLayout as
 * the root; it keeps that root and two frame containers. inflate builds the layout unattached,
 * optionally adds it to a parent, and binds the inflated view. A missing view ends bind with an
 * exception that names its resource.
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

public final class GntSmallCtaBottomTemplateViewShimmerBinding implements ViewBinding {
  /**
   * Must be a ShimmerFrameLayout, which the cast in bind enforces.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout layoutCta;

  public GntSmallCtaBottomTemplateViewShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull FrameLayout containerIcon, @NonNull FrameLayout layoutCta) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
    this.layoutCta = layoutCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ShimmerFrameLayout holding each of the eight looked-up ids.
   */
  @NonNull
  public static GntSmallCtaBottomTemplateViewShimmerBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure message can name it.
    int id;
    // Any break leaves the block early and goes to the throw. If cta is missing, id equals Ids.cta
    // when the block is left.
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

      // Cast after layout_cta is found and before primary is looked up; a root of another type
      // fails here with ClassCastException.
      ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

      id = Ids.primary;
      MaterialTextView primary = ViewFinder.findView(id, rootView);
      if (primary == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the cast succeed.
      return new GntSmallCtaBottomTemplateViewShimmerBinding(shimmerRoot,
          containerIcon, layoutCta);
    }
    // Gives the exception a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GntSmallCtaBottomTemplateViewShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntSmallCtaBottomTemplateViewShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attaching, while a non-null parent still provides layout parameters for the
    // root.
    View root = inflater.inflate(NativeAdLayoutIds.gnt_small_cta_bottom_template_view_shimmer, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated view, so getRoot returns the layout's top view rather than parent.
    return GntSmallCtaBottomTemplateViewShimmerBinding.bind(root);
  }
}
