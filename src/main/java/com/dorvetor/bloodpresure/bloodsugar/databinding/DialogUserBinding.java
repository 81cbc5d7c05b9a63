/*
 * Binds the dialog_user layout: a blurred ConstraintLayout holding a login image, name and detail
 * texts, a last-sync text, a logout text and an exit image. inflate always inflates detached,
 * optionally adds the root to the parent itself, then delegates to bind. bind resolves eight ids
 * in sequence, stops at the first null result and throws a NullPointerException with that id's
 * resource name. Only when all eight resolve is the binding built, and rootView and
 * containerLayout are then the same object.
 */
package com.dorvetor.bloodpresure.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import unnamed.LayoutIds;
import unnamed.PL0;
import unnamed.ResourceIds;

public final class DialogUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final AppCompatImageView exitImage;

  @NonNull
  public final AppCompatTextView lastSyncText;

  @NonNull
  public final AppCompatTextView loginDetailText;

  @NonNull
  public final ShapeableImageView loginImage;

  @NonNull
  public final AppCompatTextView loginNameText;

  @NonNull
  public final AppCompatTextView logoutText;

  /**
   * The parameter order differs from the field declaration order, with exitImage last, so callers
   * must match this signature, as bind does.
   */
  public DialogUserBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout dialogContentLayout,
      @NonNull AppCompatTextView lastSyncText, @NonNull AppCompatTextView loginDetailText,
      @NonNull ShapeableImageView loginImage, @NonNull AppCompatTextView loginNameText,
      @NonNull AppCompatTextView logoutText, @NonNull AppCompatImageView exitImage) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.containerLayout = containerLayout;
    this.dialogContentLayout = dialogContentLayout;
    this.lastSyncText = lastSyncText;
    this.loginDetailText = loginDetailText;
    this.loginImage = loginImage;
    this.loginNameText = loginNameText;
    this.logoutText = logoutText;
    this.exitImage = exitImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it;
    // passing parent to the inflater only informs the layout params.
    View root = inflater.inflate(LayoutIds.dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // When several views are absent, only the earliest in this sequence is reported: with
    // settingLoginImg and userExit both missing, the message names settingLoginImg.
    missingId: {
      id = ResourceIds.blurView;
      BlurView blurView = (BlurView) PL0.p(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // containerLayout is the root cast, not a result of PL0.p, so it is never null, but the cast
      // fails if the root is another type.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.dialogContentDialogUser;
      ConstraintLayout dialogContentLayout = (ConstraintLayout) PL0.p(id, rootView);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = ResourceIds.settingLastSync;
      AppCompatTextView lastSyncText = (AppCompatTextView) PL0.p(id, rootView);
      if (lastSyncText == null) {
        break missingId;
      }

      id = ResourceIds.settingLoginDetail;
      AppCompatTextView loginDetailText = (AppCompatTextView) PL0.p(id, rootView);
      if (loginDetailText == null) {
        break missingId;
      }

      // The login image must be a ShapeableImageView; a view of another class under this id makes
      // the cast throw ClassCastException rather than the missing-view error.
      id = ResourceIds.settingLoginImg;
      ShapeableImageView loginImage = (ShapeableImageView) PL0.p(id, rootView);
      if (loginImage == null) {
        break missingId;
      }

      id = ResourceIds.settingLoginName;
      AppCompatTextView loginNameText = (AppCompatTextView) PL0.p(id, rootView);
      if (loginNameText == null) {
        break missingId;
      }

      id = ResourceIds.settingLoutOut;
      AppCompatTextView logoutText = (AppCompatTextView) PL0.p(id, rootView);
      if (logoutText == null) {
        break missingId;
      }

      id = ResourceIds.userExit;
      AppCompatImageView exitImage = (AppCompatImageView) PL0.p(id, rootView);
      if (exitImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the order of the checks above.
      return new DialogUserBinding((ConstraintLayout) rootView, blurView, containerLayout,
          dialogContentLayout, lastSyncText, loginDetailText, loginImage, loginNameText, logoutText,
          exitImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
