package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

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
public final class BannerAdapterSmallShimmerBinding implements ViewBinding {
  /**
   * The root is always the view passed to bind, cast to AspectRatioShimmerLayout. Any other root
   * type throws ClassCastException.
   */
  @NonNull
  public final AspectRatioShimmerLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout layoutCta;

  public BannerAdapterSmallShimmerBinding(@NonNull AspectRatioShimmerLayout rootView,
      @NonNull FrameLayout containerIcon, @NonNull FrameLayout layoutCta) {
    this.rootView = rootView;
    this.containerIcon = containerIcon;
    this.layoutCta = layoutCta;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link BannerAdapterSmallShimmerBinding} from the provided {@link LayoutInflater} ,
   * and if attached to a parent, it is optionally attached.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @param parent   the parent to which the inflated layout is attached if attachToParent is true.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The view binding object associated with the root view of the inflated layout.
   * @throws  NullPointerException  If the parent is null, and attachToParent is true.
   */
  @NonNull
  public static BannerAdapterSmallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout params.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(NativeAdLayoutIds.banner_adapter_small_shimmer, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here, once inflation is
      // done.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link BannerAdapterSmallShimmerBinding} from the provided {@link LayoutInflater} .
   * It internally calls the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to provide the
   * necessary context for the inflation process.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @return a new  {@link BannerAdapterSmallShimmerBinding} object for the inflated view.
   */
  @NonNull
  public static BannerAdapterSmallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the {@link BannerAdapterSmallShimmerBinding} from the specified view.
   * @param rootView  the view to which the binding is bind.
   * @return a new  {@link BannerAdapterSmallShimmerBinding} object bind to the specified view.
   * @throws  NullPointerException If any the binding objects associated with the root view are {@code null} .
   */
  @NonNull
  public static BannerAdapterSmallShimmerBinding bind(@NonNull View rootView) {
    // id is set before each search so the exception below can name exactly which required view was
    // missing.
    int id;
    missingId: {
      id = Ids.background;
      // Only containerIcon and layoutCta are kept. The other children are looked up purely to
      // require their presence, and a wrong type throws ClassCastException.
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

      // The cast precedes the primary lookup. A root that is not an AspectRatioShimmerLayout fails
      // with ClassCastException before primary is checked.
      AspectRatioShimmerLayout aspectRatioShimmer = (AspectRatioShimmerLayout) rootView;

      id = Ids.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      return new BannerAdapterSmallShimmerBinding(aspectRatioShimmer, containerIcon,
          layoutCta);
    }
    // Runs only after a break. getResourceName throws Resources.NotFoundException for an id it
    // cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
