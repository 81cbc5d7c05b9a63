/*
 * Provides typed access to the views of one native ad layout whose background is a RelativeLayout
 * and whose icon sits inside its own frame. The bind method looks up ten required views under a
 * root, one after another, and builds an instance only when every lookup succeeds. The first
 * missing view ends the search with a NullPointerException that names its resource. The inflate
 * method places the layout inside a caller-supplied parent and binds that parent. The binding's
 * root is therefore the parent rather than the inflated content.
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

import unnamed.Ids;
import unnamed.NativeAdLayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class GntMediumTemplateViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind; when created through inflate it is the parent group.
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
   * Assigns each argument unchanged; bind resolves and checks all ten views before calling it.
   */
  public GntMediumTemplateViewBinding(@NonNull View rootView,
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
  public final View getRoot() {
    return rootView;
  }

  /**
   * Check order decides the reported ID: a root lacking both containerIcon and media_view reports
   * containerIcon, which is tried earlier.
   */
  @NonNull
  public static GntMediumTemplateViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that could not be
    // found.
    int id;
    // Any break jumps past the return to the throw that follows this labeled block.
    missingId: {
      id = Ids.ad_notification_view;
      MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findView(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = Ids.background;
      // This lookup expects a RelativeLayout; any other class under this ID makes the cast throw
      // ClassCastException.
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
      // The icon's container is a separate required view, so the layout must define it alongside
      // the icon itself.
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
      MediaView mediaView = (MediaView) ViewFinder.findView(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = Ids.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) ViewFinder.findView(id, rootView);
      if (nativeAdView == null) {
        break missingId;
      }

      id = Ids.primary;
      MaterialTextView primary = (MaterialTextView) ViewFinder.findView(id, rootView);
      if (primary == null) {
        break missingId;
      }

      return new GntMediumTemplateViewBinding(rootView, adNotificationView, background, body,
          containerIcon, cta, icon, layoutCta, mediaView, nativeAdView, primary);
    }
    // This line runs only after a break, turning the numeric ID into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GntMediumTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both where the layout is inflated and the root handed
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent, so bind then
    // finds them under parent.
    inflater.inflate(NativeAdLayoutIds.gnt_medium_template_view, parent);
    return bind(parent);
  }
}
