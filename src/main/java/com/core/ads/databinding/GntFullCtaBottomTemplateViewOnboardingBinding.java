package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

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
public final class GntFullCtaBottomTemplateViewOnboardingBinding implements ViewBinding {
  /**
   * rootView is the parent given to inflate or the view given to bind. It is never cast, so any
   * view type is accepted as root.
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
  public final MaterialTextView cta;

  @NonNull
  public final FrameLayout lCta;

  @NonNull
  public final FrameLayout layoutCta;

  /**
   * mediaView must be the ads SDK MediaView and nativeAdView a NativeAdView. Other view types
   * under these ids throw ClassCastException in bind.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MaterialTextView primary;

  public GntFullCtaBottomTemplateViewOnboardingBinding(@NonNull View rootView,
      @NonNull MaterialTextView adNotificationView, @NonNull RelativeLayout background,
      @NonNull MaterialTextView body, @NonNull MaterialTextView cta, @NonNull FrameLayout lCta,
      @NonNull FrameLayout layoutCta, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull MaterialTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.lCta = lCta;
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
   * Inflates {@link GntFullCtaBottomTemplateViewOnboardingBinding} from the provided {@link LayoutInflater} ,
   * into a specified parent {@link ViewGroup}.
   * @param inflater a {@link LayoutInflater} instance to use to inflate the layout.
   * @param parent   the parent to which the inflated layout is attached.
   * @return The view binding object associated with the root view of the inflated layout.
   * @throws  NullPointerException  If the parent is null.
   */
  @NonNull
  public static GntFullCtaBottomTemplateViewOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. This check throws with the parameter name
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation always attaches the layout to the parent. bind then searches the parent, which
    // becomes the root.
    inflater.inflate(NativeAdLayoutIds.gnt_full_cta_bottom_template_view_onboarding, parent);
    return bind(parent);
  }

  /**
   * Binds the {@link GntFullCtaBottomTemplateViewOnboardingBinding} from the specified view.
   * @param rootView  the view to which the binding is bind.
   * @return a new  {@link GntFullCtaBottomTemplateViewOnboardingBinding} object bind to the specified view.
   * @throws  NullPointerException If any the binding objects associated with the root view are {@code null} .
   */
  @NonNull
  public static GntFullCtaBottomTemplateViewOnboardingBinding bind(@NonNull View rootView) {
    // id records each lookup before it runs, so the error below names the first required view not
    // found.
    int id;
    missingId: {
      id = Ids.ad_notification_view;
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

      id = Ids.cta;
      MaterialTextView cta = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = Ids.lCta;
      // lCta and layoutCta are separate required ids. Each must be present as a FrameLayout, and
      // both are kept.
      FrameLayout lCta = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (lCta == null) {
        break missingId;
      }

      // Unlike the non-onboarding template, this layout requires no containerIcon or icon.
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

      return new GntFullCtaBottomTemplateViewOnboardingBinding(rootView, adNotificationView,
          background, body, cta, lCta, layoutCta, mediaView, nativeAdView, primary);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
