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

/**
 * A view binding class to manage UI components linked with the corresponding XML layout file.
 * <p>
 * It provides quick and type-safe access to the UI components defined in the XML layout file and
 * ensures that the code interact with these components consistently, minimizing the chance of
 * runtime errors.
 */
public final class GntFullCtaBottomTemplateViewShimmerBinding implements ViewBinding {
  /**
   * The root must be a ShimmerFrameLayout. bind casts the given view only after all children are
   * found.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout layoutCta;

  /**
   * mediaView is kept as a plain View. Any view type under media_view is accepted because it is
   * never cast.
   */
  @NonNull
  public final View mediaView;

  public GntFullCtaBottomTemplateViewShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull FrameLayout containerIcon, @NonNull FrameLayout layoutCta,
      @NonNull View mediaView) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
    this.layoutCta = layoutCta;
    this.mediaView = mediaView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link GntFullCtaBottomTemplateViewShimmerBinding} from the provided {@link LayoutInflater} ,
   * and if attached to a parent, it is optionally attached.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @param parent   the parent to which the inflated layout is attached if attachToParent is true.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The view binding object associated with the root view of the inflated layout.
   * @throws  NullPointerException  If the parent is null, and attachToParent is true.
   */
  @NonNull
  public static GntFullCtaBottomTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. The explicit addView below attaches
    // only when requested.
    View root = inflater.inflate(NativeAdLayoutIds.gnt_full_cta_bottom_template_view_shimmer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link GntFullCtaBottomTemplateViewShimmerBinding} from the provided {@link LayoutInflater} .
   * It internally calls the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to provide the
   * necessary context for the inflation process.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @return a new  {@link GntFullCtaBottomTemplateViewShimmerBinding} object for the inflated view.
   */
  @NonNull
  public static GntFullCtaBottomTemplateViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the {@link GntFullCtaBottomTemplateViewShimmerBinding} from the specified view.
   * @param rootView  the view to which the binding is bind.
   * @return a new  {@link GntFullCtaBottomTemplateViewShimmerBinding} object bind to the specified view.
   * @throws  NullPointerException If any the binding objects associated with the root view are {@code null} .
   */
  @NonNull
  public static GntFullCtaBottomTemplateViewShimmerBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so after a break it names the first missing child.
    int id;
    missingId: {
      id = Ids.ad_notification_view;
      // ad_notification_view, background, body, cta, icon and primary are required but not kept. A
      // wrong view type throws ClassCastException.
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

      id = Ids.media_view;
      View mediaView = ViewFinder.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = Ids.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      // The cast follows every lookup, so a missing child is always reported before a wrong root
      // type would throw ClassCastException.
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

      return new GntFullCtaBottomTemplateViewShimmerBinding(shimmerFrameLayout,
          containerIcon, layoutCta, mediaView);
    }
    // Only reached after a break. getResourceName throws Resources.NotFoundException when the id
    // has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
