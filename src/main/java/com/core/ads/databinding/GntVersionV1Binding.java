/*
 * Binds the V1 native-ad layout, which adds a media view, a close label and a countdown row to the
 * views of the small template. inflate adds the inflated layout to the given parent. bind then
 * looks up each required child, starting from that parent, in a fixed order. It stores the found
 * views, with the parent as root, in final fields. The first absent child stops binding with a
 * NullPointerException carrying its resource name, and a child of the wrong class fails its cast
 * instead.
 */
package com.core.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;
import unnamed.NativeAdLayoutIds;
import unnamed.Ids;

/**
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to the
 * view tree it was made from.
 */
public final class GntVersionV1Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialTextView cta;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout layoutCta;

  @NonNull
  public final LinearLayoutCompat lnCountDown;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MaterialTextView primary;

  /**
   * A plain TextView here, whereas the V2 binding holds an AppCompatImageView under the same name,
   * so code shared between the two cannot treat this field as one type.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvCountDownTitle;

  /**
   * Stores the views as given without checks; only bind verifies that each one was found.
   */
  public GntVersionV1Binding(@NonNull View rootView,
      @NonNull MaterialTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull MaterialTextView body, @NonNull MaterialTextView cta,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout layoutCta,
      @NonNull LinearLayoutCompat lnCountDown, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull MaterialTextView primary,
      @NonNull TextView tvClose, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvCountDownTitle) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutCta = layoutCta;
    this.lnCountDown = lnCountDown;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.tvClose = tvClose;
    this.tvCountDownTime = tvCountDownTime;
    this.tvCountDownTitle = tvCountDownTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntVersionV1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Every lookup sets id before it runs, so when a break jumps out the failing id is known: if
    // media_view is absent, the eight earlier checks passed and id equals Ids.media_view.
    missingId: {
      id = Ids.ad_notification_view;
      MaterialTextView adNotificationView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (adNotificationView == null) {
        break missingId;
      }

      id = Ids.background;
      ConstraintLayout background = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = Ids.body;
      MaterialTextView body = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = Ids.controlClose;
      LinearLayoutCompat controlClose = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (controlClose == null) {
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

      id = Ids.lnCountDown;
      LinearLayoutCompat lnCountDown = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (lnCountDown == null) {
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

      id = Ids.tvClose;
      TextView tvClose = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvClose == null) {
        break missingId;
      }

      id = Ids.tvCountDownTime;
      TextView tvCountDownTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = Ids.tvCountDownTitle;
      TextView tvCountDownTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      // Built only after every lookup above succeeded, so no argument is null.
      return new GntVersionV1Binding(rootView, adNotificationView, background, body, cta, icon,
          layoutCta, lnCountDown, mediaView, nativeAdView, primary, tvClose, tvCountDownTime,
          tvCountDownTitle);
    }
    // Resolves the numeric id to its full resource name for the message; this call itself throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GntVersionV1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time, so this guard fails first, with
    // the parameter's name as the message.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // Passing a root without an attach flag adds the inflated views to parent; the return value is
    // parent, so it is not kept.
    inflater.inflate(NativeAdLayoutIds.gnt_version_v1, parent);
    // Binds against parent, so the lookups start from the parent's tree and the binding's root is
    // parent rather than the inflated layout.
    return GntVersionV1Binding.bind(parent);
  }
}
