/*
 * Binds the large banner shimmer layout to a typed holder that keeps the root shimmer layout and
 * its icon container. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view to bind directly. bind checks that each
 * required child exists, in a fixed order, before it builds the holder, and otherwise throws
 * naming the first absent ID.
 */
package com.core.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.core.ads.customviews.view.AspectRatioShimmerLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class BannerAdapterLargeShimmerBinding implements ViewBinding {
  @NonNull
  public final AspectRatioShimmerLayout rootView;

  /**
   * Found by ID beneath the root, so this is a descendant view and not the root itself.
   */
  @NonNull
  public final FrameLayout containerIcon;

  public BannerAdapterLargeShimmerBinding(@NonNull AspectRatioShimmerLayout rootView,
      @NonNull FrameLayout containerIcon) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdapterLargeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdapterLargeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params while
    // attaching stays under this method's control; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.banner_adapter_large_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdapterLargeShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if body and cta are both absent, the search stops at body, so the error message
    // names the body resource.
    missingId: {
      id = ViewIds.ad_notification_view;
      MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.find(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = ViewIds.background;
      RelativeLayout background = (RelativeLayout) ViewFinder.find(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = ViewIds.body;
      MaterialTextView body = (MaterialTextView) ViewFinder.find(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.containerIcon;
      FrameLayout containerIcon = (FrameLayout) ViewFinder.find(id, rootView);
      if (containerIcon == null) {
        break missingId;
      }

      id = ViewIds.cta;
      MaterialTextView cta = (MaterialTextView) ViewFinder.find(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = ViewIds.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.layout_cta;
      MaterialCardView layoutCta = (MaterialCardView) ViewFinder.find(id, rootView);
      if (layoutCta == null) {
        break missingId;
      }

      // The cast needs the root itself to be an AspectRatioShimmerLayout; any other root type
      // fails with ClassCastException even when every child is present.
      AspectRatioShimmerLayout aspectRatioShimmerLayout = (AspectRatioShimmerLayout) rootView;

      id = ViewIds.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.find(id, rootView);
      if (primary == null) {
        break missingId;
      }

      return new BannerAdapterLargeShimmerBinding(aspectRatioShimmerLayout, containerIcon);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message; that
    // lookup itself throws if the ID has no entry in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
