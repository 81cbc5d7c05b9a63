/*
 * Binds the activity_reason layout: the inflate overloads build it from LayoutIds.activity_reason
 * and bind resolves its required children. The screen holds five rows, each pairing a
 * ConstraintLayout with its AppCompatCheckBox, plus header controls, ad containers and
 * uninstallBtn. bind checks every view in a fixed sequence. header, tvScreen and uninstallDes are
 * checked for presence but not kept. The root is cast to ConstraintLayout only after the last
 * lookup. The first absent view stops bind with a NullPointerException naming that view's
 * resource, and the views after it are not examined.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.ads.customviews.ads.BannerNativeContainerLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.ViewFinder;

public final class ActivityReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final BannerNativeContainerLayout bannerNativeContainer;

  @NonNull
  public final AppCompatTextView headerCancel;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Each reasonN field is a row container, and its matching reasonNCb field is the checkbox inside
   * the same row. The two are separate fields, so the row and the checkbox are reached
   * independently.
   */
  @NonNull
  public final ConstraintLayout reason1;

  @NonNull
  public final AppCompatCheckBox reason1Cb;

  @NonNull
  public final ConstraintLayout reason2;

  @NonNull
  public final AppCompatCheckBox reason2Cb;

  @NonNull
  public final ConstraintLayout reason3;

  @NonNull
  public final AppCompatCheckBox reason3Cb;

  @NonNull
  public final ConstraintLayout reason4;

  @NonNull
  public final AppCompatCheckBox reason4Cb;

  @NonNull
  public final ConstraintLayout reason5;

  @NonNull
  public final AppCompatCheckBox reason5Cb;

  @NonNull
  public final AppCompatTextView uninstallBtn;

  /**
   * The parameters run headerCancel, imgBack, adsLayout and bannerNativeContainer first, then the
   * five row and checkbox pairs, and uninstallBtn last. This differs from the field order. Because
   * the pairs repeat the same two types, swapping reason2 with reason3 still compiles, so keep
   * positional calls matched to this list.
   */
  public ActivityReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerCancel, @NonNull AppCompatImageView imgBack,
      @NonNull FrameLayout adsLayout, @NonNull BannerNativeContainerLayout bannerNativeContainer,
      @NonNull ConstraintLayout reason1, @NonNull AppCompatCheckBox reason1Cb,
      @NonNull ConstraintLayout reason2, @NonNull AppCompatCheckBox reason2Cb,
      @NonNull ConstraintLayout reason3, @NonNull AppCompatCheckBox reason3Cb,
      @NonNull ConstraintLayout reason4, @NonNull AppCompatCheckBox reason4Cb,
      @NonNull ConstraintLayout reason5, @NonNull AppCompatCheckBox reason5Cb,
      @NonNull AppCompatTextView uninstallBtn) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerNativeContainer = bannerNativeContainer;
    this.headerCancel = headerCancel;
    this.imgBack = imgBack;
    this.reason1 = reason1;
    this.reason1Cb = reason1Cb;
    this.reason2 = reason2;
    this.reason2Cb = reason2Cb;
    this.reason3 = reason3;
    this.reason3Cb = reason3Cb;
    this.reason4 = reason4;
    this.reason4Cb = reason4Cb;
    this.reason5 = reason5;
    this.reason5Cb = reason5Cb;
    this.uninstallBtn = uninstallBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand, and a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(LayoutIds.activity_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReasonBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so the failure path can name the missing view after the
    // labelled block is left.
    int id;
    missingId: {
      // header is required for bind to succeed, but no field or constructor parameter keeps it.
      id = ResourceIds.header;
      ConstraintLayout header = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.headerCancel;
      AppCompatTextView headerCancel = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (headerCancel == null) {
        break missingId;
      }

      id = ResourceIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      // The ad container and the banner holder use the shared IDs layout_ads and
      // layout_banner_native.
      id = ResourceIds.layout_ads;
      FrameLayout adsLayout = (FrameLayout) ViewFinder.findView(id, rootView);
      if (adsLayout == null) {
        break missingId;
      }

      id = ResourceIds.layout_banner_native;
      BannerNativeContainerLayout bannerNativeContainer =
          (BannerNativeContainerLayout) ViewFinder.findView(id, rootView);
      if (bannerNativeContainer == null) {
        break missingId;
      }

      // The rows are checked container first, then checkbox, from row 1 to row 5. For example, if
      // row 1 and row 2 are complete but reason3Cb is missing, the error names reason3Cb and rows
      // 4 and 5 are never looked at.
      id = ResourceIds.reason1;
      ConstraintLayout reason1 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (reason1 == null) {
        break missingId;
      }

      id = ResourceIds.reason1Cb;
      AppCompatCheckBox reason1Cb = (AppCompatCheckBox) ViewFinder.findView(id, rootView);
      if (reason1Cb == null) {
        break missingId;
      }

      id = ResourceIds.reason2;
      ConstraintLayout reason2 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (reason2 == null) {
        break missingId;
      }

      id = ResourceIds.reason2Cb;
      AppCompatCheckBox reason2Cb = (AppCompatCheckBox) ViewFinder.findView(id, rootView);
      if (reason2Cb == null) {
        break missingId;
      }

      id = ResourceIds.reason3;
      ConstraintLayout reason3 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (reason3 == null) {
        break missingId;
      }

      id = ResourceIds.reason3Cb;
      AppCompatCheckBox reason3Cb = (AppCompatCheckBox) ViewFinder.findView(id, rootView);
      if (reason3Cb == null) {
        break missingId;
      }

      id = ResourceIds.reason4;
      ConstraintLayout reason4 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (reason4 == null) {
        break missingId;
      }

      id = ResourceIds.reason4Cb;
      AppCompatCheckBox reason4Cb = (AppCompatCheckBox) ViewFinder.findView(id, rootView);
      if (reason4Cb == null) {
        break missingId;
      }

      id = ResourceIds.reason5;
      ConstraintLayout reason5 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (reason5 == null) {
        break missingId;
      }

      id = ResourceIds.reason5Cb;
      AppCompatCheckBox reason5Cb = (AppCompatCheckBox) ViewFinder.findView(id, rootView);
      if (reason5Cb == null) {
        break missingId;
      }

      // tvScreen is looked up only to confirm it exists; the binding keeps no reference to it.
      id = ResourceIds.tvScreen;
      AppCompatTextView tvScreen = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvScreen == null) {
        break missingId;
      }

      id = ResourceIds.uninstallBtn;
      AppCompatTextView uninstallBtn = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (uninstallBtn == null) {
        break missingId;
      }

      // uninstallDes is the last required view, checked after uninstallBtn, and like header and
      // tvScreen it is not stored.
      id = ResourceIds.uninstallDes;
      AppCompatTextView uninstallDes = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (uninstallDes == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than a missing-view error.
      return new ActivityReasonBinding((ConstraintLayout) rootView, headerCancel, imgBack,
          adsLayout, bannerNativeContainer, reason1, reason1Cb, reason2, reason2Cb, reason3,
          reason3Cb, reason4, reason4Cb, reason5, reason5Cb, uninstallBtn);
    }
    // Example: with uninstallBtn absent, id equals ResourceIds.uninstallBtn when the block is
    // left, so the message names uninstallBtn and uninstallDes is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
