/*
 * Binds the dialog_warning layout, whose root is a LinearLayoutCompat, to fields for cancel and
 * snooze controls, an app icon, four notification texts, a blur view, a content layout and a
 * show-again row with its checkbox. inflate always inflates detached, adds the root to the parent
 * only on request, then calls bind. bind checks fourteen ids in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one that yields null. Otherwise it
 * builds the binding, with the root also serving as containerLayout.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.bloodpresure.bloodsugar.widget.UnderLineTextView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView appNotiDesText;

  @NonNull
  public final TextView appNotiDiaText;

  @NonNull
  public final TextView appNotiSysText;

  @NonNull
  public final TextView appNotiTitleText;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final LinearLayoutCompat dialogContentLayout;

  @NonNull
  public final AppCompatCheckBox showAgainCheckBox;

  @NonNull
  public final LinearLayoutCompat showAgainLayout;

  /**
   * warningCancelView is an UnderLineTextView from the app's widget package, so the layout must
   * declare that class under WarningCancel or the cast in bind fails.
   */
  @NonNull
  public final UnderLineTextView warningCancelView;

  @NonNull
  public final AppCompatTextView warningSnoozeText;

  /**
   * The constructor takes the cancel and snooze views right after the root, an order unlike the
   * field list; callers must follow this signature.
   */
  public DialogWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull UnderLineTextView warningCancelView,
      @NonNull AppCompatTextView warningSnoozeText, @NonNull ImageView appIconImage,
      @NonNull TextView appNotiDesText, @NonNull TextView appNotiDiaText,
      @NonNull TextView appNotiSysText, @NonNull TextView appNotiTitleText,
      @NonNull BlurView blurView, @NonNull LinearLayoutCompat containerLayout,
      @NonNull LinearLayoutCompat dialogContentLayout,
      @NonNull LinearLayoutCompat showAgainLayout,
      @NonNull AppCompatCheckBox showAgainCheckBox) {
    this.rootView = rootView;
    this.warningCancelView = warningCancelView;
    this.warningSnoozeText = warningSnoozeText;
    this.appIconImage = appIconImage;
    this.appNotiDesText = appNotiDesText;
    this.appNotiDiaText = appNotiDiaText;
    this.appNotiSysText = appNotiSysText;
    this.appNotiTitleText = appNotiTitleText;
    this.blurView = blurView;
    this.containerLayout = containerLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.showAgainLayout = showAgainLayout;
    this.showAgainCheckBox = showAgainCheckBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // parent given to the inflater only shapes layout params.
    View root = inflater.inflate(LayoutIds.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // Checks run from WarningCancel to warningShowAgainCb; if appIcon and blurView are both
    // absent, the message names appIcon because it comes first.
    missingId: {
      id = ResourceIds.WarningCancel;
      UnderLineTextView warningCancelView = (UnderLineTextView) PL0.p(id, rootView);
      if (warningCancelView == null) {
        break missingId;
      }

      id = ResourceIds.WarningSnozz;
      AppCompatTextView warningSnoozeText = (AppCompatTextView) PL0.p(id, rootView);
      if (warningSnoozeText == null) {
        break missingId;
      }

      // WarningSnozzTv, notiDetail and warningImg are checked like the others and must exist for
      // bind to return, though none of them is passed on to the constructor.
      id = ResourceIds.WarningSnozzTv;
      AppCompatTextView warningSnozzTvText = (AppCompatTextView) PL0.p(id, rootView);
      if (warningSnozzTvText == null) {
        break missingId;
      }

      id = ResourceIds.appIcon;
      ImageView appIconImage = (ImageView) PL0.p(id, rootView);
      if (appIconImage == null) {
        break missingId;
      }

      id = ResourceIds.appNotiDes;
      TextView appNotiDesText = (TextView) PL0.p(id, rootView);
      if (appNotiDesText == null) {
        break missingId;
      }

      id = ResourceIds.appNotiDia;
      TextView appNotiDiaText = (TextView) PL0.p(id, rootView);
      if (appNotiDiaText == null) {
        break missingId;
      }

      id = ResourceIds.appNotiSys;
      TextView appNotiSysText = (TextView) PL0.p(id, rootView);
      if (appNotiSysText == null) {
        break missingId;
      }

      id = ResourceIds.appNotiTitle;
      TextView appNotiTitleText = (TextView) PL0.p(id, rootView);
      if (appNotiTitleText == null) {
        break missingId;
      }

      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) PL0.p(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // The root is cast rather than checked, so it cannot trigger the missing-view error; a root
      // that is not a LinearLayoutCompat throws ClassCastException here, after the nine checks
      // above have passed.
      LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

      id = ResourceIds.dialogContentDialogWarning;
      LinearLayoutCompat dialogContentLayout = (LinearLayoutCompat) PL0.p(id, rootView);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = ResourceIds.notiDetail;
      ConstraintLayout notiDetailLayout = (ConstraintLayout) PL0.p(id, rootView);
      if (notiDetailLayout == null) {
        break missingId;
      }

      id = ResourceIds.warningImg;
      AppCompatImageView warningImgImage = (AppCompatImageView) PL0.p(id, rootView);
      if (warningImgImage == null) {
        break missingId;
      }

      id = ResourceIds.warningShowAgain;
      LinearLayoutCompat showAgainLayout = (LinearLayoutCompat) PL0.p(id, rootView);
      if (showAgainLayout == null) {
        break missingId;
      }

      // warningShowAgainCb is the last check, so it is reported only when every earlier id
      // resolved.
      id = ResourceIds.warningShowAgainCb;
      AppCompatCheckBox showAgainCheckBox = (AppCompatCheckBox) PL0.p(id, rootView);
      if (showAgainCheckBox == null) {
        break missingId;
      }

      return new DialogWarningBinding((LinearLayoutCompat) rootView, warningCancelView,
          warningSnoozeText, appIconImage, appNotiDesText, appNotiDiaText, appNotiSysText,
          appNotiTitleText, blurView, containerLayout, dialogContentLayout, showAgainLayout,
          showAgainCheckBox);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
