/*
 * Binds a native ad template layout's ten child views to typed fields, following the same inflate
 * and bind steps as the other full ad bindings. inflate demands a parent, adds the layout's views
 * to it and binds that parent, so the parent is the root getRoot returns. bind finds the views
 * under the root one at a time in a fixed order and throws at the first that is absent, naming its
 * resource. Because of this, a binding from inflate or bind has all fields non-null, and they stay
 * fixed after construction.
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

public final class GntMediumCtaTopTemplateViewBinding implements ViewBinding {
  /**
   * Is the parent used by inflate, or the view given to bind, not a view the layout itself
   * creates.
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
   * Takes the references as given without checks; bind is the path that guarantees each is
   * present.
   */
  public GntMediumCtaTopTemplateViewBinding(@NonNull View rootView,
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
   * Always attaches the layout to the caller's parent, so no detached-root variant exists for this
   * layout.
   */
  @NonNull
  public static GntMediumCtaTopTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop null at runtime, so a null parent is rejected here before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this overload attaches the new views to parent and returns
    // parent, so the result is dropped.
    inflater.inflate(NativeAdLayoutIds.gnt_medium_cta_top_template_view, parent);
    // Binding the parent means the binding's root is the caller's container.
    return bind(parent);
  }

  @NonNull
  public static GntMediumCtaTopTemplateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block bypasses the return and falls to the error path, with id
    // still set to the failed lookup.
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

      // Example: if media_view is absent, seven lookups succeed, id becomes Ids.media_view, this
      // lookup yields null, and the exception names media_view.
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

      // Only reached once all ten lookups have returned a view.
      return new GntMediumCtaTopTemplateViewBinding(rootView, adNotificationView, background, body,
          containerIcon, cta, icon, layoutCta, mediaView, nativeAdView, primary);
    }
    // Converts the failing id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
