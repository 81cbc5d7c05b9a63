/*
 * Holds direct references to the views of a small native ad layout with its call-to-action at the
 * bottom. bind checks nine required ids one after another under the root and returns a holder only
 * when all of them are found; otherwise it throws with the resource name of the first missing one.
 * inflate attaches the layout to a non-null parent and binds against that parent, which therefore
 * serves as the root. After construction the holder only exposes its final fields.
 */
package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;
import unnamed.NativeAdLayoutIds;
import unnamed.Ids;

public final class GntSmallCtaBottomTemplateViewBinding implements ViewBinding {
  /**
   * The searched view; when created through inflate it is the caller's parent.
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
   * Required like every other view here; its absence makes bind throw instead of returning.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MaterialTextView primary;

  /**
   * Stores the arguments unchanged and checks nothing; bind is the path that guarantees the views
   * come from one tree.
   */
  public GntSmallCtaBottomTemplateViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView adNotificationView, @NonNull RelativeLayout background,
      @NonNull MaterialTextView body, @NonNull FrameLayout containerIcon,
      @NonNull MaterialTextView cta, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout layoutCta, @NonNull NativeAdView nativeAdView,
      @NonNull MaterialTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.containerIcon = containerIcon;
    this.cta = cta;
    this.icon = icon;
    this.layoutCta = layoutCta;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must contain each of the nine ids; lookups run in declaration order and
   * stop at the first failure.
   */
  @NonNull
  public static GntSmallCtaBottomTemplateViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failing id is known after the labeled block is left.
    int id;
    // A break from any null check skips the return and falls through to the throw. If the first
    // five views are found but icon is null, id holds Ids.icon and the message names icon's
    // resource.
    missingId: {
      id = Ids.ad_notification_view;
      MaterialTextView adNotificationView = ViewFinder.findView(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = Ids.background;
      RelativeLayout background = ViewFinder.findView(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = Ids.body;
      MaterialTextView body = ViewFinder.findView(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = Ids.containerIcon;
      FrameLayout containerIcon = ViewFinder.findView(id, rootView);
      if (containerIcon == null) {
        break missingId;
      }

      id = Ids.cta;
      MaterialTextView cta = ViewFinder.findView(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = Ids.icon;
      AppCompatImageView icon = ViewFinder.findView(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = Ids.layout_cta;
      FrameLayout layoutCta = ViewFinder.findView(id, rootView);
      if (layoutCta == null) {
        break missingId;
      }

      id = Ids.native_ad_view;
      NativeAdView nativeAdView = ViewFinder.findView(id, rootView);
      if (nativeAdView == null) {
        break missingId;
      }

      id = Ids.primary;
      MaterialTextView primary = ViewFinder.findView(id, rootView);
      if (primary == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups returned null.
      return new GntSmallCtaBottomTemplateViewBinding(rootView, adNotificationView, background, body,
          containerIcon, cta, icon, layoutCta, nativeAdView, primary);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GntSmallCtaBottomTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, since the method both attaches to parent and
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; the returned view is
    // discarded.
    inflater.inflate(NativeAdLayoutIds.gnt_small_cta_bottom_template_view, parent);
    // Searches parent, so getRoot on the result returns parent itself.
    return GntSmallCtaBottomTemplateViewBinding.bind(parent);
  }
}
