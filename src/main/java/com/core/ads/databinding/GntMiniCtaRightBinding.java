/*
 * Holds direct references to the views of a native ad layout with its call-to-action on the right,
 * each found by id under one root view. bind looks up ten required views in a fixed order and
 * either builds the holder from all of them or throws, naming the first id that was not found.
 * inflate adds the layout to a given parent and then binds against that parent, so the parent
 * itself becomes the root. The fields are set once in the constructor and only read afterwards.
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

public final class GntMiniCtaRightBinding implements ViewBinding {
  /**
   * The view that bind searched under; after inflate this is the parent passed in, not a
   * separately inflated view.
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
  public final FrameLayout frameButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout layoutCta;

  /**
   * Found under the root like the other views; bind fails if it is absent.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MaterialTextView primary;

  /**
   * Does no lookup and no checks; it only stores the views it is given, so callers that skip bind
   * must gather them from one tree themselves.
   */
  public GntMiniCtaRightBinding(@NonNull View rootView,
      @NonNull MaterialTextView adNotificationView, @NonNull RelativeLayout background,
      @NonNull MaterialTextView body, @NonNull FrameLayout containerIcon,
      @NonNull MaterialTextView cta, @NonNull FrameLayout frameButton,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout layoutCta,
      @NonNull NativeAdView nativeAdView, @NonNull MaterialTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.containerIcon = containerIcon;
    this.cta = cta;
    this.frameButton = frameButton;
    this.icon = icon;
    this.layoutCta = layoutCta;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that bind searched, which after inflate is the caller's parent.
    return rootView;
  }

  /**
   * Precondition: each of the ten required ids must resolve to a view under rootView, or the call
   * ends in an exception instead of returning.
   */
  @NonNull
  public static GntMiniCtaRightBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails it still holds the id that failed.
    int id;
    // Each break jumps past the return to the throw below, so the search stops at the first
    // missing view. For example, if adNotificationView and background are found but body is null,
    // id equals Ids.body and the message names body's resource.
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

      id = Ids.frameButton;
      FrameLayout frameButton = ViewFinder.findView(id, rootView);
      if (frameButton == null) {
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

      // Reached only when all ten lookups returned non-null views.
      return new GntMiniCtaRightBinding(rootView, adNotificationView, background, body,
          containerIcon, cta, frameButton, icon, layoutCta, nativeAdView, primary);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GntMiniCtaRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since parent is both the inflate target and the view that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent; its return value is not kept because
    // bind searches parent directly.
    inflater.inflate(NativeAdLayoutIds.gnt_mini_cta_right, parent);
    // Binding against parent makes getRoot return the parent rather than a view owned by this
    // layout.
    return GntMiniCtaRightBinding.bind(parent);
  }
}
