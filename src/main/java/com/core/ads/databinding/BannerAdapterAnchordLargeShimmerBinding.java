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
public final class BannerAdapterAnchordLargeShimmerBinding implements ViewBinding {
  /**
   * The root must be an AspectRatioShimmerLayout. bind casts the given view to that type and
   * throws ClassCastException for any other root.
   */
  @NonNull
  public final AspectRatioShimmerLayout rootView;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final FrameLayout layoutCta;

  public BannerAdapterAnchordLargeShimmerBinding(@NonNull AspectRatioShimmerLayout rootView,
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
   * Inflates {@link BannerAdapterAnchordLargeShimmerBinding} from the provided {@link LayoutInflater} ,
   * and if attached to a parent, it is optionally attached.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @param parent   the parent to which the inflated layout is attached if attachToParent is true.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The view binding object associated with the root view of the inflated layout.
   * @throws  NullPointerException  If the parent is null, and attachToParent is true.
   */
  @NonNull
  public static BannerAdapterAnchordLargeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. The addView below is then the only place the view gets attached.
    View root = inflater.inflate(NativeAdLayoutIds.banner_adapter_anchord_large_shimmer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates {@link BannerAdapterAnchordLargeShimmerBinding} from the provided {@link LayoutInflater} .
   * It internally calls the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to provide the
   * necessary context for the inflation process.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @return a new  {@link BannerAdapterAnchordLargeShimmerBinding} object for the inflated view.
   */
  @NonNull
  public static BannerAdapterAnchordLargeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the {@link BannerAdapterAnchordLargeShimmerBinding} from the specified view.
   * @param rootView  the view to which the binding is bind.
   * @return a new  {@link BannerAdapterAnchordLargeShimmerBinding} object bind to the specified view.
   * @throws  NullPointerException If any the binding objects associated with the root view are {@code null} .
   */
  @NonNull
  public static BannerAdapterAnchordLargeShimmerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching. On a break, id therefore names the first
    // required view that was not found, and the error reports that id.
    int id;
    missingId: {
      id = Ids.background;
      // background, body, cta, icon and primary are only checked for presence. The binding keeps
      // just containerIcon and layoutCta. A view found with the wrong type throws
      // ClassCastException rather than the missing-view error.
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

      // This cast runs before the primary lookup. A root of another type fails with
      // ClassCastException even when primary is present.
      AspectRatioShimmerLayout aspectRatioShimmer = (AspectRatioShimmerLayout) rootView;

      id = Ids.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      return new BannerAdapterAnchordLargeShimmerBinding(aspectRatioShimmer,
          containerIcon, layoutCta);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException when the id
    // is not a known resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
