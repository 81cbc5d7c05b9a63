package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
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
public final class GntFullCtaBottomTemplateViewBinding implements ViewBinding {
  /**
   * rootView is the parent the layout was inflated into or the view passed to bind, not a view
   * created by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView adNotificationView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final FrameLayout containerIcon;

  @NonNull
  public final MaterialTextView cta;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout layoutCta;

  /**
   * mediaView and nativeAdView must be the ads SDK types. A plain View with these ids throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MaterialTextView primary;

  public GntFullCtaBottomTemplateViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView adNotificationView, @NonNull RelativeLayout background,
      @NonNull MaterialTextView body, @NonNull FrameLayout containerIcon,
      @NonNull MaterialTextView cta, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout layoutCta, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull MaterialTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.containerIcon = containerIcon;
    this.cta = cta;
    this.icon = icon;
    this.layoutCta = layoutCta;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link GntFullCtaBottomTemplateViewBinding} from the provided {@link LayoutInflater} , into a specified parent {@link ViewGroup}.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @param parent   the parent to which the inflated layout is attached.
   * @return The view binding object associated with the root view of the inflated layout.
   * @throws  NullPointerException  If the parent is null.
   */
  @NonNull
  public static GntFullCtaBottomTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime. This check fails early with a message
    // naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This layout is always inflated straight into the parent, with no option to stay detached.
    // The children are then found by searching the parent.
    inflater.inflate(NativeAdLayoutIds.gnt_full_cta_bottom_template_view, parent);
    // The parent becomes the binding root, so getRoot returns a view the caller already owns.
    return bind(parent);
  }

  /**
   * Binds the {@link GntFullCtaBottomTemplateViewBinding} from the specified view.
   * @param rootView  the view to which the binding is bind.
   * @return a new  {@link GntFullCtaBottomTemplateViewBinding} object bind to the specified view.
   * @throws  NullPointerException If any the binding objects associated with the root view are {@code null} .
   */
  @NonNull
  public static GntFullCtaBottomTemplateViewBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = Ids.ad_notification_view;
      // All ten children are required and kept, in the order listed. A view of the wrong type
      // throws ClassCastException instead of the missing-view error.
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
      MediaView mediaView = (MediaView) ViewFinder.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = Ids.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) ViewFinder.findChildViewById(id, rootView);
      if (nativeAdView == null) {
        break missingId;
      }

      id = Ids.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      return new GntFullCtaBottomTemplateViewBinding(rootView, adNotificationView, background,
          body, containerIcon, cta, icon, layoutCta, mediaView, nativeAdView, primary);
    }
    // Only reached after a break. An unresolvable id makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
