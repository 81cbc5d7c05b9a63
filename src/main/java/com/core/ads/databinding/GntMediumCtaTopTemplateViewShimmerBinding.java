/*
 * Binds the shimmer placeholder for the template layout, keeping the ShimmerFrameLayout root and
 * three child views. inflate builds the layout without attaching it, optionally adds it to a
 * parent, and then runs bind on the new root. bind looks for nine child views in a fixed order and
 * throws with the first missing one's resource name, though only three are stored. The view passed
 * to bind has to be a ShimmerFrameLayout, or the cast before construction throws.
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

public final class GntMediumCtaTopTemplateViewShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout layoutCta;

  /**
   * Plain View type, so bind accepts any view class the layout puts at media_view.
   */
  @NonNull
  public final View mediaView;

  public GntMediumCtaTopTemplateViewShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull FrameLayout containerIcon, @NonNull FrameLayout layoutCta,
      @NonNull View mediaView) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
    this.layoutCta = layoutCta;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntMediumCtaTopTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater cannot build layout params for the root from a parent,
    // and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntMediumCtaTopTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params from parent while leaving the
    // root unattached until the optional addView below.
    View root = inflater.inflate(NativeAdLayoutIds.gnt_medium_cta_top_template_view_shimmer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GntMediumCtaTopTemplateViewShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block past the return, with id holding the first lookup that
    // came back null.
    missingId: {
      id = Ids.ad_notification_view;
      // This and five other lookups serve only as presence checks; their results are not kept in
      // the binding.
      MaterialTextView adNotificationView = ViewFinder.findChildViewById(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = Ids.background;
      RelativeLayout background = ViewFinder.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = Ids.body;
      MaterialTextView body = ViewFinder.findChildViewById(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = Ids.containerIcon;
      FrameLayout containerIcon = ViewFinder.findChildViewById(id, rootView);
      if (containerIcon == null) {
        break missingId;
      }

      id = Ids.cta;
      MaterialTextView cta = ViewFinder.findChildViewById(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = Ids.icon;
      AppCompatImageView icon = ViewFinder.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = Ids.layout_cta;
      FrameLayout layoutCta = ViewFinder.findChildViewById(id, rootView);
      if (layoutCta == null) {
        break missingId;
      }

      id = Ids.media_view;
      View mediaView = ViewFinder.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = Ids.primary;
      MaterialTextView primary = ViewFinder.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      // The cast holds only if bind was given the shimmer root; another view type throws
      // ClassCastException even after all nine lookups succeed.
      return new GntMediumCtaTopTemplateViewShimmerBinding((ShimmerFrameLayout) rootView,
          containerIcon, layoutCta, mediaView);
    }
    // Example: if layout_cta is missing, six lookups pass, id is Ids.layout_cta, and its full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
