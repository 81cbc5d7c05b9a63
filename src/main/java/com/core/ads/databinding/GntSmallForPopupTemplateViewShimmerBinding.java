/*
 * Binds a placeholder layout whose root must be a ShimmerFrameLayout. inflate builds the layout
 * detached, optionally adds it to a parent, then passes the new root to bind. bind must find eight
 * child ids in a fixed order before it casts and stores the root. It keeps only the root,
 * containerIcon and layoutCta. A missing id ends in a NullPointerException naming that id.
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
import unnamed.Ids;
import unnamed.NativeAdLayoutIds;
import unnamed.ViewFinder;

public final class GntSmallForPopupTemplateViewShimmerBinding implements ViewBinding {
  /**
   * Declared as ShimmerFrameLayout, so bind casts its argument, and a root of another class throws
   * ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout layoutCta;

  /**
   * Assigns the three views without checks; bind is the route that ensures they exist.
   */
  public GntSmallForPopupTemplateViewShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
   * The eight lookups must all be non-null, and the first null exits the block with id naming it.
   * For example, with cta missing, icon, layout_cta and primary are never looked up. Only the two
   * FrameLayout containers are stored.
   */
  @NonNull
  public static GntSmallForPopupTemplateViewShimmerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = Ids.ad_notification_view;
      MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = Ids.background;
      RelativeLayout background = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = Ids.body;
      MaterialTextView body = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = Ids.containerIcon;
      FrameLayout containerIcon = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (containerIcon == null) {
        break missingId;
      }

      id = Ids.cta;
      MaterialTextView cta = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = Ids.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = Ids.layout_cta;
      FrameLayout layoutCta = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutCta == null) {
        break missingId;
      }

      // This cast comes after seven successful lookups. A root that is not a ShimmerFrameLayout
      // fails here with ClassCastException instead of the missing-view exception.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      id = Ids.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      // Reached only when every lookup and the root cast succeeded.
      return new GntSmallForPopupTemplateViewShimmerBinding(shimmerView,
          containerIcon, layoutCta);
    }
    // Turns the id into package:type/entry form, so a missing body gives a message ending in
    // ":id/body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static GntSmallForPopupTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntSmallForPopupTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for the root's layout params and return the
    // inflated root itself. Attaching is left to the step below.
    View root = inflater.inflate(NativeAdLayoutIds.gnt_small_for_popup_template_view_shimmer, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, so getRoot returns the ShimmerFrameLayout and not the parent.
    return bind(root);
  }
}
