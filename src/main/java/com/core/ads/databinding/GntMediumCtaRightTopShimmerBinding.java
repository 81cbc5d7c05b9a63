/*
 * Binds the shimmer placeholder for the layout, with a ShimmerFrameLayout root and three retained
 * child views. The one-argument inflate gives a detached root; the three-argument form can add the
 * root to a parent afterwards, and both end by calling bind on the new root. bind requires nine
 * child views in a fixed order, throwing with the resource name of the first missing one, though
 * only three are kept as fields. The root passed to bind must be a ShimmerFrameLayout or the final
 * cast throws.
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

public final class GntMediumCtaRightTopShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout layoutCta;

  /**
   * Declared as View rather than MediaView, so bind accepts whatever view class the layout places
   * at media_view.
   */
  @NonNull
  public final View mediaView;

  public GntMediumCtaRightTopShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static GntMediumCtaRightTopShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params,
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntMediumCtaRightTopShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; false keeps the
    // root unattached until the optional addView.
    View root = inflater.inflate(NativeAdLayoutIds.gnt_medium_cta_right_top_shimmer, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GntMediumCtaRightTopShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a break, control skips the return and reaches the error path with id naming the first
    // missing view.
    missingId: {
      id = Ids.ad_notification_view;
      // Six of these lookups, including this one, only confirm the view exists; their results are
      // not passed on to the binding.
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

      // The cast requires the view given to bind to be the shimmer root; another type throws
      // ClassCastException even though all lookups passed.
      return new GntMediumCtaRightTopShimmerBinding((ShimmerFrameLayout) rootView, containerIcon,
          layoutCta, mediaView);
    }
    // Example: if primary is missing, the first eight lookups succeed, id is Ids.primary, and its
    // full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
