/*
 * Wraps the placeholder form of a native ad layout whose root must be a ShimmerFrameLayout. The
 * bind method requires nine IDs under the root and a root of that class. It stores the root
 * together with the icon container, the call-to-action frame and the media view. The inflate
 * overloads create the layout as a standalone view and attach it to a parent only when requested.
 * They then bind the new view, so getRoot returns the inflated layout.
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

import unnamed.Ids;
import unnamed.NativeAdLayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class GntMediumTemplateViewShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout layoutCta;

  /**
   * Declared as plain View, so the media placeholder can be any view class and needs no cast.
   */
  @NonNull
  public final View mediaView;

  public GntMediumTemplateViewShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull FrameLayout containerIcon, @NonNull FrameLayout layoutCta,
      @NonNull View mediaView) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
    this.layoutCta = layoutCta;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Views that are not stored still have to be present: if the layout lacks, for example, the cta
   * text, this method throws even though cta is not kept.
   */
  @NonNull
  public static GntMediumTemplateViewShimmerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the error path can name it.
    int id;
    missingId: {
      id = Ids.ad_notification_view;
      MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findView(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = Ids.background;
      // This expects a RelativeLayout under the background ID; a view of another class throws
      // ClassCastException here.
      RelativeLayout background = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = Ids.body;
      MaterialTextView body = (MaterialTextView) ViewFinder.findView(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = Ids.containerIcon;
      FrameLayout containerIcon = (FrameLayout) ViewFinder.findView(id, rootView);
      if (containerIcon == null) {
        break missingId;
      }

      id = Ids.cta;
      MaterialTextView cta = (MaterialTextView) ViewFinder.findView(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = Ids.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = Ids.layout_cta;
      FrameLayout layoutCta = (FrameLayout) ViewFinder.findView(id, rootView);
      if (layoutCta == null) {
        break missingId;
      }

      id = Ids.media_view;
      View mediaView = ViewFinder.findView(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      // The root cast falls between the media view and primary checks, so a root of the wrong
      // class fails before primary is searched for.
      ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

      id = Ids.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.findView(id, rootView);
      if (primary == null) {
        break missingId;
      }

      return new GntMediumTemplateViewShimmerBinding(shimmerRoot, containerIcon, layoutCta,
          mediaView);
    }
    // Reached only by a break; it reports the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GntMediumTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent to guide its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntMediumTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs the layout parameters only; attach is forced to false, and the add is done
    // separately below.
    View root = inflater.inflate(NativeAdLayoutIds.gnt_medium_template_view_shimmer, parent,
        false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
