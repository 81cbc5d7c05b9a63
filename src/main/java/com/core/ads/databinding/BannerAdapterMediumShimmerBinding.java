package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.view.AspectRatioShimmerLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;
import unnamed.NativeAdLayoutIds;
import unnamed.Ids;

/**
 * A view binding class to manage UI components linked with the corresponding XML layout file.
 * <p>
 * It provides quick and type-safe access to the UI components defined in the XML layout file and
 * ensures that the code interact with these components consistently, minimizing the chance of
 * runtime errors.
 */
public final class BannerAdapterMediumShimmerBinding implements ViewBinding {
  /**
   * bind casts the given view to AspectRatioShimmerLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final AspectRatioShimmerLayout rootView;

  @NonNull
  public final FrameLayout layoutCta;

  @NonNull
  public final View mediaView;

  public BannerAdapterMediumShimmerBinding(@NonNull AspectRatioShimmerLayout rootView,
      @NonNull FrameLayout layoutCta, @NonNull View mediaView) {
    this.rootView = rootView;
    this.layoutCta = layoutCta;
    this.mediaView = mediaView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link BannerAdapterMediumShimmerBinding} from the provided {@link LayoutInflater} ,
   * and if attached to a parent, it is optionally attached.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @param parent   the parent to which the inflated layout is attached if attachToParent is true.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The view binding object associated with the root view of the inflated layout.
   * @throws  NullPointerException  If the parent is null, and attachToParent is true.
   */
  @NonNull
  public static BannerAdapterMediumShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching it. This keeps the parent's
    // layout params, and addView below attaches at most once.
    View root = inflater.inflate(NativeAdLayoutIds.banner_adapter_medium_shimmer, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws NullPointerException after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link BannerAdapterMediumShimmerBinding} from the provided {@link LayoutInflater} .
   * It internally calls the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to provide the
   * necessary context for the inflation process.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @return a new  {@link BannerAdapterMediumShimmerBinding} object for the inflated view.
   */
  @NonNull
  public static BannerAdapterMediumShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the {@link BannerAdapterMediumShimmerBinding} from the specified view.
   * @param rootView  the view to which the binding is bind.
   * @return a new  {@link BannerAdapterMediumShimmerBinding} object bind to the specified view.
   * @throws  NullPointerException If any the binding objects associated with the root view are {@code null} .
   */
  @NonNull
  public static BannerAdapterMediumShimmerBinding bind(@NonNull View rootView) {
    // The id is assigned before every lookup, so when the block is left early it holds the id of
    // the first missing view.
    int id;
    missingId: {
      id = Ids.ad_notification_view;
      // ad_notification_view, background, body, cta, icon and primary are required to exist but
      // are not kept. Only layoutCta and mediaView are exposed.
      MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = Ids.background;
      // In this layout background must be a ConstraintLayout. A RelativeLayout with this id would
      // throw ClassCastException.
      ConstraintLayout background = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = Ids.body;
      MaterialTextView body = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (body == null) {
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

      id = Ids.media_view;
      // mediaView is not cast, so any view type carrying media_view passes. Only its absence is an
      // error.
      View mediaView = ViewFinder.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      // The root cast comes before the primary lookup, so a wrong root type surfaces as
      // ClassCastException first.
      AspectRatioShimmerLayout aspectRatioShimmer = (AspectRatioShimmerLayout) rootView;

      id = Ids.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      return new BannerAdapterMediumShimmerBinding(aspectRatioShimmer, layoutCta,
          mediaView);
    }
    // Only reached after a break. An id with no resource name makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
