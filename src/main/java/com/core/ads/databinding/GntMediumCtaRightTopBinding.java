/*
 * Binds the ten child views of a native ad layout to typed fields, using the same steps as the
 * other full ad bindings but a different layout resource. inflate requires a parent, inflates the
 * layout straight into it and then binds the parent, so the parent serves as root. bind searches
 * for each view under the root in a fixed order and throws at the first absent one, naming it by
 * resource name. A returned binding therefore never has a null field, and its fields are final
 * once constructed.
 */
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

public final class GntMediumCtaRightTopBinding implements ViewBinding {
  /**
   * Is the parent from inflate, or the view passed to bind, rather than a top view of the layout.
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

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MaterialTextView primary;

  /**
   * Performs no null or presence checks; only bind verifies every view before calling it.
   */
  public GntMediumCtaRightTopBinding(@NonNull View rootView,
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches the inflated views to parent, unlike the shimmer bindings which can return a
   * detached root.
   */
  @NonNull
  public static GntMediumCtaRightTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is only a hint, so a null parent is caught explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent when parent is non-null and returns parent, so its return
    // value is ignored.
    inflater.inflate(NativeAdLayoutIds.gnt_medium_cta_right_top, parent);
    // Bind is run on the parent, so getRoot later returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static GntMediumCtaRightTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking from this labeled block jumps past the return, leaving id set to the lookup that
    // returned null.
    missingId: {
      id = Ids.ad_notification_view;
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

      // Example: if cta is absent, the first four lookups succeed, id becomes Ids.cta, this lookup
      // yields null, and the exception names cta.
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
      MediaView mediaView = ViewFinder.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = Ids.native_ad_view;
      NativeAdView nativeAdView = ViewFinder.findChildViewById(id, rootView);
      if (nativeAdView == null) {
        break missingId;
      }

      id = Ids.primary;
      MaterialTextView primary = ViewFinder.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      // Reached only after every one of the ten lookups found its view.
      return new GntMediumCtaRightTopBinding(rootView, adNotificationView, background, body,
          containerIcon, cta, icon, layoutCta, mediaView, nativeAdView, primary);
    }
    // The id still held from the failed lookup becomes a package:type/entry name, so the message
    // states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
